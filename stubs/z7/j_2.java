// Compile-only stand-in for com.google.android.gms.tasks.TaskCompletionSource under the name the app's code uses, used only by the
// unreached copy app/ads/TaskRunnable.java; only the members that copy uses.
package z7;

public class j_2 {
    public Result a;

    public static class Result {
        public void s(Object value) {
            throw new UnsupportedOperationException("compile-only stand-in");
        }
    }
}
