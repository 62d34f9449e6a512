// Compile-only stand-in for Google datatransport's TimeWindow under the name the app's code uses, used only by
// modes 1 and 2 of ad/position/ConfigSyncTask.java, which no caller creates; only the members they use.
package metrics;

public final class MetricsState {
    /**
     * Ignores both bounds, unlike datatransport's TimeWindow, which keeps start and end.
     */
    public MetricsState(long startMs, long endMs) {
    }
}
