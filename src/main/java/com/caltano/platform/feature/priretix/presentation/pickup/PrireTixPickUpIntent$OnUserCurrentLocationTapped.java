/*
 * Intent with no fields, used through one shared INSTANCE; equality is by class and the hash is a
 * constant.
 */
package com.caltano.platform.feature.priretix.presentation.pickup;

import org.jetbrains.annotations.NotNull;

public final class PrireTixPickUpIntent$OnUserCurrentLocationTapped extends PrireTixPickUpIntent {
    public static final PrireTixPickUpIntent$OnUserCurrentLocationTapped INSTANCE = new PrireTixPickUpIntent$OnUserCurrentLocationTapped();

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Any instance of this class is equal to any other, because there is no state to compare.
        if (!(o instanceof PrireTixPickUpIntent$OnUserCurrentLocationTapped)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is constant, which fits equals treating all instances alike.
        return -1348082480;
    }

    @Override
    @NotNull
    public final String toString() {
        return "OnUserCurrentLocationTapped";
    }
}
