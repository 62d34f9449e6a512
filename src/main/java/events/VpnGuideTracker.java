/*
 * Holds one app-wide switch for the first-use guide.
 */
package events;

/**
 * Decides whether the first-use hand guide over the VPN button may appear. It is on unless something
 * turns it off.
 */
public final class VpnGuideTracker {
    /**
     * The public field and current() give the same single instance, and the private constructor
     * allows no other.
     */
    public static final VpnGuideTracker instance = new VpnGuideTracker();

    private boolean guideEnabled = true;

    private VpnGuideTracker() {
    }

    public static VpnGuideTracker current() {
        return instance;
    }

    public boolean isGuideEnabled() {
        return guideEnabled;
    }

    public void setGuideEnabled(boolean guideEnabled) {
        this.guideEnabled = guideEnabled;
    }
}
