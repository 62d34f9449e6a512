// Stand-in for the name the app's code uses for utilcode's debounced click listener: hands on to the served
// com.blankj.utilcode.util.ClickUtils.OnDebouncingClickListener, which calls onDebouncedClick.
package helpers;

import android.view.View;

import com.blankj.utilcode.util.ClickUtils;

public abstract class DebouncedClickListener extends ClickUtils.OnDebouncingClickListener {
    public DebouncedClickListener(boolean isGlobal, long duration) {
        super(isGlobal, duration);
    }

    public abstract void onDebouncedClick(View v);

    @Override
    public final void onDebouncingClick(View v) {
        onDebouncedClick(v);
    }
}
