/*
 * Represents the "reward_clip_failure" event. It records only the rewardId, which is both the one
 * map entry and the sole basis for equality.
 */
package com.caltano.platform.framework.log

public class RewardClipFailure : AnalyticsEvent {
    public val rewardId: String

    public constructor(rewardId: String) : super(
        "reward_clip_failure",
        buildMap {
            put(key = "rewardId", value = rewardId)
        }
    ) {
        this.rewardId = rewardId
    }

    override fun equals(other: Any?): Boolean {
        return this === other ||
                other is RewardClipFailure &&
                rewardId == other.rewardId
    }

    override fun hashCode(): Int {
        // The hash equals rewardId's hash, so equal events always hash alike.
        var result = rewardId.hashCode()
        return result
    }

    override fun toString(): String {
        return "RewardClipFailure(rewardId=$rewardId)"
    }
}
