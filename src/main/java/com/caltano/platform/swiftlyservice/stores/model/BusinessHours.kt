/*
 * Serializable pairing of a DayOfWeek with its DailyHours, plus a static accessor for the
 * DayOfWeek serializer.
 */
package com.caltano.platform.swiftlyservice.stores.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.KSerializer

@Serializable
public data class BusinessHours(
    public val day: DayOfWeek,
    public val daily: DailyHours
)
{
    companion object {
        @JvmStatic fun daySerializer(): KSerializer<*> = kotlinx.serialization.serializer<DayOfWeek>()
    }
}
