/*
 * Serializable New Relic SDK settings; decoding without isEnabled leaves the SDK enabled by
 * default.
 */
package com.caltano.platform.framework.config

import kotlinx.serialization.Serializable

@Serializable
data class NewRelicSdkConfig(
    val key: String,
    val isEnabled: Boolean = true
)
