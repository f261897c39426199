/*
 * Bundles a cashback balance, as display text and a cent count, with expiring-soon amounts and
 * recent rebate activity.
 */
package com.caltano.platform.feature.core.cashback.models

data class CashbackBalanceDetails(
    val cashbackDisplay: String,
    val cashbackInCents: Int,
    val expiringSoonDisplay: String,
    val expiringSoonInCents: Int,
    val expiringSoonList: ArrayList<ExpiringSoonCashback>,
    val recentActivity: ArrayList<RebateActivityDisplay>,
)
