package com.caltano.platform.feature.priretix.presentation.instore;

import org.jetbrains.annotations.NotNull;

/**
 * Stateless intent exposed as a single shared INSTANCE. Any two objects of this class are equal,
 * and the constant hashCode keeps the hash consistent with that equality.
 */
public final class PrireTixInStoreIntent$OnNoPermissionsDialogSystemSettingsPressed
        extends PrireTixInStoreIntent {

    public static final PrireTixInStoreIntent$OnNoPermissionsDialogSystemSettingsPressed INSTANCE =
            new PrireTixInStoreIntent$OnNoPermissionsDialogSystemSettingsPressed();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            // The instanceof check also turns a null argument into false.
            return other instanceof PrireTixInStoreIntent$OnNoPermissionsDialogSystemSettingsPressed;
        }
    }

    @Override
    public final int hashCode() {
        return -1016215142;
    }

    @Override
    @NotNull
    public final String toString() {
        return "OnNoPermissionsDialogSystemSettingsPressed";
    }
}
