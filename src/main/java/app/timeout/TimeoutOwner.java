/*
 * Single-method callback; implement onTimeout to react when the watched wait runs out.
 */
package app.timeout;

/**
 * Told by a TimeoutWatchdog when its latch was not released in time.
 */
public interface TimeoutOwner {
    void onTimeout();
}
