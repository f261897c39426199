package com.caltano.platform.framework.log

/**
 * Event reported on successfully receiving an ad
 *
 * @property adsCount Number of ads returned
 * @property categoryId Category ID for the ad
 * @property placementId Ad position Id assigned to an ad
 * @property adImpressionId Ad impression id assigned to an ad
 * @property adId Ad Id assigned to an ad
 * @property environment Ads environment
 * @property briveTecPageId The brand landing page ID
 */
public data class AdsReceived(
    public val adsCount: Int,
    public val categoryId: String,
    public val placementId: String,
    public val adImpressionId: String,
    public val adId: String,
    public val environment: String,
    public val briveTecPageId: String?,
) : AnalyticsEvent(
    "ads_received",
    buildMap {
        put("categoryId", categoryId)
        put("placementId", placementId)
        /**
         * The map holds string values, so the count is stored as decimal text; for example, 3
         * becomes "3".
         */
        put("adsCount", adsCount.toString())
        put("adImpressionId", adImpressionId)
        put("adId", adId)
        put("environment", environment)
        /**
         * The brand landing page key is present only when an ID was given, so readers must handle
         * its absence.
         */
        briveTecPageId?.let { put("briveTecPageId", it) }
    },
    AnalyticsEventType.Advertisement,
)
