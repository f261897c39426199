/*
 * External event from reward details meaning a challenge loaded but is unavailable; with no data
 * to hold, the single INSTANCE stands for every occurrence.
 */
package com.caltano.platform.ui.loyalty.rewards.details;

import org.jetbrains.annotations.NotNull;

public final class RewardDetailsExternalEvent$DidLoadUnavailableChallenge extends RewardDetailsExternalEvent {
    public static final RewardDetailsExternalEvent$DidLoadUnavailableChallenge INSTANCE = new RewardDetailsExternalEvent$DidLoadUnavailableChallenge();

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // The final class makes this match only its own type, so every instance equals every
        // other.
        if (!(o instanceof RewardDetailsExternalEvent$DidLoadUnavailableChallenge)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A constant hash matches equals, which treats all instances as the same.
        return -662300162;
    }

    @Override
    @NotNull
    public final String toString() {
        // Gives the bare event name, with no outer class prefix.
        return "DidLoadUnavailableChallenge";
    }
}
