/*
 * Installs a ViewOutlineProvider and turns on outline clipping, so the view's drawing is cut to a
 * rounded rectangle or an oval. setCornerRadius and setOvalShape only delegate.
 */
package util;

import android.content.res.Resources;
import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

/**
 * Shapes a view by its outline: rounded corners of a radius in dp, or an oval. The callers use two
 * names for each shape.
 */
public final class ViewHelper {
    private ViewHelper() {
    }

    public static void roundCorners(View view, int radiusDp) {
        // Converts dp to pixels with the system density, once per call; for example, 8 dp at
        // density 2.0 gives a 16 px radius.
        final float radius = radiusDp * Resources.getSystem().getDisplayMetrics().density;
        view.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View v, Outline outline) {
                // The outline is built from the view's current size each time it is asked for, so
                // it follows later resizes.
                outline.setRoundRect(0, 0, v.getWidth(), v.getHeight(), radius);
            }
        });
        view.setClipToOutline(true);
    }

    public static void setCornerRadius(View view, int radiusDp) {
        roundCorners(view, radiusDp);
    }

    public static void clipToOval(View view) {
        view.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View v, Outline outline) {
                outline.setOval(0, 0, v.getWidth(), v.getHeight());
            }
        });
        view.setClipToOutline(true);
    }

    public static void setOvalShape(View view) {
        clipToOval(view);
    }
}
