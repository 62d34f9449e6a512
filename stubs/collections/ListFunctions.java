// Compile-only stand-in for the name the app's code uses for Kotlin's CollectionsKt.zip, used only by the unreached copy
// activity/result/RequestMultiplePermissions.java; hands on to kotlin.collections.CollectionsKt.
package collections;

import java.util.List;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;

public final class ListFunctions {
    private ListFunctions() {
    }

    public static <A, B> List<Pair<A, B>> zip(List<? extends A> first, List<? extends B> second) {
        return CollectionsKt.zip(first, second);
    }
}
