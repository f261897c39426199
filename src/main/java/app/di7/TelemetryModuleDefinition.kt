/*
 * Builds a Koin module as an extension on CommonTelemetryKoinModuleProvider, so the provider's
 * nullable factories and instances decide which vendor bindings exist. Inside each vendor block,
 * the SDK single comes first and the logger reads it back through get(), which makes the two a
 * pair. Firebase Analytics and Amplitude Experiment bind an instance the provider already made
 * instead of a factory. EventBatcher and SwiftlyEventTelemetryLogger are declared in every case,
 * and the logger takes the batcher through get(). The file also holds a SQLite helper that deletes
 * schedules by group and a lambda that sends sign-in results to a handler.
 */
package app.di7

import androidx.sqlite.SQLiteConnection
import com.google.firebase.auth.internal.zzp
import com.caltano.platform.app.external.AndroidAmplitudeExperimentNativeSdk
import com.caltano.platform.app.external.AndroidFirebaseAnalyticsNativeSdk
import com.caltano.platform.di.analyticsDispatcher
import com.caltano.platform.domain.auth.firebase.AndroidFirebaseOIDCSignInHandler
import com.caltano.platform.telemetry.di.CommonTelemetryKoinModuleProvider
import com.caltano.platform.telemetry.external.AmplitudeNativeSdk
import com.caltano.platform.telemetry.external.AppsFlyerNativeSdk
import com.caltano.platform.telemetry.external.DefaultAmplitudeRemoteConfigSource
import com.caltano.platform.telemetry.external.EmbraceNativeSdk
import com.caltano.platform.telemetry.external.NewRelicNativeSdk
import com.caltano.platform.telemetry.external.PostHogNativeSdk
import com.caltano.platform.telemetry.logger.AmplitudeTelemetryLogger
import com.caltano.platform.telemetry.logger.AppsFlyerTelemetryLogger
import com.caltano.platform.telemetry.logger.EmbraceTelemetryLogger
import com.caltano.platform.telemetry.logger.FirebaseAnalyticsTelemetryLogger
import com.caltano.platform.telemetry.logger.LoggingEnabledChecker
import com.caltano.platform.telemetry.logger.NewRelicTelemetryLogger
import com.caltano.platform.telemetry.logger.PostHogTelemetryLogger
import com.caltano.platform.telemetry.logger.SwiftlyEventTelemetryLogger
import com.caltano.platform.telemetry.logger.batcher.EventBatcher
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Each SDK's definition reads its configuration from the app configuration and stands in a no-op
 * SDK when there is none (or it is disabled).
 * Each vendor block registers its bindings only when the provider supplies a non-null factory or
 * instance. Otherwise nothing is declared, and resolving that SDK or logger from Koin fails.
 */
