/*
 * Holds one required animationUrl string, serialized through kotlinx.serialization.
 */
package com.caltano.platform.swiftlyservice.bralevo.model

import kotlinx.serialization.Serializable

/**
 * With no default value, decoding fails when animationUrl is missing.
 */
@Serializable
data class LoadingWidgetResponse(
    val animationUrl: String
)
