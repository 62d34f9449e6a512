// Compile-only stand-in for the name the app's code uses for Kotlin's ArraysKt.toList, used only by the unreached copy
// activity/result/RequestMultiplePermissions.java; hands on to kotlin.collections.ArraysKt.
package collections;

import java.util.List;

import kotlin.collections.ArraysKt;

public final class ArrayFunctions {
    private ArrayFunctions() {
    }

    public static <T> List<T> toList(T[] array) {
        return ArraysKt.toList(array);
    }
}
