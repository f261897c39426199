/*
 * Data-free shared intent used through its single instance; all objects of this class are equal
 * and print as OnAppRatingRequested.
 */
package com.caltano.platform.framework.mvi;

import org.jetbrains.annotations.NotNull;

public final class CommonIntent$OnAppRatingRequested extends CommonIntent {
    public static final CommonIntent$OnAppRatingRequested instance = new CommonIntent$OnAppRatingRequested();

    /**
     * Returns true for any object of this class; null or other types give false.
     */
    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof CommonIntent$OnAppRatingRequested)) {
                return false;
            }
            return true;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return 6542712;
    }

    @Override
    @NotNull
    public String toString() {
        return "OnAppRatingRequested";
    }
}
