/*
 * A dismissal result for the rewards flow that implements the navigation result interface directly
 * and is reached through one static instance.
 */
package com.caltano.platform.ui.loyalty.wallet.navigation.rewards;

import com.caltano.platform.framework.ui.navigation.NavigationRouterResult;

import org.jetbrains.annotations.NotNull;

public final class RewardsNavigationResult$Dismissed implements NavigationRouterResult {
    public static final RewardsNavigationResult$Dismissed dismissed;

    static {
        RewardsNavigationResult$Dismissed rewardsNavigationResult$Dismissed = new RewardsNavigationResult$Dismissed();
        dismissed = rewardsNavigationResult$Dismissed;
    }

    @Override
    public final boolean equals(Object object) {
        // True for the same reference or for any other instance of this class, so equality depends
        // on type alone.
        return this == object || object instanceof RewardsNavigationResult$Dismissed;
    }

    @Override
    public final int hashCode() {
        // A fixed hash keeps hashing consistent with that equality.
        return -1507575585;
    }

    @Override
    @NotNull
    public final String toString() {
        return "Dismissed";
    }
}
