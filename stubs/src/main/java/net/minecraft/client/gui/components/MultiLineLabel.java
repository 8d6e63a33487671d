// Stand-in for Minecraft's MultiLineLabel: text laid out in lines; it draws nothing.
package net.minecraft.client.gui.components;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.gui.Font;
import net.minecraft.network.chat.Component;

public interface MultiLineLabel {
    MultiLineLabel f_94331_ = (pose, x, y, lineHeight, colour) -> y;

    /**
     * Always gives the empty label here, whatever the text, whereas Minecraft splits the text into
     * lines.
     */
    static MultiLineLabel m_94341_(Font font, Component text, int width) {
        return f_94331_;
    }

    static MultiLineLabel m_94350_(Font font, Component... lines) {
        return f_94331_;
    }

    int m_6516_(PoseStack pose, int x, int y, int lineHeight, int colour);
}
