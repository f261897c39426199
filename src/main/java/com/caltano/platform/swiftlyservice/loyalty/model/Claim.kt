/*
 * Holds a serializable claim that ties a shopper and banner to a contact email and comment, plus
 * optional item, activity and timestamp details.
 */
package com.caltano.platform.swiftlyservice.loyalty.model

import kotlinx.datetime.Instant
import kotlinx.serialization.Serializable

/**
 * Only the first four fields are required; the rest default to null, so input may omit them.
 */
@Serializable
data class Claim(
    val bannerId: String,
    val shopperId: String,
    val email: String,
    val comment: String,
    val id: String? = null,
    val itemType: ClaimItemType? = null,
    val itemId: String? = null,
    val phoneNumber: String? = null,
    val storeAddress: String? = null,
    val activityType: String? = null,
    val activityId: String? = null,
    val createdAt: Instant? = null,
    val updatedAt: Instant? = null,
)
