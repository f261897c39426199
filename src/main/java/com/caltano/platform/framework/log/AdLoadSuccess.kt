package com.caltano.platform.framework.log

/**
 * An ad loaded successfully
 *
 * @property placementId The ad placement ID
 * @property placementName The ad placement name
 */
public data class AdLoadSuccess(
    public val placementId: String,
    public val placementName: String,
) : AnalyticsEvent(
    "ad_load_success",
    mapOf(
        "placementId" to placementId,
        "placementName" to placementName,
    ),
    AnalyticsEventType.Advertisement,
)
