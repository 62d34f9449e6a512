// Stand-in for the name the app's code uses for Kotlin's null-check helpers: each member hands on to the served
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
