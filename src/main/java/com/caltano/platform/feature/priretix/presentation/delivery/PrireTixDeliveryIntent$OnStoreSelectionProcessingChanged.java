/*
 * Intent value that carries one processing flag. Equality and hash code depend only on that flag,
 * so two instances built with the same boolean are interchangeable as keys or in comparisons.
 */
package com.caltano.platform.feature.priretix.presentation.delivery;

import com.exponea.sdk.manager.b_2;

import org.jetbrains.annotations.NotNull;

public final class PrireTixDeliveryIntent$OnStoreSelectionProcessingChanged
        extends PrireTixDeliveryIntent {

    public final boolean isProcessing;

    public PrireTixDeliveryIntent$OnStoreSelectionProcessingChanged(boolean isProcessing) {
        this.isProcessing = isProcessing;
    }

    @Override
    public final boolean equals(Object o) {
        // A reference to itself returns true at once. Any other object, including null, must pass
        // the instanceof check before the flags are compared.
        if (this != o) {
            if (o instanceof PrireTixDeliveryIntent$OnStoreSelectionProcessingChanged) {
                PrireTixDeliveryIntent$OnStoreSelectionProcessingChanged changed =
                        (PrireTixDeliveryIntent$OnStoreSelectionProcessingChanged)o;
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
        // Boolean.hashCode gives 1231 for true and 1237 for false, which stays consistent with
        // equals.
        return Boolean.hashCode(this.isProcessing);
    }

    @Override
    @NotNull
    public final String toString() {
        return b_2.a("OnStoreSelectionProcessingChanged(isProcessing=", ")", this.isProcessing);
    }
}
