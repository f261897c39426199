/*
 * Immutable pair of minimum and maximum timestamps with value equality over both.
 */
package com.caltano.platform.ui.componentCore;

import org.jetbrains.annotations.NotNull;

public final class DateRange {
    public final long maxTimestamp;
    public final long minTimestamp;

    /**
     * Arguments come min first, then max; neither is checked, so a range whose min is above its
     * max is accepted.
     */
    public DateRange(long minTimestamp, long maxTimestamp) {
        this.minTimestamp = minTimestamp;
        this.maxTimestamp = maxTimestamp;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DateRange)) {
            return false;
        }
        DateRange dateRange = (DateRange) other;
        if (this.minTimestamp != dateRange.minTimestamp) {
            return false;
        }
        return this.maxTimestamp == dateRange.maxTimestamp;
    }

    public int hashCode() {
        // Works out to 31 * hash(min) + hash(max); for min 1 and max 2 this is 31 + 2 = 33.
        return Long.hashCode(this.maxTimestamp) + ((Long.hashCode(this.minTimestamp) + 0) * 31);
    }

    @NotNull
    public String toString() {
        return "DateRange(minTimestamp=" + this.minTimestamp + ", maxTimestamp=" + this.maxTimestamp + ")";
    }
}
