// Stand-in for Minecraft's Util: opening a link prints its address instead of starting a browser.
package net.minecraft;

public class Util {
    /**
     * Always UNKNOWN here, whatever the system.
     */
    public static OS m_137581_() {
        return OS.UNKNOWN;
    }

    public enum OS {
        UNKNOWN;

        public void m_137646_(String uri) {
            System.out.println("[link] " + uri);
        }
    }
}
