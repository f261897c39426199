/*
 * Represents the "reward_view" event carrying a single rewardId, which fills the one-entry
 * attribute map and alone decides equality and the hash.
 */
package com.caltano.platform.framework.log

public class RewardView : AnalyticsEvent {
    public val rewardId: String

    public constructor(rewardId: String) : super(
        "reward_view",
        buildMap {
            put(key = "rewardId", value = rewardId)
        }
    ) {
        this.rewardId = rewardId
    }

    override fun equals(other: Any?): Boolean {
        // A RewardView and, for example, a RewardTap with the same rewardId are unequal because
        // the is-check fails.
        return this === other ||
                other is RewardView &&
                rewardId == other.rewardId
    }

    override fun hashCode(): Int {
        var result = rewardId.hashCode()
        return result
    }

    override fun toString(): String {
        return "RewardView(rewardId=$rewardId)"
    }
}
