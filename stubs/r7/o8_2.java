// Stand-in for the short name the app's code uses for Kotlin's null-check helpers: each member hands on to the served
// kotlin.jvm.internal.Intrinsics.
package r7;

import kotlin.jvm.internal.Intrinsics;

public final class o8_2 {
    private o8_2() {
    }

    public static boolean c(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void f(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void h(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void i(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static String n(String first, Object second) {
        return Intrinsics.stringPlus(first, second);
    }

    public static void o(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
