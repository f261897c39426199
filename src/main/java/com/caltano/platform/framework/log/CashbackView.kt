package com.caltano.platform.framework.log

data class CashbackView(
    val cashbackId: String,
    val briveTecPageId: String? = null,
    val alternateTenantLoyaltyId: String? = null,
    val title: String?,
    val shortName: String?,
    val description: String?
) : AnalyticsEvent(
    "cashback_view",
    mutableMapOf("cashbackId" to cashbackId).apply {
        /**
         * briveTecPageId, title, shortName and description are added only when non-null, and
         * cashbackId is the one key always present.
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
