package com.caltano.platform.framework.config

import kotlinx.serialization.Serializable

/**
 * Where a home key tile leads. Serialized names match case-sensitively, so both spellings of
 * WeeklyAds decode.
 */
@Serializable
public enum class ValroVanDestination {
    Coupons,
    Products,
    Shop,
    WeeklyAds,
    Weeklyads,
    Rebates,
}
