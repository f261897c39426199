package com.caltano.platform.domain.loyalty.models.rewards

/**
 * rewardsCount is stored separately and never checked against rewards.size. Equality needs both to
 * match, and rewards must match element by element in order.
 */
class RewardsWithPoints(
    val points: Int,
    val rewardsCount: Int,
    val rewards: List<Reward>,
) {
    override fun equals(other: Any?): Boolean = when {
        this === other -> true
        other is RewardsWithPoints -> points == other.points &&
                rewardsCount == other.rewardsCount &&
                rewards == other.rewards
        else -> false
    }

    override fun hashCode(): Int = points.hashCode().times(31)
    .plus(rewardsCount.hashCode()).times(31)
    .plus(rewards.hashCode())

    override fun toString(): String = "RewardsWithPoints(" +
            "points=$points, " +
            "rewardsCount=$rewardsCount, " +
            "rewards=$rewards" +
            ")"
}