internal val telemetryModuleDefinition: CommonTelemetryKoinModuleProvider.() -> Module = {
    module {
        // Logging enabled checker
        single<LoggingEnabledChecker> { LoggingCheckerDefinitions(0)(this, it) as LoggingEnabledChecker }

        // New Relic
        newRelicSdkFactory?.let { factory ->
            single<NewRelicNativeSdk> { NewRelicSdkFactory(factory)(this, it) as NewRelicNativeSdk }

            /*
             * New Relic Telemetry Events
             */
            single<NewRelicTelemetryLogger> {
                // The SDK comes from the single just above, and the checker comes from the
                // unconditional single at the top. appConfigurationProvider is not declared in
                // this module, so another loaded module must supply it.
                NewRelicTelemetryLogger(
                    coroutineDispatcher = get(analyticsDispatcher),
                    nativeSdk = get(),
                    loggingEnabledChecker = get(),
                    appConfigurationProvider = get(),
                )
            }
        }

        // Embrace
        embraceSdkFactory?.let { factory ->
            single<EmbraceNativeSdk> { EmbraceSdkFactory(factory)(this, it) as EmbraceNativeSdk }

            /*
             * Embrace Telemetry Events
             */
            single<EmbraceTelemetryLogger> { EmbraceTelemetryLogger(embraceNativeSdk = get()) }
        }

        // Amplitude
        amplitudeSdkFactory?.let { factory ->
            single<AmplitudeNativeSdk> { AmplitudeSdkFactoryOrRewardsList(factory)(this, it) as AmplitudeNativeSdk }

            /*
             * Amplitude Telemetry Events
             */
            single<AmplitudeTelemetryLogger> {
                // The dispatcher is looked up with the analyticsDispatcher qualifier, so an
                // unqualified dispatcher binding would not satisfy it.
                AmplitudeTelemetryLogger(
                    coroutineDispatcher = get(analyticsDispatcher),
                    amplitudeNativeSdk = get(),
                )
            }
        }

        // PostHog
        postHogSdkFactory?.let { factory ->
            single<PostHogNativeSdk> { PostHogSdkFactory(factory)(this, it) as PostHogNativeSdk }

            /*
             * PostHog Telemetry Events
             */
            single<PostHogTelemetryLogger> {
                // postHogSdk resolves to the PostHogNativeSdk single from this same block, so this
                // logger exists only when postHogSdkFactory is non-null.
                PostHogTelemetryLogger(
                    coroutineDispatcher = get(analyticsDispatcher),
                    postHogSdk = get(),
                )
            }
        }

        // FirebaseAnalytics Module
        androidFirebaseAnalyticsNativeSdk?.let { sdk ->
            single<AndroidFirebaseAnalyticsNativeSdk> { sdk }

            /*
             * Firebase Analytics Telemetry Events
             */
            single<FirebaseAnalyticsTelemetryLogger> {
                // Uses the captured sdk directly instead of get(). The logger therefore holds the
                // same instance that is bound as AndroidFirebaseAnalyticsNativeSdk.
                FirebaseAnalyticsTelemetryLogger(
                    firebaseAnalyticsNativeSdk = sdk,
                )
            }
        }

        // AppsFlyer Module
        appsFlyerSdkFactory?.let { factory ->
            single<AppsFlyerNativeSdk> { AppsFlyerSdkFactory(factory)(this, it) as AppsFlyerNativeSdk }

            /*
             * AppsFlyer Telemetry Events
             */
            single<AppsFlyerTelemetryLogger> {
                // Follows the same pattern as the other vendors: the qualified analytics
                // dispatcher, plus the AppsFlyer SDK single declared just above.
                AppsFlyerTelemetryLogger(
                    coroutineDispatcher = get(analyticsDispatcher),
                    appsFlyerNativeSdk = get(),
                )
            }
        }

        /*
         * Batches telemetry events
         */
        single<EventBatcher> {
            // Declared outside every vendor block, so it exists even when no vendor is configured.
            // configurationProvider, telemetryRepository and persistence have to come from other
            // modules.
            EventBatcher(
                coroutineDispatcher = get(analyticsDispatcher),
                configurationProvider = get(),
                telemetryRepository = get(),
                persistence = get(),
            )
        }

        /*
         * Event telemetry logging
         */
        single {
            // Without a type argument, this single is registered under SwiftlyEventTelemetryLogger
            // itself. eventBatcher resolves the EventBatcher single above.
            SwiftlyEventTelemetryLogger(
                coroutineDispatcher = get(analyticsDispatcher),
                eventBatcher = get(),
                appLifecycleMonitor = get(),
                loggingEnabledChecker = get(),
                appConfigurationProvider = get(),
            )
        }

        // Both Amplitude Experiment bindings appear only when the provider supplies an instance.
        androidAmplitudeExperimentNativeSdk?.let { sdk ->
            single<AndroidAmplitudeExperimentNativeSdk> { sdk }

            // Passes the captured SDK and the qualified analytics dispatcher by position, in that
            // order.
            single<DefaultAmplitudeRemoteConfigSource> { DefaultAmplitudeRemoteConfigSource(sdk, get(analyticsDispatcher)) }
        }
    }
}

// Deletes all schedules that belong to the given group
internal fun deleteSchedulesInGroup(group: String): (SQLiteConnection) -> Unit = { _connection ->
    val statement = _connection.prepare("DELETE FROM schedules WHERE `group` = ?")
    try {
        // Bind indices start at 1, so 1 fills the single placeholder. The column name is
        // backticked because GROUP is an SQL keyword.
        statement.bindText(1, group)
        // One step runs the DELETE. A group with no matching rows deletes nothing and does not
        // raise an error.
        statement.step()
    } finally {
        // Closing in finally frees the statement even if bind or step throws. The connection
        // itself stays open and remains the caller's to manage.
        statement.close()
    }
}

/**
 * Forwards each sign-in result to the handler's success path.
 */
internal fun authResultHandler(handler: AndroidFirebaseOIDCSignInHandler): (zzp) -> Any? = { result ->
    AndroidFirebaseOIDCSignInHandler.onSignInSuccess(handler, result)
}
