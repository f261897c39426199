package analytics;

import com.caltano.platform.framework.data.cache.DefaultAnalyticsCoordinator;

import kotlin.jvm.functions.Function0;

/**
 * Returns the user agent provider's user agent as it stands at call time, with no caching here.
 */
public final class AnalyticsIdProvider implements Function0 {
    public final DefaultAnalyticsCoordinator coordinator;

    public AnalyticsIdProvider(DefaultAnalyticsCoordinator coordinator) {
        this.coordinator = coordinator;
    }

    @Override
    public final Object invoke() {
        return this.coordinator.getUserAgentProvider().getUserAgent();
    }
}
