/*
 * Holds one clipped rebate's display fields as a serializable value, with the start, end and
 * expiration dates typed as LocalDate.
 */
package com.caltano.platform.swiftlyservice.loyalty.model

import kotlinx.datetime.LocalDate
import kotlinx.serialization.Serializable

/**
 * The last five fields default to null, so decoding accepts input that lacks them, while every
 * other field must be present.
 */
@Serializable
data class RebateClippedDisplay(
    val rebateClippedId: String,
    val rebateId: String,
    val brand: String,
    val title: String,
    val shortDescription: String,
    val longDescription: String,
    val value: String,
    val startDate: LocalDate,
    val endDate: LocalDate,
    val expirationDate: LocalDate,
    val imageThumbnailUrl: String? = null,
    val imageDetailsUrl: String? = null,
    val featured: Boolean? = null,
    val redemptionsRemaining: Int? = null,
    val status: RebateClippedStatus? = null,
)
