package com.caltano.platform.swiftlyservice.loyalty.model

import kotlinx.serialization.Serializable

/**
 * Display data for a wallet.
 */
@Serializable
data class WalletDisplay(
    val cashbackDisplay: String,
    val expiringSoonDisplay: String,
    val expiringSoon: List<ExpiringSoonRebateDisplay>,
    val lifetimeRebateDisplay: LifetimeRebateDisplay,
    val recentActivity: List<RebateActivityDisplay>,
    val cashbackInCents: Int? = null,
    val expiringSoonInCents: Int? = null,
    val clippedRebatesCount: Int? = null,
)
