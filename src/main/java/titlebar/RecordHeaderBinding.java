/*
 * Inflates the title bar's merge layout straight into its parent and keeps the back button and
 * title found there.
 */
package titlebar;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.jalderen.tra.dorrero.R;

/**
 * View binding of record_header_view, a merge layout inflated into the RecordHeaderView itself.
 */
public final class RecordHeaderBinding implements ViewBinding {
    private final ViewGroup rootView;
    public final ImageView ivBack;
    public final TextView tvTitle;

    private RecordHeaderBinding(ViewGroup rootView, ImageView ivBack, TextView tvTitle) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.tvTitle = tvTitle;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static RecordHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // The two-argument inflate attaches the views to parent, which a merge layout needs; its
        // children become the parent's own, so the parent serves as the root.
        inflater.inflate(R.layout.record_header_view, parent);
        // Both ids are looked up under the parent once inflation has added the children.
        return new RecordHeaderBinding(parent, parent.findViewById(R.id.ivBack), parent.findViewById(R.id.tvTitle));
    }
}
