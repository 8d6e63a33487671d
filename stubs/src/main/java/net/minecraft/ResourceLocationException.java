// Stand-in for Minecraft's ResourceLocationException: a location with a refused character.
package net.minecraft;

public class ResourceLocationException extends RuntimeException {
    public ResourceLocationException(String message) {
        super(message);
    }
}
