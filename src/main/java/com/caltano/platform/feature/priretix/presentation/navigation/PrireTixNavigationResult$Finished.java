package com.caltano.platform.feature.priretix.presentation.navigation;

import org.jetbrains.annotations.NotNull;

/**
 * This type represents a result when the user has finished the flow of the Fulfillment Selector.
 */
public final class PrireTixNavigationResult$Finished extends PrireTixNavigationResult {
    public static final PrireTixNavigationResult$Finished INSTANCE = new PrireTixNavigationResult$Finished();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else {
            // Equality is by class alone, so any Finished instance equals INSTANCE.
            return !(obj instanceof PrireTixNavigationResult$Finished) ? false : true;
        }
    }

    @Override
    public final int hashCode() {
        // A constant hash is required because all instances compare equal.
        return 900178177;
    }

    @Override
    @NotNull
    public final String toString() {
        return "Finished";
    }
}
