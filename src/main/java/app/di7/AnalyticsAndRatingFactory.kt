package app.di7

import com.caltano.platform.di.analyticsDispatcher
import com.caltano.platform.di.backgroundDispatcher
import com.caltano.platform.feature.apprating.domain.DefaultAppRatingInteractor
import com.caltano.platform.telemetry.logger.AmplitudeTelemetryLogger
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// Amplitude Analytics

private val analyticsAndRatingFactory: (Scope, ParametersHolder) -> AmplitudeTelemetryLogger =
    { it: Scope, _: ParametersHolder ->
        AmplitudeTelemetryLogger(
            coroutineDispatcher = it.get(analyticsDispatcher),
            amplitudeNativeSdk = it.get(),
        )
    }

// App Rating

internal val appRatingFactory: (Scope, ParametersHolder) -> DefaultAppRatingInteractor =
    { it: Scope, _: ParametersHolder ->
        DefaultAppRatingInteractor(
            appConfigurationProvider = it.get(),
            couponsInteractor = it.get(),
            settingsInteractor = it.get(),
            rewardsInteractor = it.get(),
            timeProvider = it.get(),
            dispatcher = it.get(backgroundDispatcher),
        )
    }
