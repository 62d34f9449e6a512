/*
 * A click listener on a custom tag's delete icon that opens AddNoteDialog's delete confirmation
 * for that tag's binding and label. Every mode value leads to the same showDeleteConfirm call;
 * AddNoteDialog creates it with mode 0.
 */
package app.notes.dialog;

import android.view.View;
import android.widget.TextView;

import databinding.TagBinding;

import r7.o8_2;

public final class TagDeleteClickListener implements View.OnClickListener {
    public final int mode;
    public final AddNoteDialog dialog;
    /**
     * The tag's binding and label identify what to remove: TagRemoveAction takes the binding's
     * root out of tagViews and matches the label text against notes.
     */
    public final TagBinding tagBinding;
    public final TextView textView;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                AddNoteDialog dialog = this.dialog;
                TagBinding tagBinding = this.tagBinding;
                TextView textView = this.textView;
                int flags = AddNoteDialog.DEFAULT_FLAGS;
                o8_2.i(dialog, "this$0");
                o8_2.i(tagBinding, "$tagBinding");
                o8_2.i(textView, "$textView");
                dialog.showDeleteConfirm(tagBinding, textView);
                return;
            }
            default: {
                AddNoteDialog dialog = this.dialog;
                TagBinding tagBinding = this.tagBinding;
                TextView textView = this.textView;
                int flags = AddNoteDialog.DEFAULT_FLAGS;
                o8_2.i(dialog, "this$0");
                o8_2.i(tagBinding, "$tagBinding");
                o8_2.i(textView, "$textView");
                dialog.showDeleteConfirm(tagBinding, textView);
                return;
            }
        }
    }

    public TagDeleteClickListener(AddNoteDialog addNoteDialog, TagBinding tagBinding, TextView textView, int i2) {
        this.mode = i2;
        this.dialog = addNoteDialog;
        this.tagBinding = tagBinding;
        this.textView = textView;
    }
}
