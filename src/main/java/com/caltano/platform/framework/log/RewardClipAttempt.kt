/*
 * Represents the "reward_clip_attempt" event with a single rewardId, which is stored as a property
 * and as the sole attribute map entry.
 */
package com.caltano.platform.framework.log

public class RewardClipAttempt : AnalyticsEvent {
    public val rewardId: String

    public constructor(rewardId: String) : super(
        "reward_clip_attempt",
        buildMap {
            put(key = "rewardId", value = rewardId)
        }
    ) {
        this.rewardId = rewardId
    }

    override fun equals(other: Any?): Boolean {
        return this === other ||
                other is RewardClipAttempt &&
                rewardId == other.rewardId
    }

    override fun hashCode(): Int {
        // The hash is rewardId's own hash, matching equals, which compares only rewardId.
        var result = rewardId.hashCode()
        return result
    }

    override fun toString(): String {
        return "RewardClipAttempt(rewardId=$rewardId)"
    }
}
