/*
 * Hands out the one shared GenericSerializer instance as the serializer for Generic, so every
 * caller gets the same object.
 */
package com.caltano.platform.ui.loyalty.rewards.points.details

import com.caltano.platform.ui.loyalty.rewards.points.details.RewardPointsHistoryDetailsContentViewState.ContentView.Generic
import kotlinx.serialization.KSerializer

public class GenericCompanion {
    public fun serializer(): KSerializer<Generic> = GenericSerializer.INSTANCE
}
