// Compile-only stand-in for the name the app's code uses for kotlin.jvm.internal.ClassReference, used only by the
// unreached copy app/util/AppUtils.kt.
package app.collections;

/**
 * This stub is abstract and has no constructor, unlike Kotlin's ClassReference, a concrete class
 * built from a Java class that getJClass then returns.
 */
public abstract class ClassReference<T> {
    public abstract Class<?> getJClass();
}
