package app.notes.dialog;

import android.widget.TextView;

import com.jalderen.tra.dorrero.db.entity.RecordNote;

import databinding.AddNoteBinding;
import databinding.TagBinding;

import java.util.Iterator;

import mc.o_2;

import r7.o8_2;

import app.dorrero.function.l_2;

import app.collections.k_2;

/**
 * Runs when a custom-tag deletion is confirmed. It drops the tag's view, rebuilds the flow layout
 * and removes the matching note from the selection.
 */
public final class TagRemoveAction extends k_2 implements l_2<ConfirmDialog, o_2> {
    public final AddNoteDialog dialog;
    public final TagBinding tagBinding;
    public final TextView textView;

    @Override
    public o_2 i(ConfirmDialog confirmDialog) {
        removeTag(confirmDialog);
        return o_2.a;
    }

    public TagRemoveAction(AddNoteDialog addNoteDialog, TagBinding tagBinding, TextView textView) {
        super(1);
        this.dialog = addNoteDialog;
        this.tagBinding = tagBinding;
        this.textView = textView;
    }

    public void removeTag(ConfirmDialog confirmDialog) {
        o8_2.i(confirmDialog, "it");
        // The view leaves tagViews before setChildren runs, so the layout is rebuilt without it.
        this.dialog.tagViews.remove(tagBinding.getRoot());
        AddNoteDialog addNoteDialog = this.dialog;
        AddNoteBinding addNoteBinding = addNoteDialog.binding;
        if (addNoteBinding != null) {
            addNoteBinding.flowLayout.setChildren(addNoteDialog.tagViews);
            Iterable<RecordNote> iterable = this.dialog.notes;
            TextView textView = this.textView;
            Iterator<RecordNote> it = iterable.iterator();
            RecordNote next = null;
            while (true) {
                if (!it.hasNext()) {
                    next = null;
                    break;
                }
                next = it.next();
                RecordNote recordNote = next;
                // Matching is by text. When several notes share a text, only the first one is
                // removed.
                if (o8_2.c(recordNote.getNote(), textView.getText())) {
                    next = recordNote;
                    break;
                }
            }
            if (next != null) {
                this.dialog.notes.remove(next);
            }
            this.dialog.w0(false, false, false);
            return;
        }
        // Reached only when binding is null, and the tag view has already left tagViews by then.
        o8_2.o("binding");
        throw null;
    }
}
