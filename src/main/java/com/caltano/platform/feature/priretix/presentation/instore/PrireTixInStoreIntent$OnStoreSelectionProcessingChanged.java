/*
 * Intent value that carries a processing flag for the in-store screen. Equality, hash and string
 * form are all driven by the single isProcessing field, so instances created with the same boolean
 * behave identically.
 */
package com.caltano.platform.feature.priretix.presentation.instore;

import com.exponea.sdk.manager.b_2;

import org.jetbrains.annotations.NotNull;

public final class PrireTixInStoreIntent$OnStoreSelectionProcessingChanged
        extends PrireTixInStoreIntent {

    public final boolean isProcessing;

    public PrireTixInStoreIntent$OnStoreSelectionProcessingChanged(boolean isProcessing) {
        this.isProcessing = isProcessing;
    }

    @Override
    public final boolean equals(Object o) {
        // Identity gives true immediately. Otherwise only another instance of this class with the
        // same flag counts as equal, and null yields false.
        if (this != o) {
            if (o instanceof PrireTixInStoreIntent$OnStoreSelectionProcessingChanged) {
                PrireTixInStoreIntent$OnStoreSelectionProcessingChanged changed =
                        (PrireTixInStoreIntent$OnStoreSelectionProcessingChanged)o;
                return this.isProcessing == changed.isProcessing;
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // The hash is 1231 for true and 1237 for false, consistent with the flag-only equals.
        return Boolean.hashCode(this.isProcessing);
    }

    @Override
    @NotNull
    public final String toString() {
        return b_2.a("OnStoreSelectionProcessingChanged(isProcessing=", ")", this.isProcessing);
    }
}
