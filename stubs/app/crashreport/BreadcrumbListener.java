// Compile-only stand-in for Crashlytics' BreadcrumbSource under the name the app's code uses, used only by the
// unreached copy app/crashreport/BreadcrumbHandlerRegistrar.java; only the members that copy uses.
package app.crashreport;

public interface BreadcrumbListener {
    void registerBreadcrumbHandler(BreadcrumbHandler handler);
}
