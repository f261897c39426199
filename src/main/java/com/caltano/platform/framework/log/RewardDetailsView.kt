/*
 * Represents the "reward_details_view" event. rewardId is its only data, put into the attribute
 * map and kept as a property for equals, hashCode and toString.
 */
package com.caltano.platform.framework.log

public class RewardDetailsView : AnalyticsEvent {
    public val rewardId: String

    public constructor(rewardId: String) : super(
        "reward_details_view",
        buildMap {
            put(key = "rewardId", value = rewardId)
        }
    ) {
        this.rewardId = rewardId
    }

    override fun equals(other: Any?): Boolean {
        // The same rewardId in another event class still compares unequal, because the type check
        // fails first.
        return this === other ||
                other is RewardDetailsView &&
                rewardId == other.rewardId
    }

    override fun hashCode(): Int {
        var result = rewardId.hashCode()
        return result
    }

    override fun toString(): String {
        return "RewardDetailsView(rewardId=$rewardId)"
    }
}
