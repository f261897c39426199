/*
 * Maps a stored string to a PhoneAuthType, matching "Default" or "Custom" exactly. Any other
 * string is logged as an error and replaced with the phone auth type from the default
 * authentication configuration instead of failing.
 */
package com.caltano.platform.framework.config.serialization

import com.caltano.platform.framework.config.AuthenticationConfiguration
import com.caltano.platform.framework.config.PhoneAuthType
import com.caltano.platform.util.logger

internal object PhoneAuthTypeSerializer : SimpleSealedClassSerializer<PhoneAuthType>("PhoneAuthType") {
    override fun fromString(value: String): PhoneAuthType = when (value) {
        "Default" -> PhoneAuthType.Default
        "Custom" -> PhoneAuthType.Custom
        else -> {
            val default = AuthenticationConfiguration.default().phoneAuthConfiguration.phoneAuthType
            logger.e { "Unknown PhoneAuthType type: $value, falling back to default" }
            default
        }
    }
}
