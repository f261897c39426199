/*
 * Stateless intent reached through a shared INSTANCE. Equals treats every object of this class as
 * the same, and hashCode returns one fixed constant to match.
 */
package com.caltano.platform.feature.priretix.presentation.instore;

import org.jetbrains.annotations.NotNull;

public final class PrireTixInStoreIntent$OnUserCurrentLocationTapped
        extends PrireTixInStoreIntent {

    public static final PrireTixInStoreIntent$OnUserCurrentLocationTapped INSTANCE =
            new PrireTixInStoreIntent$OnUserCurrentLocationTapped();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            // Even a newly constructed instance passes this check and equals INSTANCE.
            return other instanceof PrireTixInStoreIntent$OnUserCurrentLocationTapped;
        }
    }

    @Override
    public final int hashCode() {
        return 595934810;
    }

    @Override
    @NotNull
    public final String toString() {
        return "OnUserCurrentLocationTapped";
    }
}
