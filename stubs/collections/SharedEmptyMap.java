// Compile-only stand-in for the name the app's code uses for Kotlin's EmptyMap, used only by the unreached copy
// activity/result/RequestMultiplePermissions.java; hands on to kotlin.collections.MapsKt.emptyMap().
package collections;

import java.util.Map;

import kotlin.collections.MapsKt;

public final class SharedEmptyMap {
    @SuppressWarnings("rawtypes")
    public static final Map INSTANCE = MapsKt.emptyMap();

    private SharedEmptyMap() {
    }
}
