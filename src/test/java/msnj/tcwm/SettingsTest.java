/*
 * Drives the settings screen through the tcwm settings command and its buttons. It checks that the
 * screen opens only for a player, that the sponsor button prints the page address, and that Back
 * returns to the screen that was open. It also checks that each checkbox writes the JSON file
 * right away, that the second checkbox shows the restart screen, and that the restart screen's
 * buttons return or stop the game.
 */
package msnj.tcwm;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.file.Files;
import java.nio.file.Path;

import msnj.tcwm.gui.screen.RestartMinecraftGui;
import msnj.tcwm.gui.screen.SettingsScreen;

import mtr.screen.WidgetBetterCheckbox;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.main.Main;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.TextComponent;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class SettingsTest {
    /**
     * The settings file that these tests read and write through JsonIO.
     */
    static final Path FILE = Path.of("run", "config", "tcwm.json");

    @BeforeAll
    static void start() throws Exception {
        TestGame.start();
    }

    static Screen pauseScreen() {
        // A bare screen made current, so that later asserts can check that Back and Continue
        // return to this very object.
        Screen pause = new Screen(new TextComponent("Game Menu")) {
        };
        Minecraft.m_91087_().m_91152_(pause);
        return pause;
    }

    static JsonObject file() throws Exception {
        return JsonParser.parseString(Files.readString(FILE)).getAsJsonObject();
    }

    @Test
    void settingsCommandOpensTheScreenForAPlayerOnly() {
        Screen pause = pauseScreen();
        // The command goes to the client as PacketRunCommand with RCCMOD, which opens the settings
        // screen over the current one.
        TestGame.run("tcwm settings", 0);
        assertInstanceOf(SettingsScreen.class, TestGame.screen());
        // After Sponsor and then Yes, the printed output must include the sponsor page address,
        // and the settings screen must stay open.
        assertTrue(TestGame.printed(() -> {
            TestGame.button("Sponsor").m_5691_();
            TestGame.button("Yes").m_5691_();
        }).contains("[link] https://afdian.com/"));
        assertInstanceOf(SettingsScreen.class, TestGame.screen());
        TestGame.button("Back").m_5691_();
        assertSame(pause, TestGame.screen());

        // A command source without a player gets the error text instead of a screen.
        String answer = TestGame.printed(() -> Main.command("tcwm settings", new CommandSourceStack(Main.level, null, 4)));
        assertEquals("A player is required to run this command here", answer.trim());
    }

    @Test
    void checkboxesWriteTheSettingsFile() throws Exception {
        // Deleting the file makes read fall back to defaults, so both checkboxes start unchecked
        // whatever earlier runs wrote.
        Files.deleteIfExists(FILE);
        TestGame.run("tcwm settings", 0);
        assertFalse(TestGame.widget(WidgetBetterCheckbox.class, 0).isChecked());
        assertFalse(TestGame.widget(WidgetBetterCheckbox.class, 1).isChecked());
        // One click writes the file at once: the first flag is true and the other is still false.
        TestGame.widget(WidgetBetterCheckbox.class, 0).m_5691_();
        assertTrue(file().get("customRailwaySignIsOpen").getAsBoolean());
        assertFalse(file().get("disabledMixins").getAsBoolean());

        // Reopening reads the file again, so the first checkbox shows the saved true.
        TestGame.run("tcwm settings", 0);
        Screen settings = TestGame.screen();
        assertTrue(TestGame.widget(WidgetBetterCheckbox.class, 0).isChecked());
        TestGame.widget(WidgetBetterCheckbox.class, 1).m_5691_();
        assertTrue(file().get("disabledMixins").getAsBoolean());
        assertTrue(file().get("customRailwaySignIsOpen").getAsBoolean());
        // Changing the second flag shows the restart screen, and its Continue button returns to
        // the very settings screen that was open before.
        assertInstanceOf(RestartMinecraftGui.class, TestGame.screen());
        TestGame.button("Continue").m_5691_();
        assertSame(settings, TestGame.screen());
    }

    @Test
    void restartScreenShowsOnStartAndStopsTheGame() {
        Screen pause = pauseScreen();
        RestartMinecraftGui restart = new RestartMinecraftGui(pause);
        // Start makes the restart screen current, and Continue brings back the screen it was
        // given.
        restart.Start();
        assertSame(restart, TestGame.screen());
        TestGame.button("Continue").m_5691_();
        assertSame(pause, TestGame.screen());

        Minecraft.m_91087_().m_91152_(restart);
        // Exit Minecraft clears running, and the test sets it back to true so the shared test game
        // keeps working for later tests.
        TestGame.button("Exit Minecraft").m_5691_();
        assertFalse(Minecraft.m_91087_().running);
        Minecraft.m_91087_().running = true;
    }
}
