/*
 * Builds the "fulfillment_change" analytics event from two required parameters, fulfillmentMethod
 * and changeType, which are always both present.
 */
package com.caltano.platform.framework.log

public data class FulfillmentChange(
    public val fulfillmentMethod: String,
    public val changeType: String
) : AnalyticsEvent(
    "fulfillment_change",
    LinkedHashMap<String, String>().apply {
        put("fulfillmentMethod", fulfillmentMethod)
        put("changeType", changeType)
    }
)
