/*
 * A FrameLayout used as the kit's page widget; it adds nothing to the frame except the PageWidget
 * type.
 */
package defaults;

import android.content.Context;
import android.widget.FrameLayout;

import widget.PageWidget;

/**
 * The kit's default page widget: a plain frame the page content goes into.
 */
public class DefaultPageWidget extends FrameLayout implements PageWidget {
    public DefaultPageWidget(Context context) {
        super(context);
    }
}
