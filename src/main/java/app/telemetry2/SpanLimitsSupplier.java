/*
 * Supplies a span limits object fixed at construction and returns that same instance from every
 * get call; a null passed in is returned as null.
 */
package app.telemetry2;

import io.opentelemetry.sdk.trace.SpanLimits;

import java.util.function.Supplier;

public final class SpanLimitsSupplier implements Supplier {
    public final SpanLimits spanLimits;

    public SpanLimitsSupplier(SpanLimits spanLimits) {
        this.spanLimits = spanLimits;
    }

    @Override
    public final Object get() {
        return spanLimits;
    }
}
