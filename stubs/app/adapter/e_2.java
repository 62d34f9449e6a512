// Compile-only stand-in for the short name the app's code uses for
// androidx.core.view.inputmethod.InputConnectionCompat.OnCommitContentListener, used only by the unreached branches of app/adapter/DeferredCallback.java.
package app.adapter;

import android.os.Bundle;

public interface e_2 {
    boolean e(f_2 contentInfo, int flags, Bundle opts);
}
