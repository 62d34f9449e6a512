/*
 * Shows a non-cancelable dialog holding one title line: onCreateView inflates the layout and binds
 * its title view, onViewCreated writes the constructor's message into it, and onStart sizes the
 * window. The bind field set in onCreateView is what onViewCreated reads, so that order is
 * required.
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
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.DialogFragment;
import androidx.viewbinding.ViewBindings;

import com.jalderen.tra.dorrero.R;

import databinding.DialogLoadingBinding;

public final class LoadingDialogFragment extends DialogFragment {

    public DialogLoadingBinding bind;

    public final String message;

    @Override
    public View onCreateView( LayoutInflater inflater,  ViewGroup container,  Bundle savedInstanceState) {
        // With cancel disabled, back presses and outside touches do not dismiss the dialog; only
        // code can.
        setCancelable(false);

        View view = inflater.inflate(R.layout.dialog_loading, container, false);
        int i = R.id.tvTitle;
        AppCompatTextView appCompatTextView = ViewBindings.findChildViewById(view, i);
        if (appCompatTextView != null) {
            bind = new DialogLoadingBinding((LinearLayout) view, appCompatTextView);
            return (LinearLayout) view;
        }
        // A missing title view fails fast, with the layout's resource name in the message.
        String IdResourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(IdResourceName));
    }

    @Override
    public void onStart() {
        Window window;
        super.onStart();
        Dialog dialog = getDialog();
        if (!(dialog == null || (window = dialog.getWindow()) == null)) {
            // Color 0 is fully transparent, so only the layout's own background shows.
            window.setBackgroundDrawable(new ColorDrawable(0));
            WindowManager.LayoutParams params = window.getAttributes();
            double width = 272.0d;
            Resources system = Resources.getSystem();
            // 272dp wide, height wraps content
            params.width = (int) TypedValue.applyDimension(1, (float) width, system.getDisplayMetrics());
            params.height = -2;
            window.setAttributes(params);
        }
    }

    public LoadingDialogFragment(String message) {

        this.message = message;
    }

    @Override
    public void onViewCreated( View view,  Bundle savedInstanceState) {
        DialogLoadingBinding binding = bind;
        binding.tvTitle.setText(this.message);
    }
}
