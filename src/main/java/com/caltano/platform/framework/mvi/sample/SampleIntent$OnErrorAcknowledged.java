/*
 * Data-free sample intent reached through its static instance, printed as OnErrorAcknowledged.
 */
package com.caltano.platform.framework.mvi.sample;

import org.jetbrains.annotations.NotNull;

public final class SampleIntent$OnErrorAcknowledged extends SampleIntent {
    public static final SampleIntent$OnErrorAcknowledged instance = new SampleIntent$OnErrorAcknowledged();

    /**
     * Class alone decides: a new SampleIntent$OnErrorAcknowledged equals instance and shares its
     * hash code, while null or any other type gives false.
     */
    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof SampleIntent$OnErrorAcknowledged)) {
                return false;
            }
            return true;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return -838088529;
    }

    @Override
    @NotNull
    public String toString() {
        return "OnErrorAcknowledged";
    }
}
