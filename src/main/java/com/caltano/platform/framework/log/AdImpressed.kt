package com.caltano.platform.framework.log

/**
 * An ad was shown
 *
 * @property placementId The ad placement ID
 * @property adImpressionId The impression ID. Used to tie an ad to an ad load success/failure
 * @property placementName The ad placement name
 */
public data class AdImpressed(
    public val placementId: String,
    public val adImpressionId: String,
    public val placementName: String,
) : AnalyticsEvent(
    "ad_impressed",
    mapOf(
        "placementId" to placementId,
        "adImpressionId" to adImpressionId,
        "placementName" to placementName,
    ),
    AnalyticsEventType.Advertisement,
)
