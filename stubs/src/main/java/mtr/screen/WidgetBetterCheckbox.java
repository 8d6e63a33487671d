// Stand-in for the railway mod's WidgetBetterCheckbox: toggles when pressed and calls back with the new value.
package mtr.screen;

import java.util.function.Consumer;

import net.minecraft.client.gui.components.AbstractButton;
import net.minecraft.network.chat.Component;

public class WidgetBetterCheckbox extends AbstractButton {
    private final Consumer<Boolean> onClick;
    private boolean checked;

    public WidgetBetterCheckbox(int x, int y, int width, int height, Component text, Consumer<Boolean> onClick) {
        super(x, y, width, height, text);
        this.onClick = onClick;
    }

    @Override
    public void m_5691_() {
        checked = !checked;
        onClick.accept(checked);
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public boolean isChecked() {
        return checked;
    }
}
