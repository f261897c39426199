/*
 * Serializable payload naming which reward to issue to which loyalty customer.
 */
package com.caltano.platform.swiftlyservice.loyalty.model

import kotlinx.serialization.Serializable

@Serializable
data class IssueRewardRequest(
    val rewardId: String,
    val customerLoyaltyId: String
)
