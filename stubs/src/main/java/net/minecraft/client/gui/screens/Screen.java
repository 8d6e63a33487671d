// Stand-in for Minecraft's Screen: its title, size and widgets; it draws nothing.
package net.minecraft.client.gui.screens;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.network.chat.Component;

public abstract class Screen {
    public final List<AbstractWidget> children = new ArrayList<>();
    public final Component f_96539_;
    protected Minecraft f_96541_;
    protected Font f_96547_;
    public int f_96543_, f_96544_;

    protected Screen(Component title) {
        f_96539_ = title;
    }

    public void m_6575_(Minecraft minecraft, int width, int height) {
        f_96541_ = minecraft;
        f_96547_ = minecraft.font;
        f_96543_ = width;
        f_96544_ = height;
        children.clear();
        m_7856_();
    }

    protected void m_7856_() {
    }

    protected <T extends AbstractWidget> T m_142416_(T widget) {
        children.add(widget);
        return widget;
    }

    public void m_6305_(PoseStack pose, int mouseX, int mouseY, float delta) {
    }

    public void m_7333_(PoseStack pose) {
    }

    public void m_7379_() {
        f_96541_.m_91152_(null);
    }

    /**
     * Draws nothing here, whereas Minecraft draws the text; the same holds for the next method.
     */
    public static void m_93243_(PoseStack pose, Font font, Component text, int x, int y, int colour) {
    }

    public static void m_93215_(PoseStack pose, Font font, Component text, int x, int y, int colour) {
    }
}
