package com.caltano.platform.framework.log

public data class Impression(
    public val categoryId: String,
    public val placementId: String,
    public val adImpressionId: String,
    public val adId: String,
    public val platform: String,
    public val adSource: String,
    public val environment: String,
    public val briveTecPageId: String?
) : AnalyticsEvent(
    "impression",
    LinkedHashMap<String, String?>().apply {
        put("categoryId", categoryId)
        put("placementId", placementId)
        put("adImpressionId", adImpressionId)
        put("adId", adId)
        put("platform", platform)
        put("adSource", adSource)
        put("environment", environment)
        /**
         * Unlike the other fields, briveTecPageId is put even when null, so the key always
         * exists. This is why the map allows nullable values.
         */
        put("briveTecPageId", briveTecPageId)
    },
    AnalyticsEventType.Advertisement,
)
