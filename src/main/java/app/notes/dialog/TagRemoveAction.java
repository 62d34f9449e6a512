/*
 * The confirm action for deleting a custom tag. ConfirmDialog holds it as onConfirm, and invoke
 * runs removeTag and returns Unit. removeTag removes the tag's root view from the dialog's
 * tagViews and re-sets the flow layout's children. It then removes the first note whose text
 * equals the tag label and dismisses the confirmation dialog.
 */
package app.notes.dialog;

import android.widget.TextView;

import com.jalderen.tra.dorrero.db.entity.RecordNote;

import databinding.AddNoteBinding;
import databinding.TagBinding;

import java.util.Iterator;

import kotlin.Unit;

import r7.o8_2;

import app.dorrero.function.OneArgFunction;

import kotlin.jvm.internal.Lambda;

public final class TagRemoveAction extends Lambda<Unit> implements OneArgFunction<ConfirmDialog, Unit> {
    public final AddNoteDialog dialog;
    public final TagBinding tagBinding;
    public final TextView textView;

    @Override
    public Unit invoke(ConfirmDialog confirmDialog) {
        removeTag(confirmDialog);
        return Unit.INSTANCE;
    }

    public TagRemoveAction(AddNoteDialog addNoteDialog, TagBinding tagBinding, TextView textView) {
        // super(1) gives the Kotlin Lambda an arity of one, matching the single ConfirmDialog
        // argument.
        super(1);
        this.dialog = addNoteDialog;
        this.tagBinding = tagBinding;
        this.textView = textView;
    }

    public void removeTag(ConfirmDialog confirmDialog) {
        o8_2.i(confirmDialog, "it");
        // The view is removed from tagViews before setChildren, so the layout is rebuilt from the
        // list without this tag.
        this.dialog.tagViews.remove(tagBinding.getRoot());
        AddNoteDialog addNoteDialog = this.dialog;
        AddNoteBinding addNoteBinding = addNoteDialog.binding;
        if (addNoteBinding != null) {
            addNoteBinding.flowLayout.setChildren(addNoteDialog.tagViews);
            Iterable<RecordNote> iterable = this.dialog.notes;
            TextView textView = this.textView;
            // The loop stops at the first match. For example, if notes holds two entries reading
            // "walk", one stays; deselecting in onTagClick would have removed both.
            Iterator<RecordNote> it = iterable.iterator();
            RecordNote next = null;
            while (true) {
                if (!it.hasNext()) {
                    next = null;
                    break;
                }
                next = it.next();
                RecordNote recordNote = next;
                if (o8_2.c(recordNote.getNote(), textView.getText().toString())) {
                    next = recordNote;
                    break;
                }
            }
            if (next != null) {
                this.dialog.notes.remove(next);
            }
            // The confirmation is dismissed only after removal; if binding is null, the method
            // throws before this point and the confirmation stays open.
            confirmDialog.dismiss();
            return;
        }
        o8_2.o("binding");
        throw null;
    }
}
