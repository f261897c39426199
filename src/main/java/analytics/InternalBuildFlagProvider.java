/*
 * Reports whether this is an internal build as text, read from the package configuration on every
 * invoke. String.valueOf turns the flag into a string, so a true flag yields "true".
 */
package analytics;

import com.caltano.platform.framework.config.AppConfigurationProviderImpl;
import com.caltano.platform.framework.data.cache.DefaultAnalyticsCoordinator;

import kotlin.jvm.functions.Function0;

public final class InternalBuildFlagProvider implements Function0 {
    public final DefaultAnalyticsCoordinator coordinator;

    public InternalBuildFlagProvider(DefaultAnalyticsCoordinator coordinator) {
        this.coordinator = coordinator;
    }

    @Override
    public final Object invoke() {
        return String.valueOf(((AppConfigurationProviderImpl) this.coordinator.getAppConfigurationProvider()).getPackageConfiguration().isInternalBuild());
    }
}
