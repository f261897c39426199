/*
 * start() builds the client from the configured key, using the application as context. It stores
 * the client in the one nullable field that track, identify, setUserId and reset read through safe
 * calls. A second start replaces the field with a new client.
 */
package com.caltano.platform.app.external

import com.amplitude.android.Amplitude
import com.amplitude.android.Configuration
import com.caltano.platform.framework.config.AmplitudeSdkConfig
import com.caltano.platform.framework.config.SwiftlyBuildType
import com.caltano.platform.telemetry.external.AmplitudeNativeSdk
import com.caltano.platform.util.logger
import com.caltano.savemart.App

/**
 * Amplitude analytics behind AmplitudeNativeSdk. Until start() has built the client, every call
 * does nothing; without a configured key it is never built.
 */
class AndroidAmplitudeNativeSdk(
    private val application: App,
    private val config: AmplitudeSdkConfig,
) : AmplitudeNativeSdk {

    private var amplitude: Amplitude? = null

    override fun start(swiftlyBuildType: SwiftlyBuildType) {
        val key = config.key
        // A null key only logs a warning naming the build type, and the field keeps its earlier
        // value.
        if (key == null) {
            logger.w { "Amplitude has no key for $swiftlyBuildType builds; it is not started." }
            return
        }
        amplitude = Amplitude(Configuration(apiKey = key, context = application))
    }

    override fun track(eventName: String, parameters: Map<String, String>) {
        amplitude?.track(eventName, parameters)
    }

    override fun identify(properties: Map<String, Any>) {
        amplitude?.identify(properties)
    }

    override fun setUserId(userId: String) {
        amplitude?.setUserId(userId)
    }

    /**
     * The field stays set after reset, so later calls keep reaching the same client.
     */
    override fun reset() {
        amplitude?.reset()
    }
}
