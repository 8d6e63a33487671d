// Stand-in for the railway mod's IBlock: a use that only goes on with the brush in the main hand.
package mtr.block;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public interface IBlock {
    static InteractionResult checkHoldingBrush(Level level, Player player, Runnable callback) {
        if (!player.m_21120_(InteractionHand.MAIN_HAND).m_150930_(mtr.Items.BRUSH)) return InteractionResult.PASS;
        callback.run();
        return InteractionResult.SUCCESS;
    }
}
