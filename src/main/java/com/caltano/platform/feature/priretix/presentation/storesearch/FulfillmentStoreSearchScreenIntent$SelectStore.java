package com.caltano.platform.feature.priretix.presentation.storesearch;

import com.caltano.platform.framework.mvi.Intent;

import org.jetbrains.annotations.NotNull;

/**
 * Defines the single intent that the store search screen accepts, selecting a store, with no
 * payload.
 */
public final class FulfillmentStoreSearchScreenIntent$SelectStore implements Intent {
    public static final FulfillmentStoreSearchScreenIntent$SelectStore INSTANCE = new FulfillmentStoreSearchScreenIntent$SelectStore();

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // The class has no fields, so every instance is equal by type.
            if (obj instanceof FulfillmentStoreSearchScreenIntent$SelectStore) {
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is a fixed value, which is consistent with the type-only equals.
        return 1722501978;
    }

    @Override
    @NotNull
    public final String toString() {
        return "SelectStore";
    }
}
