/*
 * Serializable Embrace SDK settings; appId is required, isEnabled defaults to true.
 */
package com.caltano.platform.framework.config

import kotlinx.serialization.Serializable

@Serializable
data class EmbraceSdkConfig(
    val appId: String,
    val isEnabled: Boolean = true,
)
