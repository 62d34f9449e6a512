// Compile-only stand-in for Firebase's inject Provider under the name the app's code uses, used only by the
// unreached copy app/remoteconfig/NullSupplier.java; only the members that copy uses.
package app.inject;

public interface ValueSupplier {
    Object get();
}
