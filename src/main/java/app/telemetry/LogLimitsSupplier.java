/*
 * Supplies the OpenTelemetry SDK's default log limits each time get is called.
 */
package app.telemetry;

import io.opentelemetry.sdk.logs.LogLimits;

import java.util.function.Supplier;

public final class LogLimitsSupplier implements Supplier {
    @Override // java.util.function.Supplier
    public final Object get() {
        return LogLimits.getDefault();
    }
}
