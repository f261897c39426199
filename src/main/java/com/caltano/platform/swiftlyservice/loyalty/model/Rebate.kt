/*
 * Holds one rebate offer as an immutable value that kotlinx.serialization can encode and decode.
 * Decoding fails if any of the eleven properties without a default is missing. Every nullable
 * property defaults to null and may be left out of the input.
 */
package com.caltano.platform.swiftlyservice.loyalty.model

import kotlinx.datetime.Instant
import kotlinx.serialization.Serializable

/**
 * Money fields are whole cents stored in Int, so 4.99 is 499 and the largest amount is
 * 2,147,483,647 cents. Instant fields use the Instant serializer that kotlinx-datetime supplies.
 */
@Serializable
data class Rebate(
    val state: RebateState,
    val tenant: String,
    val title: String,
    val category: String,
    val shortDescription: String,
    val eligibleStates: List<UsStates>,
    val qualifyingUpcs: List<String>,
    val displayStartDate: Instant,
    val displayEndDate: Instant,
    val expirationDate: Instant,
    val updatedBy: String,
    val id: String? = null,
    val brand: String? = null,
    val storeId: String? = null,
    val advertiser: String? = null,
    val campaignName: String? = null,
    val salesforceBillingId: String? = null,
    val longDescription: String? = null,
    val termsAndConditions: String? = null,
    val requirementQuantity: Int? = null,
    val requirementSpendInCents: Int? = null,
    val requirementsBasket: RebateRequirementsBasket? = null,
    val valueInCents: Int? = null,
    val featured: Boolean? = null,
    val budgetInCents: Int? = null,
    val maximumClips: Int? = null,
    val maximumRedemptions: Int? = null,
    val maximumRedemptionsPerClip: Int? = null,
    val imageThumbnailUrl: String? = null,
    val imageDetailsUrl: String? = null,
    val currentClips: Int? = null,
    val currentRedemptions: Int? = null,
    val createdAt: Instant? = null,
    val updatedAt: Instant? = null,
)
