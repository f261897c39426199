/*
 * Intent saying the activate action was clicked on reward details; it carries no data, so the one
 * INSTANCE is reused.
 */
package com.caltano.platform.ui.loyalty.rewards.details;

import org.jetbrains.annotations.NotNull;

public final class RewardDetailsIntent$OnActivateClicked extends RewardDetailsIntent {
    public static final RewardDetailsIntent$OnActivateClicked INSTANCE = new RewardDetailsIntent$OnActivateClicked();

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // The class is final, so only this type matches and all instances are equal.
        if (!(o instanceof RewardDetailsIntent$OnActivateClicked)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // One fixed hash code fits equals, as all instances are equal.
        return 392718302;
    }

    @Override
    @NotNull
    public final String toString() {
        // Returns the short intent name.
        return "OnActivateClicked";
    }
}
