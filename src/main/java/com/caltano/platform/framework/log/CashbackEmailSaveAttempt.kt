/*
 * Records a cashback_email_save_attempt event whose parameter map holds only cashoutMethod.
 */
package com.caltano.platform.framework.log

data class CashbackEmailSaveAttempt(
    val cashoutMethod: String,
    val alternateTenantLoyaltyId: String? = null
) : AnalyticsEvent(
    "cashback_email_save_attempt",
    mutableMapOf("cashoutMethod" to cashoutMethod)
)
