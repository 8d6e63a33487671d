/*
 * Writes info messages to the given stream, one line each with an [INFO] prefix.
 */
package msnj.tcwm.data;

import java.io.PrintStream;

/** A log written to a stream. */
public class Logger {
    private final PrintStream out;

    public Logger(PrintStream out) {
        this.out = out;
    }

    public void info(String message) {
        out.println("[INFO] " + message);
    }
}
