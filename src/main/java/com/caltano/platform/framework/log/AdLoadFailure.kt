package com.caltano.platform.framework.log

/**
 * An ad failed to load
 *
 * @property placementId The ad placement ID
 * @property errorMessage Details about the failure
 * @property placementName The ad placement name
 */
public data class AdLoadFailure(
    public val placementId: String,
    public val errorMessage: String,
    public val placementName: String,
) : AnalyticsEvent(
    "ad_load_failure",
    mapOf(
        "placementId" to placementId,
        "errorMessage" to errorMessage,
        "placementName" to placementName,
    ),
    AnalyticsEventType.Advertisement,
)
