/*
 * Passes the title up to the railway mod's screen base and adds no behaviour of its own.
 */
package msnj.tcwm.mappings;

import net.minecraft.network.chat.Component;

/** The Screen that the mod's screens extend, as the railway mod maps it. */
public abstract class ScreenMapper extends mtr.mappings.ScreenMapper {
    protected ScreenMapper(Component title) {
        super(title);
    }
}
