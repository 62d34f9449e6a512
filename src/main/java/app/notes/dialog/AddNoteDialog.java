/*
 * Lets the user pick notes for a record from ten preset tags plus custom tags, then hands the
 * chosen list back. onCreateView inflates the layout and builds the binding that every later step
 * reads. onViewCreated styles the window, rebuilds tagViews and notes from the host activity's
 * current notes, and wires the listeners. notes is the shared selection state: onTagClick,
 * TagRemoveAction and the save button's ButtonClickListener all read or change it, and saving
 * passes it to onNotesChanged. The host must be a NewRecordActivity, because onViewCreated casts
 * requireActivity() to that type.
 */
package app.notes.dialog;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;

import com.jalderen.tra.dorrero.R;
import com.jalderen.tra.dorrero.db.entity.RecordNote;
import com.jalderen.tra.dorrero.ui.activity.NewRecordActivity;
import com.jalderen.tra.dorrero.ui.custom.MyFlowLayout;
import com.blankj.utilcode.util.ColorUtils;

import databinding.AddNoteBinding;
import databinding.TagBinding;

import androidx.viewbinding.ViewBindings;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;


import r7.o8_2;

import app.ui.TagClickListener;

import util.ViewHelper;

import app.dorrero.function.OneArgFunction;

/**
 * Implements the flow layout's tag-click callback, so a tap on any tag, preset or custom, arrives
 * in onTagClick.
 */
public final class AddNoteDialog extends DialogFragment implements MyFlowLayout.OnTagClickListener {
    public static final int DEFAULT_FLAGS;
    public AddNoteBinding binding;
    /**
     * Set by the caller and invoked with notes when the save button is clicked; if it is null,
     * saving only dismisses the dialog.
     */
    public OneArgFunction<? super List<RecordNote>, ?> onNotesChanged;
    /**
     * Root views of every tag in display order, presets first and then custom tags; the same list
     * is given to the flow layout and edited by TagRemoveAction.
     */
    public final List<View> tagViews = new ArrayList();
    /**
     * Currently selected notes. Preset notes carry their position in the preset list as id, and
     * custom notes carry -1.
     */
    public ArrayList<RecordNote> notes = new ArrayList<>();

    static {
        DEFAULT_FLAGS = 0;
    }

