// Stand-in for the compiled build's short name of utilcode's app helper: hands on to the served
// com.blankj.utilcode.util.AppUtils.
package com.blankj.utilcode.util;

public final class b_2 {
    private b_2() {
    }

    public static String a() {
        return AppUtils.getAppPackageName();
    }

    public static boolean c() {
        return AppUtils.isAppDebug();
    }
}
