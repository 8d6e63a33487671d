// Stand-in for the railway mod's UtilitiesClient: opens screens and makes buttons.
package mtr.mappings;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

public class UtilitiesClient {
    public static void setScreen(Minecraft minecraft, Screen screen) {
        minecraft.m_91152_(screen);
    }

    public static Button newButton(Component text, Button.OnPress onPress) {
        return new Button(0, 0, 0, 20, text, onPress);
    }
}
