/*
 * Wraps an ApplicationMetrics instance as a no-argument Kotlin function, so the static
 * ApplicationMetrics.a call on it runs only when invoke is called.
 */
package deferred;

import com.urbanairship.ApplicationMetrics;

import kotlin.jvm.functions.Function0;

public final class ApplicationMetricsGetter implements Function0 {

    public final ApplicationMetrics metrics;

    public ApplicationMetricsGetter(ApplicationMetrics metrics) {
        this.metrics = metrics;
    }

    @Override
    public final Object invoke() {
        return ApplicationMetrics.a(this.metrics);
    }
}
