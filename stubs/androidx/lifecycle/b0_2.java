// Compile-only stand-in for the short name the app's code uses for androidx.lifecycle.OnLifecycleEvent, used only by the
// unreached copy com/ixvotix/baselib/http/lifecycle/CallLifecycleObserver.java.
package androidx.lifecycle;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface b0_2 {
    k_2.b_2 value();
}
