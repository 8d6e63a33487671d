/*
 * Thin factories for chat text: translatable wraps a translation key, and text wraps a literal
 * string that is shown as written.
 */
package msnj.tcwm;

import net.minecraft.network.chat.TextComponent;
import net.minecraft.network.chat.TranslatableComponent;

/** Chat and screen texts, translated or literal. */
public class MString {
    public static TranslatableComponent translatable(String key) {
        return new TranslatableComponent(key);
    }

    public static TextComponent text(String text) {
        return new TextComponent(text);
    }
}
