// Compile-only stand-in for the name the app's code uses for Kotlin's MapsKt.mapCapacity, used only by the unreached copy
// activity/result/RequestMultiplePermissions.java; hands on to kotlin.collections.MapsKt.
package util;

import kotlin.collections.MapsKt;

public final class CapacityCalculator {
    private CapacityCalculator() {
    }

    public static int capacityFor(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }
}
