/*
 * Exposes Amplitude Experiment to suspend callers: start builds and starts a client on the
 * injected dispatcher and keeps it only on success, after which refresh refetches and getVariant
 * reads values. Before a successful start, getVariant returns null and refresh does nothing.
 * awaitSafely turns futures into Outcomes, so failures are logged, not thrown.
 */
package com.caltano.platform.app.external

import com.amplitude.experiment.Experiment
import com.amplitude.experiment.ExperimentClient
import com.amplitude.experiment.ExperimentConfig
import com.caltano.platform.framework.config.AmplitudeSdkConfig
import com.caltano.platform.framework.config.SwiftlyBuildType
import com.caltano.platform.framework.outcome.Outcome
import com.caltano.platform.telemetry.external.KmpVariant
import com.caltano.platform.util.logger
import com.caltano.savemart.App
import java.util.concurrent.Future
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class AndroidAmplitudeExperimentNativeSdk(
    private val application: App,
    private val config: AmplitudeSdkConfig,
    private val dispatcher: CoroutineDispatcher,
) {

    /**
     * Written only by a successful start; a later successful start replaces it.
     */
    private var client: ExperimentClient? = null

    /**
     * Null when there is no client, no variant for the key, or the variant has a null value.
     */
    fun getVariant(key: String): KmpVariant? = client?.variant(key)?.value?.let { KmpVariant(it) }

    suspend fun refresh() {
        withContext(dispatcher) {
            // The fetched result is dropped; only a failure matters, and it is logged.
            client?.fetch()?.awaitSafely()
                ?.doOnError { err ->
                    logger.e(err) { "Amplitude Experiment Client failed to refresh" }
                }
        }
    }

    suspend fun start(buildType: SwiftlyBuildType) {
        withContext(dispatcher) {

            // A configured key always wins; otherwise Staging picks the first string and every
            // other build type the second.
            val amplitudeSdkKey = config.key ?: when (buildType) {
                SwiftlyBuildType.Staging -> "YOUR_AMPLITUDE_EXPERIMENT_KEY_STAGING"
                else -> "YOUR_AMPLITUDE_EXPERIMENT_KEY_PROD"
            }

            val experimentConfig: ExperimentConfig =
                ExperimentConfig.builder().instanceName("\$default_instance").serverUrl("https://api.lab.amplitude.com/").build()

            // On failure, client keeps its previous value, so a failed first start leaves it null.
            Experiment.initializeWithAmplitudeAnalytics(
                application,
                amplitudeSdkKey,
                experimentConfig
            ).start().awaitSafely()
                .doOnSuccess { startedClient ->
                    client = startedClient
                }
                .doOnError { err ->
                    logger.e(err) { "Amplitude Experiment Client failed to start" }
                }
        }
    }

    // Blocks on the future and wraps its value or failure in an Outcome.
    private suspend fun <T> Future<T>.awaitSafely(): Outcome<T, Exception> = suspendCoroutine { continuation ->
        try {
            // get() blocks the dispatcher thread until the future finishes; each branch resumes
            // exactly once.
            continuation.resume(Outcome.Success(get()))
        } catch (e: Exception) {
            continuation.resume(Outcome.Error(e))
        }
    }
}
