/*
 * Connects the new-record layout to typed fields. inflate builds the view tree from the layout,
 * bind finds each required child by id and wraps them all, and getRoot returns the root. bind
 * checks the ids in a fixed order and throws on the first missing one with its resource name, so a
 * layout that drops a view fails at binding time rather than on first use.
 */
package com.jalderen.tra.dorrero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.gzuliyujiang.wheelpicker.widget.DatimeWheelLayout;
import com.github.gzuliyujiang.wheelview.widget.NumberWheelView;
import com.jalderen.tra.dorrero.R;

/**
 * View binding of layout activity_new_record: the editor of one reading.
 */
public final class ActivityNewRecordBinding implements ViewBinding {
    /**
     * Private, and reached only through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final View addNote;
    @NonNull
    public final View close;
    @NonNull
    public final DatimeWheelLayout datetimePicker;
    @NonNull
    public final View delete;
    @NonNull
    public final View ivAsk;
    @NonNull
    public final TextView levelExplain;
    @NonNull
    public final TextView noteCount;
    @NonNull
    public final View oval;
    @NonNull
    public final NumberWheelView pickerDiastolic;
    @NonNull
    public final NumberWheelView pickerPulse;
    @NonNull
    public final NumberWheelView pickerSystolic;
    @NonNull
    public final TextView result;
    @NonNull
    public final View save;
    @NonNull
    public final SeekBar seekBar;
    @NonNull
    public final TextView tip;

    /**
     * Takes views already found without checking them; bind is the path that verifies every id
     * first.
     */
    public ActivityNewRecordBinding(@NonNull ConstraintLayout rootView, @NonNull View addNote, @NonNull View close, @NonNull DatimeWheelLayout datetimePicker, @NonNull View delete, @NonNull View ivAsk, @NonNull TextView levelExplain, @NonNull TextView noteCount, @NonNull View oval, @NonNull NumberWheelView pickerDiastolic, @NonNull NumberWheelView pickerPulse, @NonNull NumberWheelView pickerSystolic, @NonNull TextView result, @NonNull View save, @NonNull SeekBar seekBar, @NonNull TextView tip) {
        this.rootView = rootView;
        this.addNote = addNote;
        this.close = close;
        this.datetimePicker = datetimePicker;
        this.delete = delete;
        this.ivAsk = ivAsk;
        this.levelExplain = levelExplain;
        this.noteCount = noteCount;
        this.oval = oval;
        this.pickerDiastolic = pickerDiastolic;
        this.pickerPulse = pickerPulse;
        this.pickerSystolic = pickerSystolic;
        this.result = result;
        this.save = save;
        this.seekBar = seekBar;
        this.tip = tip;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityNewRecordBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityNewRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the root's layout params are generated from it; the view is
        // attached below, after inflation.
        View root = inflater.inflate(R.layout.activity_new_record, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true, otherwise this throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityNewRecordBinding bind(@NonNull View rootView) {
        // Holds the id currently being looked up, so after a break it names the view that was
        // missing.
        int id;
        // Any break leaves this labelled block and falls through to the exception below; only a
        // complete set of views reaches the return.
        missingId: {
            id = R.id.add_note;
            // findChildViewById searches rootView's descendants; null means the layout has no view
            // with this id.
            View addNote = ViewBindings.findChildViewById(rootView, id);
            if (addNote == null) {
                break missingId;
            }
            id = R.id.close;
            View close = ViewBindings.findChildViewById(rootView, id);
            if (close == null) {
                break missingId;
            }
            id = R.id.datetime_picker;
            // The generic result is cast to DatimeWheelLayout here, so a view of another class
            // with this id throws ClassCastException.
            DatimeWheelLayout datetimePicker = ViewBindings.findChildViewById(rootView, id);
            if (datetimePicker == null) {
                break missingId;
            }
            id = R.id.delete;
            View delete = ViewBindings.findChildViewById(rootView, id);
            if (delete == null) {
                break missingId;
            }
            id = R.id.iv_ask;
            View ivAsk = ViewBindings.findChildViewById(rootView, id);
            if (ivAsk == null) {
                break missingId;
            }
            id = R.id.level_explain;
            TextView levelExplain = ViewBindings.findChildViewById(rootView, id);
            if (levelExplain == null) {
                break missingId;
            }
            id = R.id.note_count;
            TextView noteCount = ViewBindings.findChildViewById(rootView, id);
            if (noteCount == null) {
                break missingId;
            }
            id = R.id.oval;
            View oval = ViewBindings.findChildViewById(rootView, id);
            if (oval == null) {
                break missingId;
            }
            id = R.id.picker_diastolic;
            NumberWheelView pickerDiastolic = ViewBindings.findChildViewById(rootView, id);
            if (pickerDiastolic == null) {
                break missingId;
            }
            id = R.id.picker_pulse;
            NumberWheelView pickerPulse = ViewBindings.findChildViewById(rootView, id);
            if (pickerPulse == null) {
                break missingId;
            }
            id = R.id.picker_systolic;
            NumberWheelView pickerSystolic = ViewBindings.findChildViewById(rootView, id);
            if (pickerSystolic == null) {
                break missingId;
            }
            id = R.id.result;
            TextView result = ViewBindings.findChildViewById(rootView, id);
            if (result == null) {
                break missingId;
            }
            id = R.id.save;
            View save = ViewBindings.findChildViewById(rootView, id);
            if (save == null) {
                break missingId;
            }
            id = R.id.seek_bar;
            SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
            if (seekBar == null) {
                break missingId;
            }
            id = R.id.tip;
            TextView tip = ViewBindings.findChildViewById(rootView, id);
            if (tip == null) {
                break missingId;
            }
            // rootView is cast to ConstraintLayout, so a layout whose root is another class throws
            // ClassCastException.
            return new ActivityNewRecordBinding((ConstraintLayout) rootView, addNote, close, datetimePicker, delete, ivAsk, levelExplain, noteCount, oval, pickerDiastolic, pickerPulse, pickerSystolic, result, save, seekBar, tip);
        }
        // Gives package:type/entry, e.g. com.jalderen.tra.dorrero:id/add_note when add_note is
        // missing.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as NullPointerException because the @NonNull fields cannot hold a missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
