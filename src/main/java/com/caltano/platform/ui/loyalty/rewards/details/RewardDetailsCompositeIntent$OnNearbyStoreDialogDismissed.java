/*
 * Intent for the reward details composite screen that says the nearby store dialog was dismissed;
 * it carries no data, so one shared instance serves every use.
 */
package com.caltano.platform.ui.loyalty.rewards.details;

import org.jetbrains.annotations.NotNull;

public final class RewardDetailsCompositeIntent$OnNearbyStoreDialogDismissed extends RewardDetailsCompositeIntent {
    public static final RewardDetailsCompositeIntent$OnNearbyStoreDialogDismissed INSTANCE = new RewardDetailsCompositeIntent$OnNearbyStoreDialogDismissed();

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // The class is final, so this check accepts only this exact class, and any two instances
        // count as equal.
        if (!(o instanceof RewardDetailsCompositeIntent$OnNearbyStoreDialogDismissed)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A fixed hash matches equals, since all instances are equal and so must share one hash
        // code.
        return -1739764444;
    }

    @Override
    @NotNull
    public final String toString() {
        // Returns the bare intent name without the outer class prefix.
        return "OnNearbyStoreDialogDismissed";
    }
}
