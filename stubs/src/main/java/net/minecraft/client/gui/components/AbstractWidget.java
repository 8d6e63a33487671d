// Stand-in for Minecraft's AbstractWidget: a screen's widget with its place and label; it draws nothing.
package net.minecraft.client.gui.components;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.network.chat.Component;

public abstract class AbstractWidget {
    public int f_93620_, f_93621_, f_93618_, f_93619_;
    private final Component message;

    public AbstractWidget(int x, int y, int width, int height, Component message) {
        f_93620_ = x;
        f_93621_ = y;
        f_93618_ = width;
        f_93619_ = height;
        this.message = message;
    }

    public int m_93694_() {
        return f_93619_;
    }

    public Component getMessage() {
        return message;
    }

    public void m_6305_(PoseStack pose, int mouseX, int mouseY, float delta) {
    }
}
