/*
 * Wraps a seconds count as a double value with value-based equality, hashing and a readable
 * toString.
 */
package com.caltano.platform.feature.inbox.models;

import org.jetbrains.annotations.NotNull;

public final class TimeEpochSeconds {
    public final double value;

    public TimeEpochSeconds(double value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TimeEpochSeconds)) return false;
        TimeEpochSeconds seconds = (TimeEpochSeconds) o;
        // Double.compare treats NaN as equal to itself and 0.0 as unequal to -0.0, matching
        // Double.hashCode so equal objects hash alike.
        return Double.compare(this.value, seconds.value) == 0;
    }

    @Override
    public final int hashCode() {
        return Double.hashCode(this.value);
    }

    @Override
    @NotNull
    public final String toString() {
        return "TimeEpochSeconds(value=" + this.value + ")";
    }
}
