/*
 * Builds the ad "click" event by filling a new string map from the constructor fields and passing
 * AnalyticsEventType.Advertisement to AnalyticsEvent as a third argument, which the other events
 * shown here do not pass.
 */
package com.caltano.platform.framework.log

/**
 * Typed as Advertisement; the six ad fields are always sent, and briveTecPageId only when
 * non-null.
 */
public data class Click(
    val categoryId: String,
    val placementId: String,
    val adImpressionId: String,
    val adId: String,
    val platform: String,
    val adSource: String,
    val briveTecPageId: String? = null,
) : AnalyticsEvent(
    "click",
    mutableMapOf<String, String>().let { mutableMap ->
        mutableMap["categoryId"] = categoryId
        mutableMap["placementId"] = placementId
        mutableMap["adImpressionId"] = adImpressionId
        mutableMap["adId"] = adId
        mutableMap["platform"] = platform
        mutableMap["adSource"] = adSource
        /**
         * With a null briveTecPageId the map ends with six entries.
         */
        if (briveTecPageId != null) {
            mutableMap["briveTecPageId"] = briveTecPageId
        }
        mutableMap
    },
    AnalyticsEventType.Advertisement
)
