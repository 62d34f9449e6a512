/*
 * Shows an information list through InfoAdapter in a bottom-anchored, full-width dialog with a
 * close button. onCreateView inflates the layout and builds the binding. onViewCreated then styles
 * the window, attaches the adapter and wires the close button to a debounced DismissClickListener.
 * Unlike the add-note dialog, a touch outside closes it.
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
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import ui.adapter.InfoAdapter;

import com.jalderen.tra.dorrero.R;

import databinding.DialogBloodPressureBinding;

import androidx.viewbinding.ViewBindings;

import r7.o8_2;

public final class BloodPressureDialog extends DialogFragment {
    public DialogBloodPressureBinding binding;

    @Override // androidx.fragment.app.DialogFragment
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        o8_2.i(layoutInflater, "inflater");
        View inflate = layoutInflater.inflate(R.layout.dialog_blood_pressure, viewGroup, false);
        // i tracks the id being looked up, so the exception can name the missing view.
        int i = R.id.ivClose;
        ImageView imageView = ViewBindings.findChildViewById(inflate, i);
        if (imageView != null) {
            i = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(inflate, i);
            if (recyclerView != null) {
                // The binding holds the legend list (recyclerView) and the close button (ivClose),
                // which onViewCreated checks under the
                // "binding.ivClose" label below.
                binding = new DialogBloodPressureBinding((FrameLayout) inflate, imageView, recyclerView);
                FrameLayout frameLayout = (FrameLayout) inflate;
                o8_2.h(frameLayout, "binding.root");
                return frameLayout;
            }
        }
        // Thrown when either the close button or the list is absent from the layout.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override // androidx.fragment.app.DialogFragment
    public void onViewCreated(View view, Bundle bundle) {
        o8_2.i(view, "view");
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // The window is transparent, -1 (MATCH_PARENT) wide and pinned to the bottom by
                // gravity 80, the same styling as the add-note dialog.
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
            // A touch outside the card cancels this dialog.
            dialog2.setCanceledOnTouchOutside(true);
        }
        DialogBloodPressureBinding tagBinding = binding;
        if (tagBinding != null) {
            ((RecyclerView) tagBinding.recyclerView).setAdapter(new InfoAdapter());
            DialogBloodPressureBinding tagBinding2 = binding;
            if (tagBinding2 != null) {
                View view2 = tagBinding2.ivClose;
                o8_2.h(view2, "binding.ivClose");
                // Closing goes through the 400 ms debounce in DismissClickListener, so quick
                // repeated taps trigger one dismiss.
                view2.setOnClickListener(new DismissClickListener(this));
                return;
            }
        }
        // Reached only if binding is still null, meaning onCreateView did not complete.
        o8_2.o("binding");
        throw null;
    }
}
