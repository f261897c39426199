package com.caltano.platform.framework.log

/**
 * A multi ad request succeeded
 *
 * @property placementId The ad placement ID
 * @property placementName The ad placement name
 */
public data class AdMultiRequestSuccess(
    public val placementId: String,
    public val placementName: String,
) : AnalyticsEvent(
    "ad_multi_request_success",
    mapOf(
        "placementId" to placementId,
        "placementName" to placementName,
    ),
    AnalyticsEventType.Advertisement,
)
