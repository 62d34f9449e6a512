// Compile-only stand-in for javax.inject's Provider as the Google Mobile Ads SDK copies it under the name the app's code uses, used only by the
// unreached copy app/providers/ValueProvider.java; only the members that copy uses.
package app.providers;

public interface Provider {
    Object get();
}
