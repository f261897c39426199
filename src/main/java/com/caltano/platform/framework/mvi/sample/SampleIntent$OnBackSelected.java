/*
 * Sample intent without data, shared as instance; equality depends on the class alone, and
 * toString gives OnBackSelected.
 */
package com.caltano.platform.framework.mvi.sample;

import org.jetbrains.annotations.NotNull;

public final class SampleIntent$OnBackSelected extends SampleIntent {
    public static final SampleIntent$OnBackSelected instance = new SampleIntent$OnBackSelected();

    /**
     * Any two SampleIntent$OnBackSelected objects compare equal; null and other types compare
     * unequal.
     */
    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof SampleIntent$OnBackSelected)) {
                return false;
            }
            return true;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return -1576993789;
    }

    @Override
    @NotNull
    public String toString() {
        return "OnBackSelected";
    }
}
