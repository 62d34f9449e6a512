// Stand-in for the compiled build's short name of the colour-resource helper: hands on to the served
// com.blankj.utilcode.util.ColorUtils.getColor.
package androidx.activity;

import com.blankj.utilcode.util.ColorUtils;

public final class j_2 {
    private j_2() {
    }

    public static int a(int colorRes) {
        return ColorUtils.getColor(colorRes);
    }
}
