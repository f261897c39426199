package com.caltano.platform.framework.log

/**
 * An ad was clicked.
 *
 * @param placementId The ad placement ID
 * @param placementName The ad placement name
 * @param clickTarget the target where the click should navigate
 */
public data class AdClicked(
    public val placementId: String,
    public val placementName: String,
    public val clickTarget: String,
) : AnalyticsEvent(
    "ad_clicked",
    mapOf(
        "placementId" to placementId,
        "placementName" to placementName,
        "clickTarget" to clickTarget,
    ),
    AnalyticsEventType.Advertisement,
)
