// Compile-only stand-in for the short name the app's code uses for androidx.constraintlayout.widget.ConstraintHelper
// (fields mCount, mIds, mViews and init(AttributeSet) under their short names), used only by the unreached copy
// motion/MotionHelper.java.
package androidx.constraintlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public abstract class a_2 extends View {
    protected int u;
    protected int[] t;
    protected View[] z;

    public a_2(Context context) {
        super(context);
    }

    public void j(AttributeSet attrs) {
    }
}
