package com.caltano.platform.framework.log

public data class FlyerDetailsView(
    public val flyerId: String,
    public val flyerPage: String
) : AnalyticsEvent(
    "flyer_details_view",
    LinkedHashMap<String, String>().apply {
        put("flyerId", flyerId)
        put("flyerPage", flyerPage)
    }
) {
    // This event carries no flyer type; it is always reported as null.
    override fun hashCode(): Int = (flyerId.hashCode() * 31 + flyerPage.hashCode()) * 31

    // Like hashCode's trailing * 31, which adds a zero term, this text lists flyerType as null to
    // match the three-field events.
    override fun toString(): String =
        "FlyerDetailsView(flyerId=$flyerId, flyerPage=$flyerPage, flyerType=null)"
}
