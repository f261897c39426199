package com.caltano.platform.framework.config

import kotlinx.serialization.Serializable

/**
 * Settings of the platform framework itself: whether the attribution provider is on.
 */
@Serializable
public data class FrameworkConfiguration(
    val attributionConfiguration: Boolean = false,
)
