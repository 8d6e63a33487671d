/*
 * Drives the station broadcaster the way a player would. Each test places the block, opens its
 * audio screen with the brush, edits the fields and presses buttons, then checks what the server's
 * entity holds. The second test runs the blockstat command at different permission levels. Both
 * tests share one game, started once through TestGame, so each works at its own x position to keep
 * their blocks apart. Assertions read the server's entity through Main.level, while the screen
 * takes its starting values from the client's entity set up in place.
 */
package msnj.tcwm;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import msnj.tcwm.block.Blocks;
import msnj.tcwm.block.StationBroadcaster.StationBroadcasterEntity;
import msnj.tcwm.block.StationBroadcaster.StationBroadcasterEntity.Pitch;
import msnj.tcwm.gui.screen.SelectStationBroadcasterAudioScreen;

import mtr.screen.WidgetBetterTextField;

import net.minecraft.client.Minecraft;
import net.minecraft.client.main.Main;
import net.minecraft.core.BlockPos;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class StationBroadcasterTest {
    @BeforeAll
    static void start() throws Exception {
        // TestGame.start ignores repeat calls, so every test class can call it and still share one
        // game.
        TestGame.start();
    }

    static StationBroadcasterEntity entity(Level level, BlockPos pos) {
        // Whatever block entity m_7702_ gives at pos is cast, so a position holding another kind
        // of block entity throws ClassCastException.
        return (StationBroadcasterEntity) level.m_7702_(pos);
    }

    /** Places a broadcaster; the client's entity, which the screen reads, gets the sound and range. */
    static StationBroadcasterEntity place(BlockPos pos, String soundID, float range) {
        Main.level.m_7731_(pos, Blocks.STATION_BROADCASTER.get().m_49966_(), 3);
        StationBroadcasterEntity client = entity(Minecraft.m_91087_().f_91073_, pos);
        client.setSoundID(soundID);
        client.setRange(range);
        return client;
    }

    @Test
    void audioScreenStoresItsChoicesOnTheServersBroadcaster() {
        BlockPos pos = new BlockPos(300, 64, 0);
        place(pos, "minecraft:ambient.cave", 4);
        TestGame.use(pos, new ItemStack(mtr.Items.BRUSH));
        assertInstanceOf(SelectStationBroadcasterAudioScreen.class, TestGame.screen());
        WidgetBetterTextField soundID = TestGame.widget(WidgetBetterTextField.class, 0);
        WidgetBetterTextField range = TestGame.widget(WidgetBetterTextField.class, 1);
        // The fields start from the client entity's values, and the float range 4 is shown as
        // "4.0".
        assertEquals("minecraft:ambient.cave", soundID.m_94155_());
        assertEquals("4.0", range.m_94155_());

        // The pitch is already on the server's entity as soon as the button is pressed, before the
        // screen closes.
        TestGame.button("1.5x").m_5691_();
        assertEquals(Pitch.FAST, entity(Main.level, pos).getPitch());
        soundID.m_94144_("tcwm:station.arrival");
        // Preview plays the typed ID, which is not yet saved. ClientLevel prints "[sound] <id> at
        // <pos>, pitch <p>", so only the part before the pitch is checked.
        assertTrue(TestGame.printed(TestGame.button("Preview")::m_5691_).contains("[sound] tcwm:station.arrival at " + pos));
        range.m_94144_("8");
        // After closing, the server's entity holds the typed sound ID and the range 8 parsed from
        // "8".
        TestGame.screen().m_7379_();
        assertEquals("tcwm:station.arrival", entity(Main.level, pos).getSoundID());
        assertEquals(8f, entity(Main.level, pos).getRange());

        TestGame.use(pos, new ItemStack(mtr.Items.BRUSH));
        // The reopened screen has its own widgets, so the range field is looked up again.
        range = TestGame.widget(WidgetBetterTextField.class, 1);
        range.m_94144_("1a6");
        // The range field's pattern strips the characters it forbids as the text is set, here the
        // a.
        assertEquals("16", range.m_94155_());
        range.m_94144_("1.2.3");
        TestGame.screen().m_7379_();
        // "1.2.3" is not a number, so closing keeps the earlier range of 8 instead of saving it.
        assertEquals(8f, entity(Main.level, pos).getRange());

        // No broadcaster stands at 300, 65, 0. m_91152_ stores the screen and then runs its init,
        // so something during that init must set the screen back to null.
        Minecraft.m_91087_().m_91152_(new SelectStationBroadcasterAudioScreen(new BlockPos(300, 65, 0)));
        assertNull(TestGame.screen());
    }

    @Test
    void blockstatReportsABroadcasterToOperatorsAndFailsElsewhere() {
        BlockPos pos = new BlockPos(310, 64, 0);
        place(pos, "minecraft:ambient.cave", 4);
        // The values are set straight on the server's entity, which is the one the command
        // reports.
        StationBroadcasterEntity server = entity(Main.level, pos);
        server.setSoundID("tcwm:station.departure");
        server.setRange(8);
        server.setPitch(Pitch.VERY_SLOW);
        // Permission 2 is enough to reach blockstat, and the answer is everything the command
        // printed.
        String answer = TestGame.run("tcwm blockstat 310 64 0", 2);
        // The range 8 must appear as 8.0 and VERY_SLOW as pitch 0.5.
        assertTrue(answer.contains("tcwm:station.departure") && answer.contains("8.0") && answer.contains("0.5"), answer);

        // This is a plain block, not a broadcaster, placed just above the real one.
        Main.level.m_7731_(new BlockPos(310, 65, 0), net.minecraft.world.level.block.Blocks.f_50069_.m_49966_(), 3);
        assertEquals("There is no station broadcaster at that position.", TestGame.run("tcwm blockstat 310 65 0", 2).trim());
        // At permission 0 the command's requirement fails, so the dispatcher finds no path and
        // Main.command prints that syntax error as the answer.
        assertEquals("Unknown or incomplete command", TestGame.run("tcwm blockstat 310 64 0", 0).trim());
    }
}
