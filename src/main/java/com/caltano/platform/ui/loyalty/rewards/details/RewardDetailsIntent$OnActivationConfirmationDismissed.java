/*
 * Intent saying the activation confirmation on reward details was dismissed; it has no data, so
 * one shared INSTANCE serves.
 */
package com.caltano.platform.ui.loyalty.rewards.details;

import org.jetbrains.annotations.NotNull;

public final class RewardDetailsIntent$OnActivationConfirmationDismissed extends RewardDetailsIntent {
    public static final RewardDetailsIntent$OnActivationConfirmationDismissed INSTANCE = new RewardDetailsIntent$OnActivationConfirmationDismissed();

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // As the class is final, this matches only its own type, so all instances count as equal.
        if (!(o instanceof RewardDetailsIntent$OnActivationConfirmationDismissed)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A constant hash stays consistent with equals.
        return -1682529112;
    }

    @Override
    @NotNull
    public final String toString() {
        // Returns the bare intent name, leaving out the outer type.
        return "OnActivationConfirmationDismissed";
    }
}
