/*
 * Shows a non-cancelable dialog with two clickable text views, a name line and a sync-time line.
 * onCreateView binds the four text views into bind, onViewCreated attaches a click listener to
 * each clickable view and fills the name and sync lines from stored preferences, and onStart makes
 * the window full width at the bottom. updateSyncTime reads bind, so it must run only after
 * onCreateView.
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
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.DialogFragment;
import androidx.viewbinding.ViewBindings;

import com.jalderen.tra.dorrero.R;

import databinding.DialogSignoutBinding;

import com.blankj.utilcode.util.TimeUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;

import app.dorrero.function.OneArgFunction;
import app.ui.MultiClickListener;
import app.ui.TagClickListener;

import kotlin.Unit;

import util.Prefs;

public final class SignOutDialogFragment extends DialogFragment {

    static final public int EmptyStream = 0;

    public DialogSignoutBinding bind;

    public final OneArgFunction<SignOutDialogFragment, Unit> callback;

    /**
     * Zero SyncTime shows the login text; any other value shows a label followed by the stored
     * sync time.
     */
    public final void updateSyncTime() {
        // SyncTime is read as epoch milliseconds; a stored 0, or no value at all, selects the
        // login text.
        if (Prefs.getInstance().prefs.getLong("SyncTime", 0L) != 0L) {
            Date date = new Date(Prefs.getInstance().prefs.getLong("SyncTime", 0L));

            // Formats as a 24-hour date and time with seconds, in the device's default time zone.
            SimpleDateFormat simpleDateFormat = TimeUtils.getSafeDateFormat("yyyy-MM-dd HH:mm:ss");

            String s = simpleDateFormat.format(date);
            DialogSignoutBinding result = bind;
            ((AppCompatTextView) result.tvSyncTime).setText(getString(R.string.sync_time) + ' ' + s);
        } else {
            DialogSignoutBinding result = bind;
            ((AppCompatTextView) result.tvSyncTime).setText(getString(R.string.login_text));
        }
    }

    @Override
    public View onCreateView( LayoutInflater inflater,  ViewGroup container,  Bundle savedInstanceState) {
        setCancelable(false);

        View view = inflater.inflate(R.layout.dialog_signout, container, false);
        // i always holds the id being checked, so when a lookup fails the thrown message names the
        // first missing view.
        int i = R.id.guideNegative;
        AppCompatTextView appCompatTextView = ViewBindings.findChildViewById(view, i);
        if (appCompatTextView != null) {
            i = R.id.guidePositive;
            AppCompatTextView appCompatTextView2 = ViewBindings.findChildViewById(view, i);
            if (appCompatTextView2 != null) {
                i = R.id.tvName;
                AppCompatTextView appCompatTextView3 = ViewBindings.findChildViewById(view, i);
                if (appCompatTextView3 != null) {
                    i = R.id.tvSyncTime;
                    AppCompatTextView appCompatTextView4 = ViewBindings.findChildViewById(view, i);
                    if (appCompatTextView4 != null) {
                        bind = new DialogSignoutBinding((LinearLayout) view, appCompatTextView, appCompatTextView2, appCompatTextView3, appCompatTextView4);
                        LinearLayout root =  bind.getRoot() ;
                        return root;
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(i);
         String concat1 = "Missing required view with ID: ".concat(resourceName);
        throw new NullPointerException(concat1);
    }

    @Override
    public void onStart() {
        Window window;
        super.onStart();
        Dialog dialog = getDialog();
        if (!(dialog == null || (window = dialog.getWindow()) == null)) {
            window.setBackgroundDrawable(new ColorDrawable(0));
            // The window's attribute object is edited and then written back with setAttributes,
            // which is what applies the new width and gravity.
            WindowManager.LayoutParams params = window.getAttributes();
            // full width, anchored to the bottom of the screen
            params.width = -1;
            params.gravity = 80;
            window.setAttributes(params);
        }
    }

    @Override
    public void onViewCreated( View view,  Bundle savedInstanceState) {
         DialogSignoutBinding binding = bind;
         AppCompatTextView appCompatTextView = (AppCompatTextView) binding.guideNegative;
         TagClickListener tagClickListener = new TagClickListener(this);
        appCompatTextView.setOnClickListener(   tagClickListener);
        appCompatTextView = (AppCompatTextView) bind.guidePositive;
        MultiClickListener multiClickListener = new MultiClickListener(this);
        appCompatTextView.setOnClickListener(multiClickListener);
        String string = Prefs.getInstance().prefs.getString("SyncName", null);
        // i ends as 1 when SyncName is missing or empty and 0 otherwise; for example an empty
        // string gives 1, so the generic data_sync text is shown instead of a name.
        int i = 1;
        if (string != null) {
            i = string.length() == 0 ? 1 : 0;
        }
        if (i == 0) {
            ((AppCompatTextView) bind.tvName).setText(string);
            updateSyncTime();
        } else {
            ((AppCompatTextView) bind.tvName).setText(getString(R.string.data_sync));
        }
        // This call runs in both branches, so the sync line is filled even when no name is stored.
        updateSyncTime();
    }

    public SignOutDialogFragment(OneArgFunction<? super SignOutDialogFragment, ?> callback)
        {

        // Generic types are erased, so this cast checks nothing at run time; a mismatched function
        // would only fail when called.
        this.callback = (OneArgFunction<SignOutDialogFragment, Unit>) callback;
    }
}
