// Compile-only stand-in for protobuf-lite's ExtensionRegistryLite under the name the app's code uses, used only by the
// unreached copy app/providers/MessageBuilder.java; only the members that copy uses.
package com.google.android.gms.internal.ads;

public class r5_2 {
}
