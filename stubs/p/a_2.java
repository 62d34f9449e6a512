// Stand-in for the compiled build's short name of Kotlin's listOf helper: hands on to the served
// kotlin.collections.CollectionsKt.listOf.
package p;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class a_2 {
    private a_2() {
    }

    @SafeVarargs
    public static <T> List<T> h(T... elements) {
        return CollectionsKt.listOf(elements);
    }
}
