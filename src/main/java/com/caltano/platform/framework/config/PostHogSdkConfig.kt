package com.caltano.platform.framework.config

import kotlinx.serialization.Serializable

/**
 * PostHog SDK configuration: the project [key] and the [host] to send events to.
 */
@Serializable
data class PostHogSdkConfig(
    val key: String,
    val host: String
)
