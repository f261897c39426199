/*
 * Function that casts an OpenTelemetry AttributeKey to InternalAttributeKeyImpl and returns its
 * field b; a key of any other implementation makes the cast throw ClassCastException.
 */
package telemetry3;

import io.opentelemetry.api.common.AttributeKey;
import io.opentelemetry.api.internal.InternalAttributeKeyImpl;

import java.util.function.Function;

public final class AttributeKeyAccessor implements Function {

    @Override // java.util.function.Function
    public final Object apply(Object it) {
        return ((InternalAttributeKeyImpl) (AttributeKey) it).b;
    }
}
