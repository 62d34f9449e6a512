// Compile-only stand-in for a Facebook SDK internal under the name the app's code uses, used only by the
// unreached copy crashreport/*; only the members that copy uses.
package com.facebook;

public class c_2 {
}
