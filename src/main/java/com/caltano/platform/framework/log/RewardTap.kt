package com.caltano.platform.framework.log

/**
 * Event "reward_tap". Only rewardId is sent, although toString also prints a briveTecPageId
 * that is fixed at null.
 */
public class RewardTap : AnalyticsEvent {
    public val rewardId: String

    public constructor(rewardId: String) : super(
        "reward_tap",
        buildMap {
            put(key = "rewardId", value = rewardId)
        }
    ) {
        this.rewardId = rewardId
    }

    override fun equals(other: Any?): Boolean {
        return this === other ||
                other is RewardTap &&
                rewardId == other.rewardId
    }

    override fun hashCode(): Int {
        var result = rewardId.hashCode()
        // briveTecPageId is always null and contributes 0
        result = 31 * result
        return result
    }

    override fun toString(): String {
        return "RewardTap(rewardId=$rewardId, briveTecPageId=null)"
    }
}
