/*
 * Holds the data for updating a flyer by its id, with start, end and activation times as
 * kotlinx.datetime Instants.
 */
package com.caltano.platform.swiftlyservice.loyalty.model

import kotlinx.datetime.Instant
import kotlinx.serialization.Serializable

/**
 * Only externalFlyerId and ordinal have defaults, so decoding fails if any other property is
 * absent.
 */
@Serializable
data class UpdateFlyerRequest(
    val id : String,
    val startDate: Instant,
    val endDate: Instant,
    val activationDate: Instant,
    val title: String,
    val thumbnail: String,
    val images: List<String>,
    val externalFlyerId: String?=null,
    val ordinal: Int? = null
)
