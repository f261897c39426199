/*
 * Records a cashback_clip_attempt event in which cashbackId is always sent and four nullable
 * fields are added to the mutable map only when present.
 */
package com.caltano.platform.framework.log

data class CashbackClipAttempt(
    val cashbackId: String,
    val briveTecPageId: String? = null,
    val alternateTenantLoyaltyId: String? = null,
    val title: String?,
    val shortName: String?,
    val description: String?
) : AnalyticsEvent(
    "cashback_clip_attempt",
    mutableMapOf("cashbackId" to cashbackId).apply {
        /**
         * Each check drops a null key outright, so title, shortName and description must be passed
         * but may still be absent from the map.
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
