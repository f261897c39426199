package app.di7

import com.caltano.platform.di.analyticsDispatcher
import com.caltano.platform.telemetry.logger.NewRelicTelemetryLogger
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/*
 * --- NEW RELIC ------------------------------------------------------------------------------------------------------
 */
private fun newRelicLoggerFactory(): (Scope, ParametersHolder) -> NewRelicTelemetryLogger = { it: Scope, _ ->
    NewRelicTelemetryLogger(
        coroutineDispatcher = it.get(analyticsDispatcher),
        nativeSdk = it.get(),
        loggingEnabledChecker = it.get(),
        appConfigurationProvider = it.get(),
    )
}
