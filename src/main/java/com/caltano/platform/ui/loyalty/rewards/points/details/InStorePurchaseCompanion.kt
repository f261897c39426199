/*
 * Binds InStorePurchaseSerializer to the companion so callers can write
 * InStorePurchase.serializer().
 */
package com.caltano.platform.ui.loyalty.rewards.points.details

import com.caltano.platform.ui.loyalty.rewards.points.details.RewardPointsHistoryDetailsContentViewState.ContentView.InStorePurchase
import kotlinx.serialization.KSerializer

public fun InStorePurchase.Companion.serializer(): KSerializer<InStorePurchase> = InStorePurchaseSerializer
