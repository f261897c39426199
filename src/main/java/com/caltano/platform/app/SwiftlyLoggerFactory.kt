/*
 * Supplies a Koin definition factory. Called with a qualifier as receiver, it returns the (Scope,
 * ParametersHolder) lambda Koin runs to build a DefaultSwiftlyLogger. The lambda always includes
 * the event hub and slog loggers, then adds each optional sink whose native SDK resolves in the
 * scope and, for some, whose SDK configuration allows it. It casts AppConfigurationProvider to
 * AppConfigurationProviderImpl to reach sdkConfiguration, so any other binding fails with
 * ClassCastException. The finished logger is added to the set bound to the same qualifier and also
 * returned.
 */
package com.caltano.platform.app

import com.caltano.platform.app.external.AndroidFirebaseAnalyticsNativeSdk
import com.caltano.platform.data.ads.EventHubTelemetryLogger
import com.caltano.platform.di.analyticsDispatcher
import com.caltano.platform.framework.config.AppConfigurationProvider
import com.caltano.platform.framework.config.AppConfigurationProviderImpl
import com.caltano.platform.framework.log.DefaultSessionContextInteractor
import com.caltano.platform.framework.log.DefaultSwiftlyLogger
import com.caltano.platform.framework.log.ScreenNavigationTrackerImpl
import com.caltano.platform.framework.log.SlogTelemetryLogger
import com.caltano.platform.framework.log.TelemetryLogger
import com.caltano.platform.telemetry.external.AmplitudeNativeSdk
import com.caltano.platform.telemetry.external.AppsFlyerNativeSdk
import com.caltano.platform.telemetry.external.EmbraceNativeSdk
import com.caltano.platform.telemetry.external.NewRelicNativeSdk
import com.caltano.platform.telemetry.external.PostHogNativeSdk
import com.caltano.platform.telemetry.logger.AmplitudeTelemetryLogger
import com.caltano.platform.telemetry.logger.AppsFlyerTelemetryLogger
import com.caltano.platform.telemetry.logger.EmbraceTelemetryLogger
import com.caltano.platform.telemetry.logger.FirebaseAnalyticsTelemetryLogger
import com.caltano.platform.telemetry.logger.NewRelicTelemetryLogger
import com.caltano.platform.telemetry.logger.PostHogTelemetryLogger
import com.caltano.platform.telemetry.logger.SwiftlyEventTelemetryLogger
import com.caltano.platform.util.koin.getSet

import kotlinx.coroutines.CoroutineDispatcher

import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

// Builds a logger from every telemetry sink whose SDK is available and registers it in the set bound to the receiver qualifier.
internal val swiftlyLoggerFactory: Qualifier.() -> ((Scope, ParametersHolder) -> DefaultSwiftlyLogger) = {
  { scope, _ ->
    val loggers = arrayListOf<TelemetryLogger>()

    loggers += scope.get<EventHubTelemetryLogger>()
    loggers += scope.get<SlogTelemetryLogger>()

    val appConfigurationProvider = scope.get<AppConfigurationProvider>() as AppConfigurationProviderImpl
    val sdkConfig = appConfigurationProvider.sdkConfiguration

    scope.getOrNull<AndroidFirebaseAnalyticsNativeSdk>()?.let {
      // Firebase Analytics needs only its SDK binding; no configuration is checked.
      loggers += scope.get<FirebaseAnalyticsTelemetryLogger>()
    }

    scope.getOrNull<EmbraceNativeSdk>()?.let {
      // Embrace is added only when the SDK resolves and embraceConfig is non-null.
      if (sdkConfig.embraceConfig != null) {
        loggers += scope.get<EmbraceTelemetryLogger>()
      }
    }

    scope.getOrNull<NewRelicNativeSdk>()?.let {
      // The "== true" check covers a null newRelicConfig and isEnabled false alike, and either one
      // skips New Relic.
      if (sdkConfig.newRelicConfig?.isEnabled == true) {
        loggers += scope.get<NewRelicTelemetryLogger>()
      }
    }

    scope.getOrNull<AppsFlyerNativeSdk>()?.let {
      // AppsFlyer needs both the SDK binding and a non-null appsFlyerConfig.
      if (sdkConfig.appsFlyerConfig != null) {
        loggers += scope.get<AppsFlyerTelemetryLogger>()
      }
    }

    scope.getOrNull<AmplitudeNativeSdk>()?.let {
      // Like Firebase, Amplitude needs only its SDK binding to be present.
      loggers += scope.get<AmplitudeTelemetryLogger>()
    }

    scope.getOrNull<PostHogNativeSdk>()?.let {
      // PostHog needs both the SDK binding and a non-null postHogConfig.
      if (sdkConfig.postHogConfig != null) {
        loggers += scope.get<PostHogTelemetryLogger>()
      }
    }

    if (scope.get<AppConfigurationProvider>().telemetryConfiguration.swiftlyTelemetryEnabled) {
      // This sink depends only on the telemetry flag, with no SDK binding, and is the last entry
      // in the list passed to DefaultSwiftlyLogger.
      loggers += scope.get<SwiftlyEventTelemetryLogger>()
    }

    val dispatcher = scope.get<CoroutineDispatcher>(analyticsDispatcher)
    val sessionContextInteractor = scope.get<DefaultSessionContextInteractor>()
    val screenNavigationTracker = scope.get<ScreenNavigationTrackerImpl>()
    val logger = DefaultSwiftlyLogger(dispatcher, loggers, sessionContextInteractor, screenNavigationTracker)
    scope.getSet<DefaultSwiftlyLogger>(qualifier = this).add(logger)
    logger
  }
}
