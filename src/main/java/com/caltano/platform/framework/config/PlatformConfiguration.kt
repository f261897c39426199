package com.caltano.platform.framework.config

import com.caltano.platform.framework.config.serialization.PlatformConfigurationSerializer
import kotlinx.serialization.Serializable

/**
 * Encoding and decoding use PlatformConfigurationSerializer instead of the generated serializer;
 * omitting either argument throws IllegalStateException.
 */
@Serializable(PlatformConfigurationSerializer::class)
data class PlatformConfiguration constructor(
    // Both values must be supplied; the defaults only exist to fail fast.
    val platform: Platform = error("required"),
    val osVersion: String = error("required")
)
