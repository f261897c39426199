/*
 * Serializable telemetry settings; each field has a default, so decoding fills absent keys with
 * those values.
 */
package com.caltano.platform.framework.config

import kotlinx.serialization.Serializable

@Serializable
public data class TelemetryConfiguration(
    val swiftlyTelemetryEnabled: Boolean = false,
    val batchSize: Int = 20,
    val timeoutInMs: Long = 5000,
    val requiresInternalFeatureFlagCheck: Boolean = false,
) {
    public companion object {
        /**
         * Equals the no-argument constructor, so it returns every declared default.
         */
        public fun default(): TelemetryConfiguration = TelemetryConfiguration()
    }
}
