package com.caltano.platform.framework.config

import kotlinx.serialization.Serializable

/**
 * Requestly runtime configuration; [enabled] defaults to true when absent.
 */
@Serializable
data class RequestlySdkConfig(
    val enabled: Boolean = true
)
