package com.caltano.platform.framework.log

public data class FlyerListView(
    public val flyerId: String
) : AnalyticsEvent(
    "flyer_list_view",
    linkedMapOf("flyerId" to flyerId)
) {
    // This event carries no flyer type; it is always reported as null.
    override fun hashCode(): Int = flyerId.hashCode() * 31

    /**
     * hashCode and this text both treat flyerType as a null second field.
     */
    override fun toString(): String = "FlyerListView(flyerId=$flyerId, flyerType=null)"
}
