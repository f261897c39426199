package com.caltano.platform.framework.log

/**
 * The start of attempting to load ad
 *
 * @property placementId The ad placement ID
 * @property placementName The ad placement name
 */
public data class AdLoadStart(
    public val placementId: String,
    public val placementName: String,
) : AnalyticsEvent(
    "ad_load_start",
    mapOf(
        "placementId" to placementId,
        "placementName" to placementName,
    ),
    AnalyticsEventType.Advertisement,
)
