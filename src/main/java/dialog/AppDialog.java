/*
 * A Dialog subclass that adds nothing, used as the kit's dialog.
 */
package dialog;

import android.app.Dialog;
import android.content.Context;

/**
 * The kit's default dialog.
 */
public class AppDialog extends Dialog {
    public AppDialog(Context context) {
        super(context);
    }
}
