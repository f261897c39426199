/*
 * Builds the "flyer_list_item_view" analytics event with flyerId and flyerType parameters.
 */
package com.caltano.platform.framework.log

public data class FlyerListItemView(
    public val flyerId: String,
    public val flyerType: String?
) : AnalyticsEvent(
    "flyer_list_item_view",
    linkedMapOf<String, String?>("flyerId" to flyerId).apply {
        /**
         * Unlike the other flyer events, flyerType is put even when null, so the map's values are
         * nullable and the key always exists.
         */
        put("flyerType", flyerType)
    }
)
