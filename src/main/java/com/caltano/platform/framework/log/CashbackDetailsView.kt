/*
 * Records a cashback_details_view event keyed on cashbackId, with briveTecPageId, title, shortName
 * and description added only when non-null.
 */
package com.caltano.platform.framework.log

data class CashbackDetailsView(
    val cashbackId: String,
    val briveTecPageId: String? = null,
    val alternateTenantLoyaltyId: String? = null,
    val title: String?,
    val shortName: String?,
    val description: String?
) : AnalyticsEvent(
    "cashback_details_view",
    mutableMapOf<String, String>("cashbackId" to cashbackId).apply {
        /**
         * briveTecPageId defaults to null, while title, shortName and description must be passed
         * explicitly; every null is left out of the map.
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
