// Stand-in for the compiled build's short name of the view-binding lookup: hands on to the served
// androidx.viewbinding.ViewBindings.findChildViewById.
package e;

import android.view.View;

import androidx.viewbinding.ViewBindings;

public final class e_2 {
    private e_2() {
    }

    public static View a(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
