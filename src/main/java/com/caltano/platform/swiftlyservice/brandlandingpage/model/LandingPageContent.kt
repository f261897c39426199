/*
 * Holds one serializable content entry, identified only by its type string.
 */
package com.caltano.platform.swiftlyservice.brandlandingpage.model

import kotlinx.serialization.Serializable

@Serializable
public data class LandingPageContent(
    val type: String,
)
