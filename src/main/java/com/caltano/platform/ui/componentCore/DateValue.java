/*
 * Immutable year, month and day triple, compared field by field.
 */
package com.caltano.platform.ui.componentCore;

import org.jetbrains.annotations.NotNull;

public final class DateValue {
    public final int day;
    public final int month;
    public final int year;

    /**
     * Stores the numbers as given, with no range or calendar check.
     */
    public DateValue(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DateValue)) {
            return false;
        }
        DateValue dateValue = (DateValue) other;
        if (this.year != dateValue.year) {
            return false;
        }
        if (this.month != dateValue.month) {
            return false;
        }
        return this.day == dateValue.day;
    }

    public int hashCode() {
        // Computes 31 * (31 * year + month) + day, since Integer.hashCode returns the value
        // itself; year 1, month 2, day 3 gives 31 * 33 + 3 = 1026.
        return Integer.hashCode(this.day) + ((Integer.hashCode(this.month) + ((Integer.hashCode(this.year) + 0) * 31)) * 31);
    }

    @NotNull
    public String toString() {
        return "DateValue(year=" + this.year + ", month=" + this.month + ", day=" + this.day + ")";
    }
}
