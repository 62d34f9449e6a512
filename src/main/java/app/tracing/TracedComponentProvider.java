/*
 * Supplies a component factory that runs another component's creation inside an Android trace
 * section, so that each create call shows up as a named span in system traces.
 * TracingComponentProcessor builds one of these for each named component.
 */
package app.tracing;

import android.os.Trace;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

// Wraps a component's factory so that creating the component shows up as a trace section.
public final class TracedComponentProvider implements ComponentFactory {
    public final String traceName;

    public final Component component;

    /**
     * endSection sits in finally, so the section is closed whether the inner create returns or
     * throws. The result of component.f.create is returned unchanged.
     */
    @Override
    public final Object create(ComponentContainer container) {
        String traceName = this.traceName;
        Component component = this.component;
        try {
            Trace.beginSection(traceName);
            return component.f.create(container);
        } finally {
            Trace.endSection();
        }
    }

    public TracedComponentProvider(String traceName, Component component) {
        this.traceName = traceName;
        this.component = component;
    }
}
