/*
 * Hands out the serializer for RewardPointsHistoryDetailsContentViewState.Error by returning the
 * RewardPointsHistoryDetailsContentViewStateErrorSerializer object.
 */
package com.caltano.platform.ui.loyalty.rewards.points.details

import com.caltano.platform.ui.loyalty.rewards.points.details.RewardPointsHistoryDetailsContentViewState.Error
import kotlinx.serialization.KSerializer

object RewardPointsHistoryDetailsContentViewStateErrorCompanion {
    public fun serializer(): KSerializer<Error> = RewardPointsHistoryDetailsContentViewStateErrorSerializer
}
