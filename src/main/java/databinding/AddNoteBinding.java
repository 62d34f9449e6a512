/*
 * Holds the notes sheet's FrameLayout root and eight views, which are passed in already found.
 * flowLayout is a MyFlowLayout, so tags are placed with setChildren, and taps come back through
 * its tag listener together with the child's index.
 */
package databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jalderen.tra.dorrero.ui.custom.MyFlowLayout;

/**
 * View binding of layout dialog_add_note: the notes sheet with its tags and the custom-tag field.
 */
public final class AddNoteBinding implements ViewBinding {
    /**
     * The root is private and is only reached through getRoot.
     */
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final ConstraintLayout cl;
    @NonNull
    public final ImageView close;
    @NonNull
    public final EditText et;
    /**
     * Children given to this layout through setChildren are detached from any earlier parent.
     */
    @NonNull
    public final MyFlowLayout flowLayout;
    @NonNull
    public final ImageView newNote;
    @NonNull
    public final TextView save;
    @NonNull
    public final TextView saveNewNote;
    @NonNull
    public final TextView title;

    /**
     * The constructor only stores the references. The order of its parameters matches the field
     * order, and save and saveNewNote share a type, as do close and newNote, so swapping either
     * pair would still compile.
     */
    public AddNoteBinding(@NonNull FrameLayout rootView, @NonNull ConstraintLayout cl, @NonNull ImageView close, @NonNull EditText et, @NonNull MyFlowLayout flowLayout, @NonNull ImageView newNote, @NonNull TextView save, @NonNull TextView saveNewNote, @NonNull TextView title) {
        this.rootView = rootView;
        this.cl = cl;
        this.close = close;
        this.et = et;
        this.flowLayout = flowLayout;
        this.newNote = newNote;
        this.save = save;
        this.saveNewNote = saveNewNote;
        this.title = title;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }
}
