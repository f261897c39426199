/*
 * Carries one day's row of store hours: the day and its hours as plain strings, a flag for today
 * and an optional annotation, with value equality over all four.
 */
package com.caltano.platform.ui.componentCore

import com.caltano.platform.resources.SemanticText

public class StoreHoursDayInfo(
    public val day: String,
    public val hours: String,
    public val isToday: Boolean,
    public val annotationText: SemanticText?,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StoreHoursDayInfo) return false

        if (day != other.day) return false
        if (hours != other.hours) return false
        if (isToday != other.isToday) return false
        // Two null annotations count as equal; a null and a non-null annotation do not.
        if (annotationText != other.annotationText) return false

        return true
    }

    override fun hashCode(): Int {
        var result = day.hashCode()
        result = 31 * result + hours.hashCode()
        result = 31 * result + isToday.hashCode()
        // A null annotation adds 0 instead of calling hashCode, so days without annotations hash
        // consistently and never throw.
        result = 31 * result + (annotationText?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "StoreHoursDayInfo(day=$day, hours=$hours, isToday=$isToday, annotationText=$annotationText)"
    }
}
