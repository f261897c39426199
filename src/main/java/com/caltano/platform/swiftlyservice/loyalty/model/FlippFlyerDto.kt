/*
 * Serializable flyer record with nested products; every field is nullable and defaults to null, so
 * missing keys decode without error.
 */
package com.caltano.platform.swiftlyservice.loyalty.model

import kotlinx.datetime.Instant
import kotlinx.serialization.Serializable

/**
 * validFrom and validTo use kotlinx-datetime Instant, which serializes as an ISO-8601 string by
 * default.
 */
@Serializable
data class FlippFlyerDto (
    val id: String? = null,
    val flyerRunId: String? = null,
    val name: String? = null,
    val firstPageThumbnailUrl: String? = null,
    val sfmlUrl: String? = null,
    val validFrom: Instant? = null,
    val validTo: Instant? = null,
    val products: List<FlippFlyerProductDto>? = null
)
