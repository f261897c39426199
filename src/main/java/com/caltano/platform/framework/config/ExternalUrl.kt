/*
 * Holds an external link, its display type, optional text, and a token-sharing flag that defaults
 * to true.
 */
package com.caltano.platform.framework.config

import com.caltano.platform.framework.config.serialization.ExternalUrlSerializer
import kotlinx.serialization.Serializable

/**
 * kotlinx.serialization uses ExternalUrlSerializer instead of the generated serializer.
 */
@Serializable(with = ExternalUrlSerializer::class)
data class ExternalUrl(
    val url: String,
    val displayType: DisplayType,

    val displayText: String? = null,

    val shareTokenWithTrustedPartner: Boolean = true
)
