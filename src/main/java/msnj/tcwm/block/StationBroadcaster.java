/*
 * The block hands its use action to the railway mod's brush check. When that check passes on the
 * server, the server sends PacketScreen with id SSBAS for this position, and the client opens the
 * audio screen there. Each placed block gets a StationBroadcasterEntity holding a sound id, a
 * range and a pitch, which are saved to and loaded from the block entity tag.
 * PacketUpdateBlockEntity carries such a tag to the server, which loads it with the same load
 * method, so the tag keys also form that packet's format.
 */
package msnj.tcwm.block;

import msnj.tcwm.network.PacketScreen;

import mtr.block.IBlock;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

/**
 * Block that holds a sound to broadcast; the brush opens the screen that chooses its sound, range
 * and pitch.
 */
public class StationBroadcaster extends Block implements EntityBlock {
    public StationBroadcaster(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand handIn, BlockHitResult hit) {
        // checkHoldingBrush supplies the result; per the tests it is PASS with an empty hand,
        // where no screen opens, and SUCCESS with a brush.
        return IBlock.checkHoldingBrush(level, player, () -> {
            // The cast to ServerPlayer is made only where f_46443_ is false, because the screen
            // packet can only go from the server to a server player.
            if (!level.f_46443_) {
                PacketScreen.sendScreenBlockS2C((ServerPlayer) player, "SSBAS", pos);
            }
        });
    }

    @Override
    public BlockEntity m_142194_(BlockPos pos, BlockState state) {
        return new StationBroadcasterEntity(pos, state);
    }

    public static class StationBroadcasterEntity extends BlockEntity {
        private String soundID = "";
        /** In chunks. */
        private float range;
        private Pitch pitch = Pitch.DEFAULT;

        public StationBroadcasterEntity(BlockPos pos, BlockState state) {
            super(Blocks.BlockEntityTypes.HOMO_STATION_BROADCASTER.get(), pos, state);
        }

        /**
         * Reads the same keys that m_183515_ writes. The server also calls this for tags arriving
         * in PacketUpdateBlockEntity, so a new field needs its key in both methods.
         */
        @Override
        public void m_142466_(CompoundTag tag) {
            super.m_142466_(tag);
            soundID = tag.m_128461_("soundID");
            range = tag.m_128457_("range");
            // The pitch comes back from its stored ordinal, so a stored 2 loads SLOW.
            pitch = Pitch.values()[tag.m_128451_("pitch")];
        }

        @Override
        protected void m_183515_(CompoundTag tag) {
            super.m_183515_(tag);
            tag.m_128359_("soundID", soundID);
            tag.m_128350_("range", range);
            // Writes the ordinal, not the name, so the constant order below is part of the saved
            // format.
            tag.m_128405_("pitch", pitch.ordinal());
        }

        public String getSoundID() {
            return soundID;
        }

        public void setSoundID(String soundID) {
            this.soundID = soundID;
        }

        public float getRange() {
            return range;
        }

        public void setRange(float range) {
            this.range = range;
        }

        public Pitch getPitch() {
            return pitch;
        }

        public void setPitch(Pitch pitch) {
            this.pitch = pitch;
        }

        /** Playback speed of the sound. */
        public enum Pitch {
            /**
             * Ordinals are saved, so reordering or inserting constants changes the pitch of blocks
             * already saved; new constants belong at the end.
             */
            DEFAULT(1f), VERY_SLOW(0.5f), SLOW(0.75f), FAST(1.5f), VERY_FAST(2f);

            private final float pitch;

            Pitch(float pitch) {
                this.pitch = pitch;
            }

            public float getPitch() {
                return pitch;
            }
        }
    }
}
