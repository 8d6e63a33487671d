// Stand-in for Minecraft's ClientLevel: the client's own copy of the blocks; sounds are printed, not played.
package net.minecraft.client.multiplayer;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.level.Level;

public class ClientLevel extends Level {
    public ClientLevel() {
        super(true);
    }

    /**
     * Volume, source and distance delay are ignored here.
     */
    public void m_104677_(BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch, boolean distanceDelay) {
        System.out.println("[sound] " + sound.location() + " at " + pos + ", pitch " + pitch);
    }
}
