/*
 * Sample intent with no fields, used as the shared instance and printed as OnLoginSelected.
 */
package com.caltano.platform.framework.mvi.sample;

import org.jetbrains.annotations.NotNull;

public final class SampleIntent$OnLoginSelected extends SampleIntent {
    public static final SampleIntent$OnLoginSelected instance = new SampleIntent$OnLoginSelected();

    /**
     * Returns true for this object or another SampleIntent$OnLoginSelected, false otherwise, in
     * line with the fixed hash.
     */
    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof SampleIntent$OnLoginSelected)) {
                return false;
            }
            return true;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return -1257160221;
    }

    @Override
    @NotNull
    public String toString() {
        return "OnLoginSelected";
    }
}
