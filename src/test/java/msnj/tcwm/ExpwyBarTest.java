/*
 * Checks the expressway bars in a running test game. It checks placement facing, shapes for the
 * plain and R45 rotations, turning, mirroring and tooltips. It also checks that the brush opens
 * the edit screen and that its 45° button changes the state on both sides, and that the brush
 * turns the placeholder into type 2. Each test uses its own position, so the tests do not disturb
 * one another.
 */
package msnj.tcwm;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.ArrayList;
import java.util.List;

import msnj.tcwm.block.Blocks;
import msnj.tcwm.block.Expwy_bar_Type_1_2;
import msnj.tcwm.data.EnumExpwyBarRotateType;
import msnj.tcwm.gui.screen.EditExpwyBarStateScreen;

import net.minecraft.client.Minecraft;
import net.minecraft.client.main.Main;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.state.BlockState;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class ExpwyBarTest {
    @BeforeAll
    static void start() throws Exception {
        TestGame.start();
    }

    /**
     * Asks the block for the tooltip lines of its item with no level or flag, and returns the
     * first line's text, which is the line the tooltip keys produce.
     */
    static String tooltip(Block block) {
        List<Component> lines = new ArrayList<>();
        block.m_5871_(new ItemStack(block), null, lines, null);
        return lines.get(0).getString();
    }

    @Test
    void barsPlaceFacingThePlayerWithTheirShapesTurnsAndTooltips() {
        BlockPos pos = new BlockPos(200, 64, 0);
        // Placed toward NORTH, the bar ends up facing SOUTH, the opposite way.
        BlockState bar = TestGame.place(Blocks.EXPWY_BAR_TYPE_1.get(), pos, Direction.NORTH);
        assertEquals(Direction.SOUTH, bar.m_61143_(Expwy_bar_Type_1_2.FACING));
        assertEquals(Block.m_49796_(0, 0, 0, 16, 24, 7), bar.m_60734_().m_5940_(bar, Main.level, pos, null));
        BlockState rotated45 = bar.m_61124_(Expwy_bar_Type_1_2.ROTATE_TYPE, EnumExpwyBarRotateType.R45);
        // The R45 variant widens the shape's last extent from 7 to 16 while the rest stays 0,0,0
        // to 16,24.
        assertEquals(Block.m_49796_(0, 0, 0, 16, 24, 16), bar.m_60734_().m_5940_(rotated45, Main.level, pos, null));
        // From SOUTH, a quarter turn clockwise gives WEST, and a LEFT_RIGHT mirror gives NORTH.
        assertEquals(Direction.WEST, bar.m_60717_(Rotation.CLOCKWISE_90).m_61143_(Expwy_bar_Type_1_2.FACING));
        assertEquals(Direction.NORTH, ((Expwy_bar_Type_1_2) bar.m_60734_()).m_6943_(bar, Mirror.LEFT_RIGHT).m_61143_(Expwy_bar_Type_1_2.FACING));
        assertEquals("Expressway bar, type 1. Use a brush to set its rotation.", tooltip(Blocks.EXPWY_BAR_TYPE_1.get()));
        assertEquals("Use a brush to turn it into an expressway bar, type 2.", tooltip(Blocks.EXPWY_BAR_TYPE_2_PLACEHOLDER.get()));

        BlockPos pos3 = new BlockPos(202, 64, 0);
        // Placed toward EAST, type 3 faces WEST, and its shape starts at 9 instead of 0.
        BlockState bar3 = TestGame.place(Blocks.EXPWY_BAR_TYPE_3.get(), pos3, Direction.EAST);
        assertEquals(Direction.WEST, bar3.m_61143_(Expwy_bar_Type_1_2.FACING));
        assertEquals(Block.m_49796_(9, 0, 0, 16, 24, 16), bar3.m_60734_().m_5940_(bar3, Main.level, pos3, null));
    }

    @Test
    void brushOpensEditScreenWhoseButtonSetsTheRotateTypeOnTheServer() {
        BlockPos pos = new BlockPos(210, 64, 0);
        TestGame.place(Blocks.EXPWY_BAR_TYPE_2.get(), pos, Direction.EAST);
        // Clears any screen first, so the null check after the empty-hand use proves that use
        // opened nothing.
        Minecraft.m_91087_().m_91152_(null);
        assertEquals(InteractionResult.PASS, TestGame.use(pos, ItemStack.EMPTY));
        assertNull(TestGame.screen());

        // With the brush the use succeeds and the edit screen appears, which goes through
        // PacketScreen with EEBSS.
        assertEquals(InteractionResult.SUCCESS, TestGame.use(pos, new ItemStack(mtr.Items.BRUSH)));
        assertInstanceOf(EditExpwyBarStateScreen.class, TestGame.screen());
        TestGame.button("45°").m_5691_();
        // Checks the server level and the client level, so the edit must reach the server and come
        // back to the client; the FACING value placed toward EAST, WEST, must stay unchanged.
        for (BlockState bar : List.of(Main.level.m_8055_(pos), Minecraft.m_91087_().f_91073_.m_8055_(pos))) {
            assertEquals(EnumExpwyBarRotateType.R45, bar.m_61143_(Expwy_bar_Type_1_2.ROTATE_TYPE));
            assertEquals(Direction.WEST, bar.m_61143_(Expwy_bar_Type_1_2.FACING));
        }
        // Pressing the button also closes the edit screen.
        assertNull(TestGame.screen());
    }

    @Test
    void brushTurnsThePlaceholderIntoTypeTwoKeepingFacing() {
        BlockPos pos = new BlockPos(220, 64, 0);
        // Sets the placeholder directly with a chosen FACING, so the test does not depend on how
        // placement would turn it.
        Main.level.m_7731_(pos, Blocks.EXPWY_BAR_TYPE_2_PLACEHOLDER.get().m_49966_().m_61124_(Expwy_bar_Type_1_2.FACING, Direction.WEST), 3);
        TestGame.use(pos, new ItemStack(mtr.Items.BRUSH));
        assertSame(Blocks.EXPWY_BAR_TYPE_2.get(), Main.level.m_8055_(pos).m_60734_());
        assertEquals(Direction.WEST, Main.level.m_8055_(pos).m_61143_(Expwy_bar_Type_1_2.FACING));
    }
}
