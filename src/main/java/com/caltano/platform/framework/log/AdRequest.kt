package com.caltano.platform.framework.log

/**
 * An ad request
 *
 * @property categoryId The ad category ID
 * @property placementId The ad placement ID
 * @property environment The environment the ad is in
 */
public data class AdRequest(
    public val categoryId: String,
    public val placementId: String,
    public val environment: String,
    public val briveTecPageId: String?,
) : AnalyticsEvent(
    "ad_request",
    buildMap {
        put("categoryId", categoryId)
        put("placementId", placementId)
        put("environment", environment)
        /**
         * A null briveTecPageId leaves the key out of the map entirely, rather than storing it
         * with an empty or null value.
         */
        briveTecPageId?.let { put("briveTecPageId", it) }
    },
    AnalyticsEventType.Advertisement,
)
