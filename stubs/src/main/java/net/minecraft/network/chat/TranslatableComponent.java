// Stand-in for Minecraft's TranslatableComponent: the English text of a key, or the key itself.
package net.minecraft.network.chat;

import net.minecraft.locale.Language;

public class TranslatableComponent implements Component {
    private final String key;

    public TranslatableComponent(String key) {
        this.key = key;
    }

    @Override
    public String getString() {
        return Language.m_128107_().m_6834_(key);
    }
}
