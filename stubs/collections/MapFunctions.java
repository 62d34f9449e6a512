// Compile-only stand-in for the name the app's code uses for Kotlin's MapsKt.toMap, used only by the unreached copy
// activity/result/RequestMultiplePermissions.java; hands on to kotlin.collections.MapsKt.
package collections;

import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class MapFunctions {
    private MapFunctions() {
    }

    public static <K, V> Map<K, V> toMap(List<? extends Pair<? extends K, ? extends V>> pairs) {
        return MapsKt.toMap(pairs);
    }
}
