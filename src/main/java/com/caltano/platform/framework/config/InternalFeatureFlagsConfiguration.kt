package com.caltano.platform.framework.config

import kotlinx.serialization.Serializable

/**
 * Feature flags as a JSON object of booleans, such as {"a":true,"b":false}; null means none.
 */
@Serializable
public data class InternalFeatureFlagsConfiguration(
    val featureFlags: String? = null,
)
