/*
 * Reads the version string from the coordinator's package configuration on every invoke, with no
 * caching here. The configuration provider must be an AppConfigurationProviderImpl or the cast
 * throws ClassCastException.
 */
package analytics;

import com.caltano.platform.framework.config.AppConfigurationProviderImpl;
import com.caltano.platform.framework.data.cache.DefaultAnalyticsCoordinator;

import kotlin.jvm.functions.Function0;

public final class VersionNameProvider implements Function0 {
    public final DefaultAnalyticsCoordinator coordinator;

    public VersionNameProvider(DefaultAnalyticsCoordinator coordinator) {
        this.coordinator = coordinator;
    }

    @Override
    public final Object invoke() {
        return ((AppConfigurationProviderImpl) this.coordinator.getAppConfigurationProvider()).getPackageConfiguration().getVersionString();
    }
}
