// Compile-only stand-in for Firebase's com.google.firebase.components.ComponentRegistrar under the name the app's code uses, used only by the
// unreached copy app/tracing/*; only the members that copy uses.
package com.google.firebase.components;

import java.util.List;

public interface ComponentRegistrar {
    List<Component<?>> getComponents();
}
