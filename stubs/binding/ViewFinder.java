// Stand-in for the short name the app's code uses for the view-binding lookup: hands on to the served
// androidx.viewbinding.ViewBindings.findChildViewById.
package binding;

import android.view.View;

import androidx.viewbinding.ViewBindings;

public final class ViewFinder {
    private ViewFinder() {
    }

    public static <T extends View> T findChildViewById(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
