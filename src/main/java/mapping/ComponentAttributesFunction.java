/*
 * Adapts ComponentRegistry.a into a one-argument Function. The registry, name, version and
 * attributes are fixed at construction, and only the String argument changes from call to call.
 */
package mapping;

import io.opentelemetry.api.common.Attributes;
import io.opentelemetry.sdk.internal.ComponentRegistry;

import java.util.function.Function;

public final class ComponentAttributesFunction implements Function {
    public final ComponentRegistry registry;
    public final String name;
    public final String version;
    public final Attributes attributes;

    public ComponentAttributesFunction(Attributes attributes, ComponentRegistry registry, String name, String version) {
        this.registry = registry;
        this.name = name;
        this.version = version;
        this.attributes = attributes;
    }

    @Override
    public final Object apply(Object obj) {
        Attributes attributes = this.attributes;
        // The argument must be a String or null; any other type throws ClassCastException before
        // the registry is called.
        String str = (String) obj;
        return ComponentRegistry.a(this.registry, this.name, this.version, attributes, str);
    }
}
