package com.caltano.platform.framework.config

import kotlinx.serialization.Serializable

/**
 * The attribution SDK's settings: the developer key that its start call needs.
 */
@Serializable
public data class AppsFlyerConfig(
    val devKey: String,
)
