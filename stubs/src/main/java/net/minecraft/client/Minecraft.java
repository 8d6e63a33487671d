// Stand-in for Minecraft's client: its game directory, level and screen; screens that open are printed.
package net.minecraft.client;

import java.io.File;
import java.util.concurrent.CompletableFuture;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.ClientLevel;

public class Minecraft {
    private static Minecraft instance;
    public final File f_91069_;
    public final Font font = new Font();
    public ClientLevel f_91073_;
    public Screen f_91080_;
    public boolean running = true;

    public Minecraft(File gameDirectory, ClientLevel level) {
        f_91069_ = gameDirectory;
        f_91073_ = level;
        instance = this;
    }

    public static Minecraft m_91087_() {
        return instance;
    }

    /**
     * Screens always get 427 by 240 here, not the window's scaled size as in Minecraft.
     */
    public void m_91152_(Screen screen) {
        f_91080_ = screen;
        if (screen != null) {
            System.out.println("[screen] " + screen.f_96539_.getString());
            screen.m_6575_(this, 427, 240);
        }
    }

    public void m_91399_() {
        f_91073_ = null;
    }

    public void m_91395_() {
        running = false;
    }

    public CompletableFuture<Void> m_91391_() {
        System.out.println("[resources] reloaded");
        return CompletableFuture.completedFuture(null);
    }
}
