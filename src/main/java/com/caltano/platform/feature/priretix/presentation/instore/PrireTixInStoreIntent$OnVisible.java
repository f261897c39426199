/*
 * Stateless intent with a shared INSTANCE. Every instance is equal to every other, and hashCode is
 * a constant, consistent with that.
 */
package com.caltano.platform.feature.priretix.presentation.instore;

import org.jetbrains.annotations.NotNull;

public final class PrireTixInStoreIntent$OnVisible extends PrireTixInStoreIntent {

    public static final PrireTixInStoreIntent$OnVisible INSTANCE =
            new PrireTixInStoreIntent$OnVisible();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            // Null fails instanceof here and yields false.
            return other instanceof PrireTixInStoreIntent$OnVisible;
        }
    }

    @Override
    public final int hashCode() {
        return 1570571805;
    }

    @Override
    @NotNull
    public final String toString() {
        return "OnVisible";
    }
}
