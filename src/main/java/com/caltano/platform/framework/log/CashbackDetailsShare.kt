package com.caltano.platform.framework.log

data class CashbackDetailsShare(
    val cashbackId: String,
    val briveTecPageId: String?,
    val alternateTenantLoyaltyId: String? = null
) : AnalyticsEvent(
    "cashback_details_share",
    mutableMapOf("cashbackId" to cashbackId).apply {
        /**
         * briveTecPageId has no default, so callers must pass it, but it is sent only when
         * non-null.
         */
        if (briveTecPageId != null) {
            put("briveTecPageId", briveTecPageId)
        }
    }
)
