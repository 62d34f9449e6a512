// Stand-in for the compiled build's short name of utilcode's application holder: hands on to the served
// com.blankj.utilcode.util.Utils.
package com.blankj.utilcode.util;

import android.app.Application;

public final class i_2 {
    private i_2() {
    }

    public static Application a() {
        return Utils.getApp();
    }
}
