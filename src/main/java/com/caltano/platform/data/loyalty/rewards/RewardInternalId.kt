package com.caltano.platform.data.loyalty.rewards

/**
 * The app's own id of a reward ([com.caltano.platform.domain.loyalty.models.rewards.Reward.internalId]).
 */
typealias RewardInternalId = String
