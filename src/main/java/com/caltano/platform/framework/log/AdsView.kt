package com.caltano.platform.framework.log

/**
 * An impression was logged
 *
 * @property categoryId Category ID for the ad
 * @property placementId Ad position Id assigned to an ad
 * @property adImpressionId Ad impression id assigned to an ad
 * @property adId Ad Id assigned to an ad
 * @property platform The platform
 * @property adSource Source of the ad
 * @property environment Ads environment
 * @property briveTecPageId The brand landing page ID
 */

public data class AdsView(
    public val categoryId: String,
    public val placementId: String,
    public val adImpressionId: String,
    public val adId: String,
    public val platform: String,
    public val adSource: String,
    public val environment: String,
    public val briveTecPageId: String?,
) : AnalyticsEvent(
    "ads_view",
    buildMap {
        /**
         * buildMap keeps insertion order, so the keys appear in the order they are put here.
         */
        put("categoryId", categoryId)
        put("placementId", placementId)
        put("adImpressionId", adImpressionId)
        put("adId", adId)
        put("platform", platform)
        put("adSource", adSource)
        put("environment", environment)
        /**
         * This key is always written; when briveTecPageId is null it is present with a null
         * value instead of being left out.
         */
        put("briveTecPageId", briveTecPageId)
    },
    AnalyticsEventType.Advertisement,
)
