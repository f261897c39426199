/*
 * Carries one ad placement for kotlinx.serialization; only id is required, and omitted fields
 * decode as null.
 */
package com.caltano.platform.swiftlyservice.ads.model

import kotlinx.serialization.Serializable

@Serializable
data class PlacementDTO(
    val id: String,
    val displayDurationMs: Int? = null,
    val adRef: String? = null,
    val width: Int? = null,
    val height: Int? = null,
    val key: String? = null
)
