/*
 * Records a cashback_clip_failure event that always sends cashbackId and errorReason, then adds
 * briveTecPageId, title, shortName and description one by one.
 */
package com.caltano.platform.framework.log

data class CashbackClipFailure(
    val cashbackId: String,
    val errorReason: String,
    val briveTecPageId: String?,
    val alternateTenantLoyaltyId: String? = null,
    val title: String?,
    val shortName: String?,
    val description: String?
) : AnalyticsEvent(
    "cashback_clip_failure",
    mutableMapOf<String, String>(
        "cashbackId" to cashbackId,
        "errorReason" to errorReason
    ).apply {
        /**
         * None of these nullable fields has a default here, so callers must pass each one even
         * though a null leaves its key out.
         */
        if (briveTecPageId != null) {
            put("briveTecPageId", briveTecPageId)
        }
        if (title != null) {
            put("title", title)
        }
        if (shortName != null) {
            put("shortName", shortName)
        }
        if (description != null) {
            put("description", description)
        }
    }
)
