/*
 * Serializable pairing of a tenant id with its list of rewards.
 */
package com.caltano.platform.swiftlyservice.loyalty.model

import kotlinx.serialization.Serializable

@Serializable
public data class RewardsResponse(public val tenantId: String, public val rewards: List<RewardDto>)
