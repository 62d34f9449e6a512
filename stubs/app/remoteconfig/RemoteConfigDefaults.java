// Compile-only stand-in for RemoteConfigComponent's shared Random under the name the app's code uses, used only by the
// unreached copy app/remoteconfig/NullSupplier.java; only the members that copy uses.
package app.remoteconfig;

import java.util.Random;

public class RemoteConfigDefaults {
    public static final Random random = new Random();
}
