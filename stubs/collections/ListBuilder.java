// Stand-in for the short names the app's code uses for Kotlin's list and stream helpers: each member hands
// on to the served kotlin.collections.CollectionsKt / kotlin.io.ByteStreamsKt.
package collections;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.io.ByteStreamsKt;

public final class ListBuilder {
    private ListBuilder() {
    }

    @SafeVarargs
    public static <T> List<T> listOf(T... elements) {
        return CollectionsKt.listOf(elements);
    }

    @SafeVarargs
    public static <T> List<T> toCollectionsList(T... elements) {
        return CollectionsKt.listOf(elements);
    }

    // The build's copy of copyTo$default: the mask 2 leaves the buffer size at its default.
    public static long copy(InputStream in, OutputStream out, int bufferSize, int mask) {
        return ByteStreamsKt.copyTo(in, out, (mask & 2) != 0 ? 8192 : bufferSize);
    }
}
