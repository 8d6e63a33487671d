// Stand-in for Minecraft's EditBox: a text field that keeps its text.
package net.minecraft.client.gui.components;

import net.minecraft.network.chat.Component;

public class EditBox extends AbstractWidget {
    private String value = "";

    public EditBox(int x, int y, int width, int height, Component message) {
        super(x, y, width, height, message);
    }

    public String m_94155_() {
        return value;
    }

    /**
     * There is no filter or 32-character limit here, unlike Minecraft's EditBox.
     */
    public void m_94144_(String value) {
        this.value = value;
    }
}
