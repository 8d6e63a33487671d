/*
 * Builds a SoundEvent from its resource id, one new event per call.
 */
package msnj.tcwm.mappings;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;

public class RegistryUtilities {
    public static SoundEvent createSoundEvent(ResourceLocation id) {
        return new SoundEvent(id);
    }
}
