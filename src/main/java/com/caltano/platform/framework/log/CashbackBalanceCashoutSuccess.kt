/*
 * Records a cashback_balance_cashout_success event whose parameter map holds the single
 * cashoutMethod key.
 */
package com.caltano.platform.framework.log

data class CashbackBalanceCashoutSuccess(
    val cashoutMethod: String,
    val alternateTenantLoyaltyId: String? = null
) : AnalyticsEvent(
    "cashback_balance_cashout_success",
    mutableMapOf("cashoutMethod" to cashoutMethod)
)
