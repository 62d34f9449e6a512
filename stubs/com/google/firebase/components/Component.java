// Compile-only stand-in for Firebase's com.google.firebase.components.Component under the name the app's code uses, used only by the
// unreached copy app/tracing/*; only the members that copy uses.
package com.google.firebase.components;

import java.util.Set;

public final class Component<T> {
    public final String a;
    public final Set b;
    public final Set c;
    public final int d;
    public final int e;
    public final ComponentFactory f;
    public final Set g;

    public Component(String name, Set providedInterfaces, Set dependencies, int instantiation, int type, ComponentFactory factory, Set publishedEvents) {
        this.a = name;
        this.b = providedInterfaces;
        this.c = dependencies;
        this.d = instantiation;
        this.e = type;
        this.f = factory;
        this.g = publishedEvents;
    }
}
