/*
 * Supplies the OpenTelemetry SDK's default span limits on each get call and keeps no state of its
 * own.
 */
package app.telemetry2;

import io.opentelemetry.sdk.trace.SpanLimits;

import java.util.function.Supplier;

public final class DefaultSpanLimitsSupplier implements Supplier {
    @Override
    public final Object get() {
        return SpanLimits.getDefault();
    }
}
