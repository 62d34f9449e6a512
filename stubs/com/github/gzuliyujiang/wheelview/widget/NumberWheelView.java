// Stand-in for the gzuliyujiang number wheel (com.github.gzuliyujiang.wheelview.widget.NumberWheelView): a
// WheelView whose items are numbers.
package com.github.gzuliyujiang.wheelview.widget;

import android.content.Context;
import android.util.AttributeSet;

public class NumberWheelView extends WheelView {
    public NumberWheelView(Context context) {
        super(context);
    }

    public NumberWheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
