/*
 * Kinds of daily hours a store can report, with UNKNOWN as the fallback for names that match
 * nothing.
 */
package com.caltano.platform.domain.store.model

public enum class DailyHoursType {
    REGULAR_HOURS,
    OPEN,
    CLOSED_ALL_DAY,
    TWENTY_FOUR_HOUR,
    TEMPORARILY_CLOSED,
    PERMANENTLY_CLOSED,
    NO_WAYSTOSHOP,
    UNKNOWN,
    ;

    public companion object {
        /**
         * Matching is exact and case-sensitive, so "open" or any unlisted name returns UNKNOWN
         * instead of throwing as valueOf would.
         */
        public fun fromName(name: String): DailyHoursType =
            entries.firstOrNull { it.name == name } ?: UNKNOWN
    }
}
