// Compile-only stand-in for com.google.android.gms.tasks.OnFailureListener under the name the app's code uses, used only by the
// unreached copy app/remoteconfig/internal/ConfigCacheClient.java; only the members that copy uses.
package tasks;

public interface OnFailureListener {
    void onFailure(Exception error);
}
