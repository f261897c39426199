/*
 * Supplies two Koin definitions through one two-argument function type: index 0 builds an
 * EventHubTelemetryLogger on the analytics dispatcher, and every other index builds a
 * DefaultSettingsInteractor on the background dispatcher.
 */
package app.di2

import com.caltano.platform.data.ads.EventHubTelemetryLogger
import com.caltano.platform.data.ads.PendingTelemetryDataSource
import com.caltano.platform.data.auth.DefaultSettingsRepository
import com.caltano.platform.di.analyticsDispatcher
import com.caltano.platform.di.backgroundDispatcher
import com.caltano.platform.domain.auth.DefaultSettingsInteractor
import com.caltano.platform.framework.config.AppConfigurationProvider
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.scope.Scope

class SettingsDefinition(val caseIndex: Int) : Function2<Any, Any, Any> {
    /**
     * Only p1 is used, and it must be a Scope; p2 is ignored.
     */
    override operator fun invoke(p1: Any, p2: Any): Any {
        return when (caseIndex) {
            0 -> eventHubTelemetryLogger(p1 as Scope)
            else -> settingsInteractor(p1 as Scope)
        }
    }

    /**
     * All three dependencies are required, and a missing definition makes get throw.
     */
    private fun eventHubTelemetryLogger(scope: Scope): EventHubTelemetryLogger =
        EventHubTelemetryLogger(
            scope.get<AppConfigurationProvider>(),
            scope.get<PendingTelemetryDataSource>(),
            scope.get<CoroutineDispatcher>(analyticsDispatcher)
        )

    /**
     * Arguments are passed in constructor order: provider, repository, then dispatcher.
     */
    private fun settingsInteractor(scope: Scope): DefaultSettingsInteractor =
        DefaultSettingsInteractor(
            scope.get<AppConfigurationProvider>(),
            scope.get<DefaultSettingsRepository>(),
            scope.get<CoroutineDispatcher>(backgroundDispatcher)
        )
}
