/*
 * Immutable value for one day's hours, compared and hashed by all four fields, so two instances
 * with the same type, times and special flag can stand in for each other as map keys or set
 * members.
 */
package com.caltano.platform.domain.store.model

/**
 * Hours of operation for a single day.
 */
public class DailyHours(
    public val type: DailyHoursType,
    public val openTime: String?,
    public val closeTime: String?,
    public val specialHours: Boolean,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DailyHours) return false

        if (type != other.type) return false
        if (openTime != other.openTime) return false
        if (closeTime != other.closeTime) return false
        if (specialHours != other.specialHours) return false

        return true
    }

    override fun hashCode(): Int {
        var result = type.hashCode()
        // A null time hashes as 0, which matches equals, where null equals only null; with both
        // times null, the same type and flag give the same hash.
        result = 31 * result + (openTime?.hashCode() ?: 0)
        result = 31 * result + (closeTime?.hashCode() ?: 0)
        result = 31 * result + specialHours.hashCode()
        return result
    }

    override fun toString(): String {
        return "DailyHours(type=$type, open=$openTime, " +
            "close=$closeTime, isSpecialHours=$specialHours)"
    }
}
