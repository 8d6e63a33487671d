// Stand-in for the railway mod's WidgetBetterTextField: drops the characters its pattern forbids and keeps at most its length.
package mtr.screen;

import net.minecraft.client.gui.components.EditBox;
import net.minecraft.network.chat.TextComponent;

public class WidgetBetterTextField extends EditBox {
    private final String forbiddenPattern;
    private final int maxLength;

    public WidgetBetterTextField(String forbiddenPattern, String text, int maxLength) {
        super(0, 0, 0, 20, new TextComponent(""));
        this.forbiddenPattern = forbiddenPattern;
        this.maxLength = maxLength;
        m_94144_(text);
    }

    public WidgetBetterTextField(String text, int maxLength) {
        this(null, text, maxLength);
    }

    @Override
    public void m_94144_(String text) {
        String allowed = forbiddenPattern == null ? text : text.replaceAll(forbiddenPattern, "");
        super.m_94144_(allowed.substring(0, Math.min(allowed.length(), maxLength)));
    }
}
