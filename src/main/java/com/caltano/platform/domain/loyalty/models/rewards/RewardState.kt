package com.caltano.platform.domain.loyalty.models.rewards

/**
 * Where a reward stands for the shopper.
 */
enum class RewardState {
    AVAILABLE,
    ACTIVE,
    USED,
    EXPIRED,
    INSUFFICIENT_POINTS,
    UNKNOWN,
}
