/*
 * Intent for the reward details composite screen that signals the user chose to switch store; it
 * holds no fields, so the single INSTANCE is enough.
 */
package com.caltano.platform.ui.loyalty.rewards.details;

import org.jetbrains.annotations.NotNull;

public final class RewardDetailsCompositeIntent$OnSwitchStoreSelected extends RewardDetailsCompositeIntent {
    public static final RewardDetailsCompositeIntent$OnSwitchStoreSelected INSTANCE = new RewardDetailsCompositeIntent$OnSwitchStoreSelected();

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // With a final class, instanceof matches only this type, so any two instances compare
        // equal.
        if (!(o instanceof RewardDetailsCompositeIntent$OnSwitchStoreSelected)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The constant hash keeps hashCode in step with equals across every instance.
        return 1653106819;
    }

    @Override
    @NotNull
    public final String toString() {
        // Gives the short intent name, leaving out the enclosing type.
        return "OnSwitchStoreSelected";
    }
}
