/*
 * Stateless back-press intent for the no-loyalty-card screen, offered as a shared instance with
 * equality decided by type.
 */
package com.caltano.platform.feature.identity.presentation.noloyaltycard;

import org.jetbrains.annotations.NotNull;

public final class NoLoyaltyCardIntent$OnBackClicked extends NoLoyaltyCardIntent {
    public static final NoLoyaltyCardIntent$OnBackClicked instance = new NoLoyaltyCardIntent$OnBackClicked();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Any other instance of this class counts as equal, since the intent carries no fields.
        if (!(other instanceof NoLoyaltyCardIntent$OnBackClicked)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 8050607;
    }

    @Override
    @NotNull
    public final String toString() {
        return "OnBackClicked";
    }
}
