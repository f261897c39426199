/*
 * Serializable SDK settings: an optional key, and enabled defaulting to true.
 */
package com.caltano.platform.framework.config

import kotlinx.serialization.Serializable

@Serializable
data class AmplitudeSdkConfig(
    val key: String? = null,
    val enabled: Boolean = true
)
