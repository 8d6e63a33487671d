/*
 * Holds two boolean settings that Gson maps to JSON fields of the same names. read loads them and
 * remembers the path, and write saves to that remembered path, so write needs an instance that
 * came from read. A missing file gives false for both settings.
 */
package msnj.tcwm.data.settings;

import com.google.gson.Gson;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import msnj.tcwm.RealityCityConstruction;

/** The mod's settings, kept as JSON in one file. */
public class JsonIO {
    private static final Gson GSON = new Gson();
    public boolean customRailwaySignIsOpen;
    public boolean disabledMixins;
    /**
     * Gson skips transient fields, so the path is never written to or read from the JSON.
     */
    private transient Path path;

    /** Reads the settings from the file, or the defaults when there is no file. */
    public static JsonIO read(Path path) {
        JsonIO io = new JsonIO();
        if (Files.exists(path)) {
            try {
                io = GSON.fromJson(Files.readString(path), JsonIO.class);
            } catch (IOException e) {
                RealityCityConstruction.LOGGER.error("Can't read " + path, e);
            }
        }
        // Set after parsing because fromJson builds a fresh object without the path; when the file
        // is missing or unreadable, the default instance gets the path, so a later write still
        // goes there.
        io.path = path;
        return io;
    }

    /** Writes the settings back to the file they came from. */
    public static void write(JsonIO io) {
        try {
            // Creates the parent folders first, so the first write into an absent config folder
            // succeeds.
            Files.createDirectories(io.path.getParent());
            Files.writeString(io.path, GSON.toJson(io));
        } catch (IOException e) {
            RealityCityConstruction.LOGGER.error("Can't write " + io.path, e);
        }
    }
}
