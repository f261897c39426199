/*
 * Stateless intent for the about-loyalty button, exposed as one shared instance; equals and
 * hashCode treat every instance of the class as the same value.
 */
package com.caltano.platform.feature.identity.presentation.noloyaltycard;

import org.jetbrains.annotations.NotNull;

public final class NoLoyaltyCardIntent$OnAboutLoyaltyButtonClicked extends NoLoyaltyCardIntent {
    public static final NoLoyaltyCardIntent$OnAboutLoyaltyButtonClicked instance = new NoLoyaltyCardIntent$OnAboutLoyaltyButtonClicked();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NoLoyaltyCardIntent$OnAboutLoyaltyButtonClicked)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A fixed hash for all instances keeps hashCode consistent with equals, which matches on
        // type alone.
        return -958641845;
    }

    @Override
    @NotNull
    public final String toString() {
        return "OnAboutLoyaltyButtonClicked";
    }
}
