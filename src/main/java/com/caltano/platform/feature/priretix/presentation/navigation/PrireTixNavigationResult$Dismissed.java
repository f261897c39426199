package com.caltano.platform.feature.priretix.presentation.navigation;

import org.jetbrains.annotations.NotNull;

/**
 * This type represents a result when the user has exited the flow of the Fulfillment Selection without making a selection.
 */
public final class PrireTixNavigationResult$Dismissed extends PrireTixNavigationResult {
    public static final PrireTixNavigationResult$Dismissed INSTANCE = new PrireTixNavigationResult$Dismissed();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else {
            // Any instance of this class counts as equal, so a second instance still matches
            // INSTANCE.
            return !(obj instanceof PrireTixNavigationResult$Dismissed) ? false : true;
        }
    }

    @Override
    public final int hashCode() {
        // A fixed hash keeps hashCode consistent with equals, since every instance is equal.
        return 1703835130;
    }

    @Override
    @NotNull
    public final String toString() {
        return "Dismissed";
    }
}
