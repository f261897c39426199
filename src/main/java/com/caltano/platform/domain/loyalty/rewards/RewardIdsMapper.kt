package com.caltano.platform.domain.loyalty.rewards

import com.caltano.platform.domain.loyalty.models.rewards.RewardCompositeKey

/**
 * Turns the app's own reward id back into the service's reward key
 * ([com.caltano.platform.data.loyalty.rewards.DefaultRewardIdsMapper]).
 */
interface RewardIdsMapper {
    fun toRewardId(internalId: String): RewardCompositeKey

    fun replaceId(internalId: String, issuedId: String)
}
