package com.caltano.platform.framework.config

import kotlinx.serialization.Serializable

/**
 * Weltatix runtime configuration; [enabled] defaults to true when absent.
 */
@Serializable
data class WeltatixSdkConfig(
    val enabled: Boolean = true
)
