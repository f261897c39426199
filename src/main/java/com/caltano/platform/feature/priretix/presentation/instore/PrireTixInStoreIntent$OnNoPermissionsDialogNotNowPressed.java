/*
 * Stateless intent offered through a shared INSTANCE. Equals accepts any object of this class, and
 * hashCode returns a fixed constant, so all instances compare and hash alike.
 */
package com.caltano.platform.feature.priretix.presentation.instore;

import org.jetbrains.annotations.NotNull;

public final class PrireTixInStoreIntent$OnNoPermissionsDialogNotNowPressed
        extends PrireTixInStoreIntent {

    public static final PrireTixInStoreIntent$OnNoPermissionsDialogNotNowPressed INSTANCE =
            new PrireTixInStoreIntent$OnNoPermissionsDialogNotNowPressed();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            // This is a type test, not an identity test, so a separately constructed instance
            // still equals INSTANCE.
            return other instanceof PrireTixInStoreIntent$OnNoPermissionsDialogNotNowPressed;
        }
    }

    @Override
    public final int hashCode() {
        return -998048023;
    }

    @Override
    @NotNull
    public final String toString() {
        return "OnNoPermissionsDialogNotNowPressed";
    }
}
