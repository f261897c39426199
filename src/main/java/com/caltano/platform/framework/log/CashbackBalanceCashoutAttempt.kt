/*
 * Records a cashback_balance_cashout_attempt event whose parameter map holds the single
 * cashoutMethod key.
 */
package com.caltano.platform.framework.log

data class CashbackBalanceCashoutAttempt(
    val cashoutMethod: String,
    val alternateTenantLoyaltyId: String? = null
) : AnalyticsEvent(
    "cashback_balance_cashout_attempt",
    mutableMapOf("cashoutMethod" to cashoutMethod)
)
