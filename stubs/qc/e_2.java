// Compile-only stand-in for the short name the app's code uses for kotlin.coroutines.ContinuationInterceptor (with its Key),
// used only by the unreached copy coroutines/DelayKt.java.
package qc;

public interface e_2 extends f_2.a_2 {
    int i = 0;

    final class a_2 {
        public static final a_2 t = new a_2();

        private a_2() {
        }
    }
}
