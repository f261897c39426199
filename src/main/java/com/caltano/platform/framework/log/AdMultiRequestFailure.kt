package com.caltano.platform.framework.log

/**
 * A multi ad request failed
 *
 * @property placementId The ad placement ID
 * @property errorMessage Ad request failure message
 * @property placementName The ad placement name
 */
public data class AdMultiRequestFailure(
    public val placementId: String,
    public val errorMessage: String,
    public val placementName: String,
) : AnalyticsEvent(
    "ad_multi_request_failure",
    mapOf(
        "placementId" to placementId,
        "errorMessage" to errorMessage,
        "placementName" to placementName,
    ),
    AnalyticsEventType.Advertisement,
)
