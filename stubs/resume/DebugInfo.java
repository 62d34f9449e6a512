// Compile-only stand-in for kotlin.coroutines.jvm.internal.DebugMetadata under the name the app's code uses, used only by the
// unreached copy ad/position/{Admob,Gam}LoadContinuation.java; only the members that copy uses.
package resume;

/**
 * Lacks DebugMetadata's runtime retention, so reflection cannot read it.
 */
public @interface DebugInfo {
    String c() default "";

    String f() default "";

    int[] l() default {};

    String m() default "";
}
