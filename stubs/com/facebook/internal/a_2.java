// Compile-only stand-in for a Facebook SDK internal under the name the app's code uses, used only by the
// unreached copy crashreport/*; only the members that copy uses.
package com.facebook.internal;

public class a_2 {
    public interface a_3 {
        void a(boolean enabled);
    }
}
