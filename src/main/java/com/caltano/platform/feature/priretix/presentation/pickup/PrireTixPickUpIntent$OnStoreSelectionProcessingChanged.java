/*
 * Intent carrying one flag, isProcessing, set once in the constructor; equals and hashCode both
 * depend only on that flag, and toString passes a prefix, a suffix and the flag to b_2.a.
 */
package com.caltano.platform.feature.priretix.presentation.pickup;

import com.exponea.sdk.manager.b_2;

import org.jetbrains.annotations.NotNull;

public final class PrireTixPickUpIntent$OnStoreSelectionProcessingChanged
        extends PrireTixPickUpIntent {
    public final boolean isProcessing;

    public PrireTixPickUpIntent$OnStoreSelectionProcessingChanged(boolean isProcessing) {
        this.isProcessing = isProcessing;
    }

    @Override
    public final boolean equals(Object o) {
        // The same reference is equal at once; otherwise only another instance with the same flag
        // is equal, so two instances built with true are equal but one built with false is not.
        if (this != o) {
            if (o instanceof PrireTixPickUpIntent$OnStoreSelectionProcessingChanged) {
                PrireTixPickUpIntent$OnStoreSelectionProcessingChanged changed = (PrireTixPickUpIntent$OnStoreSelectionProcessingChanged) o;
                if (isProcessing == changed.isProcessing) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false, so instances that are equal
        // also hash alike.
        return Boolean.hashCode(isProcessing);
    }

    @Override
    @NotNull
    public final String toString() {
        return b_2.a("OnStoreSelectionProcessingChanged(isProcessing=", ")", isProcessing);
    }
}
