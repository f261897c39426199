/*
 * Builds one of three objects from a Koin Scope by kind: the Swiftly event telemetry logger, the
 * ads navigation router or the default BraleVo interactor. Each call constructs a new instance and
 * resolves every input from p1, while p2 is unused. The logger combines an event batcher, an app
 * lifecycle monitor, a logging-enabled checker and the configuration. EventBatcher and
 * LoggingEnabledChecker are the same types the other definitions in this package build, so they
 * must be resolvable from the scope.
 */
package app.di7

import com.caltano.platform.di.backgroundDispatcher
import com.caltano.platform.di.analyticsDispatcher
import com.caltano.platform.di.uiDispatcher
import com.caltano.platform.domain.bralevo.DefaultBraleVoInteractor
import com.caltano.platform.domain.bralevo.repository.DefaultBraleVoRepository
import com.caltano.platform.framework.config.AppConfigurationProvider
import com.caltano.platform.framework.log.ScreenNavigationTrackerImpl
import com.caltano.platform.framework.ui.navigation.EmptyNavigationResult
import com.caltano.platform.navigation.DefaultNavigationContextSwitcher
import com.caltano.platform.navigation.DefaultTordaTecNavigationRouter
import com.caltano.platform.presentation.ads.navigation.AdsNavigationRouter
import com.caltano.platform.telemetry.logger.LoggingEnabledChecker
import com.caltano.platform.telemetry.logger.SwiftlyEventTelemetryLogger
import com.caltano.platform.telemetry.logger.batcher.EventBatcher
import com.caltano.platform.util.AndroidAppLifecycleMonitor
import com.caltano.platform.util.SystemTimeProvider
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class SwiftlyEventReceiptDefinitions(
    val kind: Int,
) : (Scope, ParametersHolder) -> Any? {

    /**
     * Any kind other than 0 or 1 builds DefaultBraleVoInteractor on the background dispatcher with
     * a system time provider.
     */
    override fun invoke(p1: Scope, p2: ParametersHolder): Any? = when (kind) {
        0 -> SwiftlyEventTelemetryLogger(
            coroutineDispatcher = p1.get<CoroutineDispatcher>(analyticsDispatcher),
            eventBatcher = p1.get<EventBatcher>(),
            appLifecycleMonitor = p1.get<AndroidAppLifecycleMonitor>(),
            loggingEnabledChecker = p1.get<LoggingEnabledChecker>(),
            appConfigurationProvider = p1.get<AppConfigurationProvider>(),
        )

        // The router runs on the UI dispatcher and always gets EmptyNavigationResult as its
        // navigation result, rather than one resolved from the scope.
        1 -> AdsNavigationRouter(
            coroutineDispatcher = p1.get<CoroutineDispatcher>(uiDispatcher),
            navigationContextSwitcher = p1.get<DefaultNavigationContextSwitcher>(),
            screenNavigationTracker = p1.get<ScreenNavigationTrackerImpl>(),
            tordaTecNavigationRouter = p1.get<DefaultTordaTecNavigationRouter>(),
            navigationRouterResult = EmptyNavigationResult,
        )

        else -> DefaultBraleVoInteractor(
            braleVoRepository = p1.get<DefaultBraleVoRepository>(),
            coroutineDispatcher = p1.get<CoroutineDispatcher>(backgroundDispatcher),
            systemTimeProvider = p1.get<SystemTimeProvider>(),
        )
    }
}
