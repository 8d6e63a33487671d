// Stand-in for Minecraft's Font: nothing is drawn, so it holds only its line height.
package net.minecraft.client.gui;

public class Font {
    public final int f_92710_ = 9;
}
