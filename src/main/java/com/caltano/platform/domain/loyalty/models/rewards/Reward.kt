/*
 * Value type for a reward's display texts, image URLs, point cost and missing points, state,
 * source and store availability; endDate, the only nullable field, is plain text.
 */
package com.caltano.platform.domain.loyalty.models.rewards

import com.caltano.platform.domain.loyalty.models.OfferStoreAvailability

data class Reward(
    val internalId: String,
    val imageThumbnailUrl: String,
    val imageDetailsUrl: String,
    val brand: String,
    val value: String,
    val description: String,
    val displayName: String,
    val endDate: String?,
    val pointCost: Int,
    val pointsMissing: Int,
    val state: RewardState,
    val termsAndConditions: String,
    val source: RewardCreationSource,
    val storeAvailability: OfferStoreAvailability
)
