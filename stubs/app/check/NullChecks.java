// Stand-in for the compiled build's name of Kotlin's null-check helpers: each member hands on to the served
// kotlin.jvm.internal.Intrinsics.
package app.check;

import kotlin.jvm.internal.Intrinsics;

public final class NullChecks {
    private NullChecks() {
    }

    public static void checkParameter(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void checkValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }
}
