/*
 * Serves remote config values from Amplitude Experiment variants and keeps them refreshed in the
 * background. start launches the SDK on a scope built from the injected dispatcher and then
 * completes readySignal, which awaitReady suspends on. readySignal is completed even when startup
 * throws, so waiters are released but may then read nulls. Each getter looks up a variant by key
 * and parses its string value. It returns null when the variant, its value or the parse is
 * missing. After a successful start, a child job refreshes variants on an interval chosen by build
 * type.
 */
package com.caltano.platform.telemetry.external

import com.caltano.platform.app.external.AndroidAmplitudeExperimentNativeSdk
import com.caltano.platform.framework.config.RemoteConfigLifecycle
import com.caltano.platform.framework.config.RemoteConfigSource
import com.caltano.platform.framework.config.SwiftlyBuildType
import com.caltano.platform.util.logger
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

internal class DefaultAmplitudeRemoteConfigSource(
    private val nativeSdk: AndroidAmplitudeExperimentNativeSdk,
    coroutineDispatcher: CoroutineDispatcher
) : RemoteConfigSource, RemoteConfigLifecycle {
    private val scope: CoroutineScope = CoroutineScope(coroutineDispatcher)
    private val readySignal = CompletableDeferred<Unit>()

    private var refreshJob: Job? = null

    override suspend fun awaitReady() {
        readySignal.await()
    }

    /**
     * toBooleanStrictOrNull accepts only exact "true" or "false", so "TRUE" or "1" yield null.
     */
    override fun getBooleanOrNull(key: String): Boolean? =
        nativeSdk.getVariant(key)?.value?.toBooleanStrictOrNull()

    override fun getStringOrNull(key: String): String? =
        nativeSdk.getVariant(key)?.value

    override fun getIntOrNull(key: String): Int? =
        nativeSdk.getVariant(key)?.value?.toIntOrNull()

    override fun getLongOrNull(key: String): Long? =
        nativeSdk.getVariant(key)?.value?.toLongOrNull()

    override fun getDoubleOrNull(key: String): Double? =
        nativeSdk.getVariant(key)?.value?.toDoubleOrNull()

    fun start(buildType: SwiftlyBuildType) {
        scope.launch {
            try {
                nativeSdk.start(buildType)
                readySignal.complete(Unit)

                // Set up periodic refresh interval based on build type
                val refreshIntervalMs = when (buildType) {
                    // Store builds refresh every 6 * 60 * 60_000 = 21,600,000 ms; all other build
                    // types every 60,000 ms.
                    SwiftlyBuildType.Store -> 6 * 60 * 60_000L  // 6 hours
                    else -> 60_000L                              // 1 minute
                }

                // Cancels a loop left by an earlier start call so repeated starts keep a single
                // refresher.
                refreshJob?.cancel()
                refreshJob = scope.launch {
                    // The first refresh comes one full interval after start, not immediately.
                    delay(refreshIntervalMs)
                    while (isActive) {
                        nativeSdk.refresh()
                        delay(refreshIntervalMs)
                    }
                }
            } catch (e: Throwable) {
                logger.e(e, "DefaultAmplitudeRemoteConfigSource") { "Amplitude Experiment start failed" }
                // Completing here too releases awaitReady callers; no refresh loop is started on
                // failure.
                readySignal.complete(Unit)
            }
        }
    }
}
