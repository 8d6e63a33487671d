/*
 * Holds the sponsor page address; open passes that same address to the platform's Util.
 */
package msnj.tcwm.data.settings;

import net.minecraft.Util;

/** The sponsor page. */
public class Afdian {
    public static String getUrl() {
        return "https://afdian.com/";
    }

    public static void open() {
        Util.m_137581_().m_137646_(getUrl());
    }
}
