/*
 * Shows a fixed-width, non-cancelable confirmation with a title, a message and two buttons. The
 * constructor stores the texts and the onConfirm action. onCreateView blocks cancellation and
 * builds the binding, onStart sizes the window, and onViewCreated fills in the texts and attaches
 * a listener to each button. AddNoteDialog.showDeleteConfirm creates it with a TagRemoveAction,
 * which dismisses this dialog once it has removed the tag.
 */
package app.notes.dialog;

import android.app.Dialog;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;

import com.jalderen.tra.dorrero.R;

import databinding.ConfirmBinding;

import androidx.viewbinding.ViewBindings;

import kotlin.Unit;

import r7.o8_2;

import app.ui.MultiClickListener;
import app.ui.TagClickListener;

import app.dorrero.function.OneArgFunction;

public final class ConfirmDialog extends DialogFragment {
    public static final int DEFAULT_FLAGS;
    public ConfirmBinding binding;
    public final String content;
    /**
     * The action receives this dialog, so it can dismiss the confirmation when it finishes.
     */
    public final OneArgFunction<ConfirmDialog, Unit> onConfirm;
    public final String title;

    static {
        DEFAULT_FLAGS = 0;
    }

    @Override // androidx.fragment.app.DialogFragment
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        o8_2.i(layoutInflater, "inflater");
        // setCancelable(false) keeps back presses and outside touches from closing the dialog, so
        // only the buttons end it.
        setCancelable(false);
        View inflate = layoutInflater.inflate(R.layout.dialog_confirm, viewGroup, false);
        // As in the other dialogs, i tracks the id being looked up so the exception message can
        // name a missing view.
        int i = R.id.guideNegative;
        AppCompatTextView appCompatTextView = ViewBindings.findChildViewById(inflate, i);
        if (appCompatTextView != null) {
            i = R.id.guidePositive;
            AppCompatTextView appCompatTextView2 = ViewBindings.findChildViewById(inflate, i);
            if (appCompatTextView2 != null) {
                i = R.id.tvContent;
                AppCompatTextView appCompatTextView3 = ViewBindings.findChildViewById(inflate, i);
                if (appCompatTextView3 != null) {
                    i = R.id.tvTitle;
                    AppCompatTextView appCompatTextView4 = ViewBindings.findChildViewById(inflate, i);
                    if (appCompatTextView4 != null) {
                        binding = new ConfirmBinding((ConstraintLayout) inflate, appCompatTextView, appCompatTextView2, appCompatTextView3, appCompatTextView4);
                        ConstraintLayout root = binding.getRoot();
                        o8_2.h(root, "bind.root");
                        return root;
                    }
                }
            }
        }
        // Thrown when any of the four text views is missing from the layout.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override // androidx.fragment.app.DialogFragment
    public void onStart() {
        super.onStart();
        // The window is sized on every start; nothing happens if the dialog or its window is null.
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawable(new ColorDrawable(0));
                WindowManager.LayoutParams attributes = window.getAttributes();
                // Unit 1 is COMPLEX_UNIT_DIP, so the width is 272 dp converted with the system
                // display metrics. For example, at density 2.0 this is 544 px. A height of -2 is
                // WRAP_CONTENT.
                attributes.width = (int) TypedValue.applyDimension(1, 272.0f, Resources.getSystem().getDisplayMetrics());
                attributes.height = -2;
                window.setAttributes(attributes);
            }
        }
    }

    public ConfirmDialog(String str, String str2, OneArgFunction<? super ConfirmDialog, Unit> oneArgFunction) {
        this.title = str;
        this.content = str2;
        // The cast from OneArgFunction<? super ConfirmDialog> is unchecked but holds, since a function that
        // accepts any supertype of ConfirmDialog accepts a ConfirmDialog.
        this.onConfirm = (OneArgFunction<ConfirmDialog, Unit>) oneArgFunction;
    }

    @Override // androidx.fragment.app.DialogFragment
    public void onViewCreated(View view, Bundle bundle) {
        o8_2.i(view, "view");
        ConfirmBinding confirmBinding = binding;
        if (confirmBinding != null) {
            ((AppCompatTextView) confirmBinding.negativeButton).setOnClickListener(new TagClickListener(this));
            ConfirmBinding confirmBinding2 = binding;
            if (confirmBinding2 != null) {
                ((AppCompatTextView) confirmBinding2.positiveButton).setOnClickListener(new MultiClickListener(this));
                ConfirmBinding confirmBinding3 = binding;
                if (confirmBinding3 != null) {
                    ((AppCompatTextView) confirmBinding3.title).setText(title);
                    ConfirmBinding confirmBinding4 = binding;
                    if (confirmBinding4 != null) {
                        ((AppCompatTextView) confirmBinding4.content).setText(content);
                        return;
                    }
                }
            }
        }
        // Reached only if binding is null, meaning onCreateView did not build it.
        o8_2.o("bind");
        throw null;
    }
}
