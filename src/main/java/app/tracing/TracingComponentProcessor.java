/*
 * Rewrites the components a registrar declares so that each named one is created through a
 * TracedComponentProvider, with the name as its trace label. Unnamed components pass through
 * untouched.
 */
package app.tracing;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.ComponentRegistrarProcessor;

import java.util.ArrayList;
import java.util.List;

public class TracingComponentProcessor implements ComponentRegistrarProcessor {
    @Override
    public List<Component<?>> processRegistrar(ComponentRegistrar registrar) {
        // The output keeps the registrar's order and holds exactly one entry per input component.
        List<Component<?>> result = new ArrayList<>();
        for (Component<?> component : registrar.getComponents()) {
            String name = component.a;

            // A null name leaves no trace label, so the component is added as it came. For a named
            // one, every other constructor argument is copied from the old component, and the
            // provider takes the sixth slot.
            if (name != null) {

                TracedComponentProvider provider = new TracedComponentProvider(name, component);

                // Rebuild the named component with its factory wrapped for tracing.
                component = new Component<>(
                        name,
                        component.b,
                        component.c,
                        component.d,
                        component.e,
                        provider,
                        component.g);
            }

            result.add(component);
        }

        return result;
    }
}
