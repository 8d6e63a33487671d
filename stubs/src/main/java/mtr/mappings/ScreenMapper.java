// Stand-in for the railway mod's ScreenMapper: the Screen that its screens extend.
package mtr.mappings;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

public abstract class ScreenMapper extends Screen {
    protected ScreenMapper(Component title) {
        super(title);
    }
}
