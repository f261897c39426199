/*
 * Records a cashback_email_save_failure event whose read-only parameter map carries errorReason
 * and cashoutMethod.
 */
package com.caltano.platform.framework.log

data class CashbackEmailSaveFailure(
    val errorReason: String,
    val cashoutMethod: String,
    val alternateTenantLoyaltyId: String? = null
) : AnalyticsEvent(
    "cashback_email_save_failure",
    mapOf("errorReason" to errorReason, "cashoutMethod" to cashoutMethod)
)
