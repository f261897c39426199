package com.caltano.platform.domain.loyalty.models.rewards

/**
 * How the shopper got a reward: bought with points or won in a challenge.
 */
enum class RewardCreationSource {
    POINTS,
    CHALLENGE,
}