    @Override // androidx.fragment.app.DialogFragment
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        o8_2.i(layoutInflater, "inflater");
        // attachToRoot is false because the fragment attaches the returned root view itself.
        View inflate = layoutInflater.inflate(R.layout.dialog_add_note, viewGroup, false);
        // i always holds the id currently being looked up, so the exception at the end can name
        // whichever child view was missing.
        int i = R.id.cl;
        ConstraintLayout constraintLayout = ViewBindings.findChildViewById(inflate, i);
        if (constraintLayout != null) {
            i = R.id.close;
            ImageView imageView = ViewBindings.findChildViewById(inflate, i);
            if (imageView != null) {
                i = R.id.et;
                EditText editText = ViewBindings.findChildViewById(inflate, i);
                if (editText != null) {
                    i = R.id.flow_layout;
                    MyFlowLayout myFlowLayout = ViewBindings.findChildViewById(inflate, i);
                    if (myFlowLayout != null) {
                        i = R.id.new_note;
                        ImageView imageView2 = ViewBindings.findChildViewById(inflate, i);
                        if (imageView2 != null) {
                            i = R.id.save;
                            TextView textView = ViewBindings.findChildViewById(inflate, i);
                            if (textView != null) {
                                i = R.id.save_new_note;
                                TextView textView2 = ViewBindings.findChildViewById(inflate, i);
                                if (textView2 != null) {
                                    i = R.id.title;
                                    TextView textView3 = ViewBindings.findChildViewById(inflate, i);
                                    if (textView3 != null) {
                                        // The binding is built only when all eight child views
                                        // were found; otherwise control falls through to the
                                        // exception.
                                        binding = new AddNoteBinding((FrameLayout) inflate, constraintLayout, imageView, editText, myFlowLayout, imageView2, textView, textView2, textView3);
                                        FrameLayout frameLayout = (FrameLayout) inflate;
                                        o8_2.h(frameLayout, "binding.root");
                                        return frameLayout;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returns null; getResourceName turns the last id tried into a
        // readable resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override // androidx.fragment.app.DialogFragment
    public void onViewCreated(View view, Bundle bundle) {
        o8_2.i(view, "view");
        AddNoteBinding addNoteBinding = binding;
        if (addNoteBinding != null) {
            ConstraintLayout constraintLayout = addNoteBinding.cl;
            o8_2.h(constraintLayout, "binding.cl");
            // Rounds the card, the save-new-note button and the save button, each with its own
            // radius value passed to ViewHelper.
            ViewHelper.setCornerRadius(constraintLayout, 16);
            AddNoteBinding addNoteBinding2 = binding;
            if (addNoteBinding2 != null) {
                TextView textView = addNoteBinding2.saveNewNote;
                o8_2.h(textView, "binding.saveNewNote");
                ViewHelper.setCornerRadius(textView, 20);
                AddNoteBinding addNoteBinding3 = binding;
                if (addNoteBinding3 != null) {
                    TextView textView2 = addNoteBinding3.save;
                    o8_2.h(textView2, "binding.save");
                    ViewHelper.setCornerRadius(textView2, 24);
                    Dialog dialog = getDialog();
                    if (dialog != null) {
                        Window window = dialog.getWindow();
                        if (window != null) {
                            // A transparent window background lets the rounded card show through;
                            // width -1 is MATCH_PARENT and gravity 80 is Gravity.BOTTOM, so the
                            // card spans the screen at the bottom.
                            window.setBackgroundDrawable(new ColorDrawable(0));
                            WindowManager.LayoutParams attributes = window.getAttributes();
                            if (attributes != null) {
                                attributes.width = -1;
                                attributes.gravity = 80;
                            }
                            window.setAttributes(attributes);
                        }
                    }
                    Dialog dialog2 = getDialog();
                    if (dialog2 != null) {
                        // Outside touches do not cancel, and BackKeyListener consumes the back
                        // key, so the close and save buttons are the ways out of this dialog.
                        dialog2.setCanceledOnTouchOutside(false);
                    }
                    Dialog dialog3 = getDialog();
                    if (dialog3 != null) {
                        dialog3.setOnKeyListener(BackKeyListener.INSTANCE);
                    }
                    // Both lists are cleared before rebuilding, so a repeated call rebuilds them
                    // instead of appending duplicate tags and notes.
                    tagViews.clear();
                    notes.clear();
                    // The host's existing notes decide which presets start selected and which
                    // custom tags appear.
                    Iterable iterable = ((NewRecordActivity) requireActivity()).getNotes();
                    // The order of this list defines the preset ids: left_arm is position 0,
                    // right_arm is 1, and so on up to sit at 9.
                    Iterator it = CollectionsKt.listOf(R.string.left_arm, R.string.right_arm, R.string.before_meal, R.string.after_meal, R.string.before_medicine, R.string.after_medicine, R.string.after_walk, R.string.menstruation, R.string.lie, R.string.sit).iterator();
                    int i = 0;
                    while (it.hasNext()) {
                        int nextIndex = i + 1;
                        int intValue = ((Number) it.next()).intValue();
                        Iterator it2 = iterable.iterator();
                        Object next;
                        while (true) {
                            if (!it2.hasNext()) {
                                next = null;
                                break;
                            }
                            next = it2.next();
                            // Finds the first host note whose id equals the preset's position. For
                            // example, after_meal is at position 3, so a host note with id 3
                            // preselects it; with no match the tag stays unselected.
                            if (((RecordNote) next).getId() == i) {
                                break;
                            }
                        }
                        RecordNote recordNote = (RecordNote) next;
                        TagBinding tagBinding = TagBinding.inflate(getLayoutInflater());
                        TextView textView3 = (TextView) tagBinding.note;
                        o8_2.h(textView3, "tagBinding.note");
                        textView3.setText(getResources().getString(intValue));
                        if (recordNote != null) {
                            textView3.setSelected(true);
                            textView3.setTextColor(ColorUtils.getColor(R.color.white));
                            // Preselected presets are copied into notes, so saving without changes
                            // keeps them.
                            notes.add(recordNote);
                        }
                        List<View> list = tagViews;
                        ConstraintLayout root = tagBinding.getRoot();
                        o8_2.h(root, "tagBinding.root");
                        list.add(root);
                        i = nextIndex;
                    }
                    // Second pass: each host note with id -1 becomes a custom tag. It always
                    // starts selected, and its icon is made visible and opens the delete
                    // confirmation through TagDeleteClickListener.
                    for (Object obj : iterable) {
                        if (((RecordNote) obj).getId() == -1) {
                            TagBinding customTagBinding = TagBinding.inflate(getLayoutInflater());
                            TextView textView4 = (TextView) customTagBinding.note;
                            o8_2.h(textView4, "tagBinding.note");
                            textView4.setText(((RecordNote) obj).getNote());
                            textView4.setSelected(true);
                            customTagBinding.icon.setVisibility(0);
                            customTagBinding.icon.setOnClickListener(new TagDeleteClickListener(this, customTagBinding, textView4, 0));
                            textView4.setTextColor(ColorUtils.getColor(R.color.white));
                            notes.add((RecordNote) obj);
                            List<View> list2 = tagViews;
                            ConstraintLayout root2 = customTagBinding.getRoot();
                            o8_2.h(root2, "tagBinding.root");
                            list2.add(root2);
                        }
                    }
                    AddNoteBinding addNoteBinding4 = binding;
                    if (addNoteBinding4 != null) {
                        // The children are set only after both passes, so the layout shows presets
                        // first and custom tags after them.
                        addNoteBinding4.flowLayout.setChildren(tagViews);
                        AddNoteBinding addNoteBinding5 = binding;
                        if (addNoteBinding5 != null) {
                            addNoteBinding5.flowLayout.setOnTagClickListener(this);
                            AddNoteBinding addNoteBinding6 = binding;
                            if (addNoteBinding6 != null) {
                                // Mode 0 on close dismisses without calling onNotesChanged; mode 1
                                // on save dismisses and delivers notes.
                                addNoteBinding6.close.setOnClickListener(new ButtonClickListener(this, 0));
                                AddNoteBinding addNoteBinding7 = binding;
                                if (addNoteBinding7 != null) {
                                    EditText editText = addNoteBinding7.et;
                                    o8_2.h(editText, "binding.et");
                                    // The watcher swaps the new-note icon and the save-new-note
                                    // button depending on whether the field is empty.
                                    editText.addTextChangedListener(new NoteTextWatcher(this));
                                    AddNoteBinding addNoteBinding8 = binding;
                                    if (addNoteBinding8 != null) {
                                        addNoteBinding8.et.setOnClickListener(TrackingClickListener.INSTANCE);
                                        AddNoteBinding addNoteBinding9 = binding;
                                        if (addNoteBinding9 != null) {
                                            addNoteBinding9.saveNewNote.setOnClickListener(new TagClickListener(this));
                                            AddNoteBinding addNoteBinding10 = binding;
                                            if (addNoteBinding10 != null) {
                                                addNoteBinding10.save.setOnClickListener(new ButtonClickListener(this, 1));
                                                return;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Reached if binding is null at any of the nested checks above.
                    o8_2.o("binding");
                    throw null;
                }
            }
        }
        o8_2.o("binding");
        throw null;
    }

    /**
     * Opens a ConfirmDialog whose onConfirm action is a TagRemoveAction for this tag. The tag view
     * and its note are removed only when that action runs, not here. The confirmation is shown
     * through the activity's fragment manager.
     */
    public final void showDeleteConfirm(TagBinding tagBinding, TextView textView) {
        String title = getString(R.string.del_tag);
        o8_2.h(title, "getString(R.string.del_tag)");
        String content = getString(R.string.del_content);
        o8_2.h(content, "getString(R.string.del_content)");
        ConfirmDialog confirmDialog = new ConfirmDialog(title, content, new TagRemoveAction(this, tagBinding, textView));
        confirmDialog.show(requireActivity().getSupportFragmentManager(), "ConfirmDialogDelTag");
    }

    @Override // com.jalderen.tra.dorrero.ui.custom.MyFlowLayout.OnTagClickListener
    public void onTagClick(View view, int id) {
        Boolean bool;
        TextView textView = view == null ? null : (TextView) view.findViewById(R.id.note);
        ImageView imageView = view == null ? null : (ImageView) view.findViewById(R.id.delete);
        if (textView != null) {
            boolean isSelected = textView.isSelected();
            // Deselecting restores the grey text and drops every note whose text equals the tag
            // label. Matching is by text, not id, so if notes holds two entries reading "sit",
            // both go.
            if (isSelected) {
                textView.setTextColor(ColorUtils.getColor(R.color.color_80333333));
                textView.setSelected(false);
                Iterable<RecordNote> iterable = notes;
                ArrayList arrayList = new ArrayList();
                for (RecordNote recordNote : iterable) {
                    if (!o8_2.c(recordNote.getNote(), textView.getText().toString())) {
                        arrayList.add(recordNote);
                    }
                }
                notes.clear();
                notes.addAll(arrayList);
                return;
            }
            textView.setTextColor(ColorUtils.getColor(R.color.white));
            textView.setSelected(true);
            // When selecting, the id is chosen by the delete view: if it is visible the note is
            // treated as custom with id -1. If it is hidden or absent, bool is null or false, and
            // the note takes the id passed by the flow layout.
            if (imageView == null) {
                bool = null;
            } else {
                bool = Boolean.valueOf(imageView.getVisibility() == 0);
            }
            if (bool != null) {
                if (bool.booleanValue()) {
                    ArrayList<RecordNote> arrayList2 = notes;
                    RecordNote recordNote2 = new RecordNote(-1, textView.getText().toString());
                    arrayList2.add(recordNote2);
                    return;
                }
            }
            ArrayList<RecordNote> arrayList3 = notes;
            // Presets and other tags without a visible delete view are stored under the flow
            // layout's id, which onViewCreated's matching compares against list positions.
            RecordNote recordNote3 = new RecordNote(id, textView.getText().toString());
            arrayList3.add(recordNote3);
        }
    }
}
