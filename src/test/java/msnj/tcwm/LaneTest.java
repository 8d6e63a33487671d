/*
 * Checks that the old lane, slab and metal blocks turn into their new blocks after twenty ticks,
 * keeping facing where they have it. A lane set without placement turns only after a neighbour
 * changes. Positions differ per test, so each watches only its own block.
 */
package msnj.tcwm;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import msnj.tcwm.block.Blocks;

import net.minecraft.client.Minecraft;
import net.minecraft.client.main.Main;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.state.BlockState;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class LaneTest {
    @BeforeAll
    static void start() throws Exception {
        TestGame.start();
    }

    @Test
    void laneTurnsIntoNewLaneAfterTwentyTicksKeepingFacing() {
        BlockPos pos = new BlockPos(100, 64, 0);
        // Placed toward WEST, the lane faces EAST.
        BlockState lane = TestGame.place(Blocks.LANE_YELLOW.get(), pos, Direction.WEST);
        assertEquals(Direction.EAST, lane.m_61143_(HorizontalDirectionalBlock.f_54117_));
        // The old lane drops one item of the same vanilla block that stone() copies its properties
        // from.
        List<ItemStack> drops = lane.m_60734_().m_7381_(lane, null);
        assertEquals(1, drops.size());
        assertTrue(drops.get(0).m_150930_(net.minecraft.world.level.block.Blocks.f_50069_.asItem()));
        // After 19 ticks the block is still old, and one more tick turns it, so the change happens
        // on exactly the twentieth tick.
        TestGame.tick(19);
        assertSame(Blocks.LANE_YELLOW.get(), Main.level.m_8055_(pos).m_60734_());
        TestGame.tick(1);
        // Read from the client level, so the turned block must also have reached the client.
        BlockState turned = Minecraft.m_91087_().f_91073_.m_8055_(pos);
        assertSame(Blocks.LANE_YELLOW_NEW.get(), turned.m_60734_());
        assertEquals(Direction.EAST, turned.m_61143_(HorizontalDirectionalBlock.f_54117_));
    }

    @Test
    void slabsTurnIntoTheDefaultStateOfTheirNewSlabs() {
        TestGame.place(Blocks.LANE_YELLOW_SLAB.get(), new BlockPos(110, 64, 0), Direction.NORTH);
        TestGame.place(Blocks.LANE_BLACK_SLAB.get(), new BlockPos(112, 64, 0), Direction.NORTH);
        TestGame.tick(20);
        // assertSame on states checks that each slab becomes exactly its new block's default
        // state, not a state carrying an old value.
        assertSame(Blocks.LANE_YELLOW_SLAB_NEW.get().m_49966_(), Main.level.m_8055_(new BlockPos(110, 64, 0)));
        assertSame(Blocks.LANE_BLACK_SLAB_NEW.get().m_49966_(), Main.level.m_8055_(new BlockPos(112, 64, 0)));
    }

    @Test
    void oldMetalTurnsIntoTheRailwayModsMetal() {
        TestGame.place(Blocks.METAL.get(), new BlockPos(114, 64, 0), Direction.NORTH);
        TestGame.tick(20);
        // Old metal becomes the railway mod's metal default state.
        assertSame(mtr.Blocks.METAL.get().m_49966_(), Main.level.m_8055_(new BlockPos(114, 64, 0)));
    }

    @Test
    void laneWithoutQueuedTickTurnsAfterANeighbourChanges() {
        BlockPos pos = new BlockPos(120, 64, 0);
        // Set directly instead of placed, so no tick is queued for this lane.
        Main.level.m_7731_(pos, Blocks.LANE_BLACK.get().m_49966_().m_61124_(HorizontalDirectionalBlock.f_54117_, Direction.SOUTH), 3);
        // Forty idle ticks leave it unchanged, showing that time alone does not turn it.
        TestGame.tick(40);
        assertSame(Blocks.LANE_BLACK.get(), Main.level.m_8055_(pos).m_60734_());
        // Setting a block on top gives the lane a neighbour change, which starts its twenty-tick
        // countdown.
        Main.level.m_7731_(pos.relative(Direction.UP), net.minecraft.world.level.block.Blocks.f_50069_.m_49966_(), 3);
        // Again, the block turns only on the twentieth tick after the neighbour change, and it
        // keeps SOUTH.
        TestGame.tick(19);
        assertSame(Blocks.LANE_BLACK.get(), Main.level.m_8055_(pos).m_60734_());
        TestGame.tick(1);
        assertSame(Blocks.LANE_BLACK_NEW.get(), Main.level.m_8055_(pos).m_60734_());
        assertEquals(Direction.SOUTH, Main.level.m_8055_(pos).m_61143_(HorizontalDirectionalBlock.f_54117_));
    }
}
