/*
 * Fixes a registry and attributes so that ComponentRegistry.b can be used as a Function of one
 * String argument.
 */
package mapping;

import io.opentelemetry.api.common.Attributes;
import io.opentelemetry.sdk.internal.ComponentRegistry;

import java.util.function.Function;

public final class ComponentLookupFunction implements Function {
    public final ComponentRegistry registry;
    public final Attributes attributes;

    public ComponentLookupFunction(ComponentRegistry registry, Attributes attributes) {
        this.registry = registry;
        this.attributes = attributes;
    }

    @Override
    public final Object apply(Object obj) {
        Attributes attributes = this.attributes;
        String str = (String) obj;
        // Attributes come before the registry in b's parameter order; a non-String argument has
        // already failed the cast.
        return ComponentRegistry.b(attributes, this.registry, str);
    }
}
