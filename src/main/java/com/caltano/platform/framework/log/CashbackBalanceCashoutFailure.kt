/*
 * Records a cashback_balance_cashout_failure event whose read-only parameter map carries exactly
 * errorReason and cashoutMethod.
 */
package com.caltano.platform.framework.log

data class CashbackBalanceCashoutFailure(
    val errorReason: String,
    val cashoutMethod: String,
    val alternateTenantLoyaltyId: String? = null
) : AnalyticsEvent(
    "cashback_balance_cashout_failure",
    mapOf("errorReason" to errorReason, "cashoutMethod" to cashoutMethod)
)
