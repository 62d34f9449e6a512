/*
 * Exposes library attribute arrays under app-side names for reading styled attributes.
 */
package res;

/**
 * Styleable attribute arrays of the library widgets the app copies.
 */
public final class StyleableArrays {

    /**
     * MotionHelper's attributes (onHide, onShow) as the constraintlayout library declares them.
     */
    public static final int[] MOTION_HELPER = androidx.constraintlayout.widget.R.styleable.MotionHelper;

    /**
     * No instances; the class only carries constants.
     */
    private StyleableArrays() {
    }
}
