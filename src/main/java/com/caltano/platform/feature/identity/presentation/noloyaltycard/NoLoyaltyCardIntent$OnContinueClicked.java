/*
 * Stateless continue intent for the no-loyalty-card screen, kept as one shared instance whose
 * equality depends only on its class.
 */
package com.caltano.platform.feature.identity.presentation.noloyaltycard;

import org.jetbrains.annotations.NotNull;

public final class NoLoyaltyCardIntent$OnContinueClicked extends NoLoyaltyCardIntent {
    public static final NoLoyaltyCardIntent$OnContinueClicked instance = new NoLoyaltyCardIntent$OnContinueClicked();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NoLoyaltyCardIntent$OnContinueClicked)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Constant, so that equal instances, which means every instance, share one hash.
        return -643782545;
    }

    @Override
    @NotNull
    public final String toString() {
        return "OnContinueClicked";
    }
}
