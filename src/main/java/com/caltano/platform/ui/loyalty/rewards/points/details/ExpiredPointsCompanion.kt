/*
 * Gives ExpiredPoints access to its serializer by returning the single shared
 * ExpiredPointsSerializer object rather than building a new one.
 */
package com.caltano.platform.ui.loyalty.rewards.points.details

import com.caltano.platform.ui.loyalty.rewards.points.details.RewardPointsHistoryDetailsContentViewState.ContentView.ExpiredPoints
import kotlinx.serialization.KSerializer

class ExpiredPointsCompanion {
    fun serializer(): KSerializer<ExpiredPoints> {
        return ExpiredPointsSerializer
    }
}
