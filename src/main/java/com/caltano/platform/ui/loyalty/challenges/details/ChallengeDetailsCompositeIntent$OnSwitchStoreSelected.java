/*
 * Intent sent when the switch store option is chosen on the composite challenge details screen,
 * exposed as one shared instance.
 */
package com.caltano.platform.ui.loyalty.challenges.details;

import org.jetbrains.annotations.NotNull;

public final class ChallengeDetailsCompositeIntent$OnSwitchStoreSelected extends ChallengeDetailsCompositeIntent {

    @NotNull
    public static final ChallengeDetailsCompositeIntent$OnSwitchStoreSelected onSwitchStoreSelected = new ChallengeDetailsCompositeIntent$OnSwitchStoreSelected();

    @Override
    public final boolean equals(Object obj) {
        // Equality is by type alone, and hashCode returns a constant to match it.
        return this == obj || (obj instanceof ChallengeDetailsCompositeIntent$OnSwitchStoreSelected);
    }

    @Override
    public final int hashCode() {
        return -341949929;
    }

    @Override
    @NotNull
    public final String toString() {
        return "OnSwitchStoreSelected";
    }
}
