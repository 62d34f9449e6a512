// Compile-only stand-in for Firebase Remote Config's ConfigMetadataClient under the name the app's code uses, used only by the
// unreached copy app/remoteconfig/RemoteConfigClient.java; only the members that copy uses.
package com.google.firebase.remoteconfig.internal;

public class b_2 {
}
