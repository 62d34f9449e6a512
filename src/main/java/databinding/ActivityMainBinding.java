/*
 * Binds layout activity_main. bind looks up nav_view under the given root and casts the root to
 * ConstraintLayout. If nav_view is missing, it throws with the resource name of the missing id.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.jalderen.tra.dorrero.R;

/**
 * View binding of layout activity_main: the tab host and its bottom navigation.
 */
public final class ActivityMainBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final BottomNavigationView navView;

    public ActivityMainBinding(@NonNull ConstraintLayout rootView, @NonNull BottomNavigationView navView) {
        this.rootView = rootView;
        this.navView = navView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View rootView) {
        int id;
        // On success, the code returns from inside the labelled block. `break missingId` jumps
        // past the block, where `id` still holds the id it failed to find.
        missingId: {
            id = R.id.nav_view;
            BottomNavigationView navView = ViewBindings.findChildViewById(rootView, id);
            if (navView == null) {
                break missingId;
            }
            // If the root is not a ConstraintLayout, this cast throws ClassCastException.
            return new ActivityMainBinding((ConstraintLayout) rootView, navView);
        }
        // getResourceName gives the "package:type/name" form, so the message names the missing
        // view rather than a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
