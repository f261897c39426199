/*
 * Builds a DefaultAnalyticsCoordinator for Koin. When invoked with a Scope, it resolves each
 * constructor dependency from that scope and passes it by name, and the ParametersHolder is
 * ignored. Each call constructs a new coordinator, so whether one is shared depends on how this
 * definition is registered.
 */
package app.di.definitions3

import com.caltano.platform.di.backgroundDispatcher
import com.caltano.platform.framework.config.AppConfigurationProvider
import com.caltano.platform.framework.data.cache.DefaultAnalyticsCoordinator
import com.caltano.platform.framework.log.DefaultSwiftlyLogger
import com.caltano.platform.framework.log.ScreenNavigationTrackerImpl
import com.caltano.platform.framework.net.AndroidUserAgentProvider
import com.caltano.platform.settings.AndroidSwiftlySettingsFactory
import com.caltano.platform.util.AndroidAppLifecycleMonitor
import com.caltano.platform.util.theme.AndroidThemeTracker
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class AnalyticsCoordinatorDefinition : Function2<Scope, ParametersHolder, Any> {
    /**
     * Only the dispatcher uses a qualifier. The rest are looked up by their concrete class, so
     * each of those exact types must be resolvable in the scope, or Koin's get throws.
     */
    override fun invoke(p1: Scope, p2: ParametersHolder): Any = DefaultAnalyticsCoordinator(
        backgroundCoroutineDispatcher = p1.get<CoroutineDispatcher>(qualifier = backgroundDispatcher),
        appConfigurationProvider = p1.get<AppConfigurationProvider>(),
        swiftlyLogger = p1.get<DefaultSwiftlyLogger>(),
        appLifecycleMonitor = p1.get<AndroidAppLifecycleMonitor>(),
        screenNavigationTracker = p1.get<ScreenNavigationTrackerImpl>(),
        themeTracker = p1.get<AndroidThemeTracker>(),
        userAgentProvider = p1.get<AndroidUserAgentProvider>(),
        settingsFactory = p1.get<AndroidSwiftlySettingsFactory>()
    )
}
