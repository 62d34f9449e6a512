// Compile-only stand-in for the compiled build's name of kotlin.jvm.internal.ClassReference, used only by the
// unreached copy app/util/AppUtils.kt.
package app.collections;

public abstract class ClassReference<T> {
    public abstract Class<?> getJClass();
}
