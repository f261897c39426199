/*
 * Intent saying the user accepted the activation confirmation on reward details; having no fields,
 * it is shared through one INSTANCE.
 */
package com.caltano.platform.ui.loyalty.rewards.details;

import org.jetbrains.annotations.NotNull;

public final class RewardDetailsIntent$OnActivationConfirmationAccepted extends RewardDetailsIntent {
    public static final RewardDetailsIntent$OnActivationConfirmationAccepted INSTANCE = new RewardDetailsIntent$OnActivationConfirmationAccepted();

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Only this final type passes the check, so any two instances are equal.
        if (!(o instanceof RewardDetailsIntent$OnActivationConfirmationAccepted)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A fixed hash agrees with equals for every instance.
        return 1673380808;
    }

    @Override
    @NotNull
    public final String toString() {
        // Gives just the intent name, with no enclosing class prefix.
        return "OnActivationConfirmationAccepted";
    }
}
