/*
 * Hands out the RewardPointsHistoryDetailsContentViewState serializer by forwarding to that
 * class's own serializer().
 */
package com.caltano.platform.ui.loyalty.rewards.points.details

import kotlinx.serialization.KSerializer

public object RewardPointsHistoryDetailsContentViewStateCompanion {
    public fun serializer(): KSerializer<RewardPointsHistoryDetailsContentViewState> = RewardPointsHistoryDetailsContentViewState.serializer()
}
