/*
 * External event from reward details meaning an available challenge finished loading; it has no
 * fields, so one shared instance covers all uses.
 */
package com.caltano.platform.ui.loyalty.rewards.details;

import org.jetbrains.annotations.NotNull;

public final class RewardDetailsExternalEvent$DidLoadAvailableChallenge extends RewardDetailsExternalEvent {
    public static final RewardDetailsExternalEvent$DidLoadAvailableChallenge INSTANCE = new RewardDetailsExternalEvent$DidLoadAvailableChallenge();

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Since the class is final, only this exact type passes, so any two instances are equal.
        if (!(o instanceof RewardDetailsExternalEvent$DidLoadAvailableChallenge)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // One fixed hash for all instances keeps it consistent with equals.
        return 2045683301;
    }

    @Override
    @NotNull
    public final String toString() {
        // Returns just the event name, without the enclosing class.
        return "DidLoadAvailableChallenge";
    }
}
