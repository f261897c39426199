/*
 * Hands out the serializer for RewardPointsHistoryDetailsContentViewState.Skeleton by returning
 * the RewardPointsHistoryDetailsContentViewStateSkeletonSerializer object.
 */
package com.caltano.platform.ui.loyalty.rewards.points.details

import com.caltano.platform.ui.loyalty.rewards.points.details.RewardPointsHistoryDetailsContentViewState.Skeleton
import kotlinx.serialization.KSerializer

object RewardPointsHistoryDetailsContentViewStateSkeletonCompanion {
    public fun serializer(): KSerializer<Skeleton> = RewardPointsHistoryDetailsContentViewStateSkeletonSerializer
}
