package com.caltano.platform.swiftlyservice.loyalty.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.KSerializer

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
{
    companion object {
        @JvmStatic fun expiringSoonListSerializer(): KSerializer<*> = kotlinx.serialization.serializer<List<ExpiringSoonRebateDisplay>>()
    }
}
