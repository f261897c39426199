package com.caltano.platform.framework.config

import kotlinx.serialization.Serializable

/**
 * BrimeLio SDK configuration: the project [key] and the [host] to send events to.
 */
@Serializable
data class BrimeLioSdkConfig(
    val key: String,
    val host: String
)
