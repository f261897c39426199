package com.caltano.platform.swiftlyservice.stores.model

import kotlinx.serialization.Serializable

/**
 * Both fields are required; DayOfWeek and DailyHours come from this package, not java.time.
 */
@Serializable
public data class BusinessHours(
    public val day: DayOfWeek,
    public val daily: DailyHours
)
