/*
 * Gives access to the CashOut serializer through a serializer() method that returns the same
 * shared object on every call.
 */
package com.caltano.platform.ui.loyalty.rewards.points.details

import com.caltano.platform.ui.loyalty.rewards.points.details.RewardPointsHistoryDetailsContentViewState.ContentView.CashOut
import kotlinx.serialization.KSerializer

@Suppress("NOTHING_TO_INLINE", "unused", "ClassName")
public class `RewardPointsHistoryDetailsContentViewState$ContentView$CashOut$Companion` {
  public fun serializer(): KSerializer<CashOut> = `RewardPointsHistoryDetailsContentViewState$ContentView$CashOut$$serializer`
}
