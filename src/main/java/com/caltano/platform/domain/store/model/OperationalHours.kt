/*
 * Wraps a week of daily hours keyed by day, and hands equality and hashing entirely to the map.
 */
package com.caltano.platform.domain.store.model

import java.time.DayOfWeek

/**
 * Operational hours (store hours) with optional special hours.
 */
public class OperationalHours(
    public val weekly: LinkedHashMap<DayOfWeek, DailyHours?>,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OperationalHours) return false

        // Map equality ignores insertion order, so the same entries added in a different order are
        // equal, while a day mapped to null differs from a day left out.
        if (weekly != other.weekly) return false

        return true
    }

    override fun hashCode(): Int {
        return weekly.hashCode()
    }

    override fun toString(): String {
        return "OperationalHours(weekly=$weekly)"
    }
}
