/*
 * Intent with no fields, shared through one INSTANCE; since it carries no data, equality depends
 * only on the class and the hash is a fixed constant.
 */
package com.caltano.platform.feature.priretix.presentation.pickup;

import org.jetbrains.annotations.NotNull;

public final class PrireTixPickUpIntent$OnNoPermissionsDialogNotNowPressed
        extends PrireTixPickUpIntent {
    public static final PrireTixPickUpIntent$OnNoPermissionsDialogNotNowPressed INSTANCE = new PrireTixPickUpIntent$OnNoPermissionsDialogNotNowPressed();

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // With no fields to compare, any other instance of this class is equal, while any other
        // type is not.
        if (!(o instanceof PrireTixPickUpIntent$OnNoPermissionsDialogNotNowPressed)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A constant hash fits equals, because every instance of the class is equal to every
        // other.
        return 960907187;
    }

    @Override
    @NotNull
    public final String toString() {
        return "OnNoPermissionsDialogNotNowPressed";
    }
}
