/*
 * A static int shared process-wide; the private constructor blocks instances.
 */
package util;

/**
 * A process-wide flag word the VPN connect path reads; nothing in the app sets it, so it stays 0.
 */
public final class Flags {
    public static int value;

    private Flags() {
    }
}
