// Stand-in for Minecraft's ConfirmLinkScreen: a yes and a no button that answer its callback.
package net.minecraft.client.gui.screens;

import java.util.function.Consumer;

import net.minecraft.client.gui.components.Button;
import net.minecraft.network.chat.TextComponent;

public class ConfirmLinkScreen extends Screen {
    private final Consumer<Boolean> callback;

    /**
     * trusted is ignored, and there is no copy button as in Minecraft's screen.
     */
    public ConfirmLinkScreen(Consumer<Boolean> callback, String link, boolean trusted) {
        super(new TextComponent("Open " + link + "?"));
        this.callback = callback;
    }

    @Override
    protected void m_7856_() {
        m_142416_(new Button(0, 0, 150, 20, new TextComponent("Yes"), button -> callback.accept(true)));
        m_142416_(new Button(0, 0, 150, 20, new TextComponent("No"), button -> callback.accept(false)));
    }
}
