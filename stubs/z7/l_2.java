// Compile-only stand-in for the short name the app's code uses for com.google.android.gms.tasks.Tasks
// (whenAllComplete), used only by the unreached branches of app/adapter/DeferredCallback.java.
package z7;

public final class l_2 {
    private l_2() {
    }

    /**
     * Throws here, where Tasks.whenAllComplete returns a combined task.
     */
    public static i_2 g(i_2 first, i_2 second) {
        throw new UnsupportedOperationException("compile-only stand-in");
    }
}
