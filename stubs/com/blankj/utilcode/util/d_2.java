// Stand-in for the compiled build's short name of utilcode's log helper: hands on to the served
// com.blankj.utilcode.util.LogUtils.
package com.blankj.utilcode.util;

public final class d_2 {
    private d_2() {
    }

    public static void a(String message) {
        LogUtils.d(message);
    }
}
