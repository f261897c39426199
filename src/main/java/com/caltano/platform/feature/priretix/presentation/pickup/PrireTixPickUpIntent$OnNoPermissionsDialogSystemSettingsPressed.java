/*
 * Intent with no fields, exposed as a single shared INSTANCE; equality is decided by class alone
 * and the hash never changes.
 */
package com.caltano.platform.feature.priretix.presentation.pickup;

import org.jetbrains.annotations.NotNull;

public final class PrireTixPickUpIntent$OnNoPermissionsDialogSystemSettingsPressed
        extends PrireTixPickUpIntent {
    public static final PrireTixPickUpIntent$OnNoPermissionsDialogSystemSettingsPressed INSTANCE = new PrireTixPickUpIntent$OnNoPermissionsDialogSystemSettingsPressed();

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Passing the type check is enough to be equal, since there is no state that could differ
        // between instances.
        if (!(o instanceof PrireTixPickUpIntent$OnNoPermissionsDialogSystemSettingsPressed)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A fixed value keeps the hash the same for all instances, as equals requires when every
        // instance is equal.
        return 40413284;
    }

    @Override
    @NotNull
    public final String toString() {
        return "OnNoPermissionsDialogSystemSettingsPressed";
    }
}
