/*
 * Registers a sound event straight into the sound registry. The ResourceLocation is parsed from
 * id, so a namespace can be given before a colon.
 */
package msnj.tcwm;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.registries.ForgeRegistries;

/** Registrations made while the game runs. */
public class TRegistry {
    /** Registers the sound event in the sound registry under the name id. */
    public static void registerSoundEvent(String id, SoundEvent soundEvent) {
        ForgeRegistries.SOUND_EVENTS.register(new ResourceLocation(id), soundEvent);
    }
}
