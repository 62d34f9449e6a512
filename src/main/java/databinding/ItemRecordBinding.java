/*
 * Holds the ten views of one record card so an adapter can fill a card without searching its
 * layout again. Every view, the root included, comes in through the public constructor and is kept
 * in a public final field. A holder that keeps this object therefore keeps the whole card alive.
 * getRoot returns the same LinearLayout as the field root.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.jalderen.tra.dorrero.ui.custom.MyFlowLayout;

/**
 * View binding of layout item_record: one reading card of the records list.
 */
public final class ItemRecordBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final ShapeableImageView circleLeft;
    @NonNull
    public final TextView data;
    @NonNull
    public final ImageView edit;
    @NonNull
    public final MyFlowLayout flowLayout;
    @NonNull
    public final TextView levelName;
    @NonNull
    public final LinearLayout lyTitle;
    @NonNull
    public final View triangleView;
    @NonNull
    public final TextView tvData1;
    @NonNull
    public final TextView tvData2;

    /**
     * Nothing is looked up or checked; the caller's views are stored by position, so passing two
     * of the same type in the wrong order swaps their fields without any error.
     */
    public ItemRecordBinding(@NonNull LinearLayout rootView, @NonNull ShapeableImageView circleLeft, @NonNull TextView data, @NonNull ImageView edit, @NonNull MyFlowLayout flowLayout, @NonNull TextView levelName, @NonNull LinearLayout lyTitle, @NonNull View triangleView, @NonNull TextView tvData1, @NonNull TextView tvData2) {
        this.root = rootView;
        this.circleLeft = circleLeft;
        this.data = data;
        this.edit = edit;
        this.flowLayout = flowLayout;
        this.levelName = levelName;
        this.lyTitle = lyTitle;
        this.triangleView = triangleView;
        this.tvData1 = tvData1;
        this.tvData2 = tvData2;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }
}
