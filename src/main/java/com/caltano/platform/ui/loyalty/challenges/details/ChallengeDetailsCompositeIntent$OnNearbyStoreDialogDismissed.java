/*
 * Intent sent when the nearby store dialog on the composite challenge details screen is dismissed,
 * exposed as one shared instance.
 */
package com.caltano.platform.ui.loyalty.challenges.details;

import org.jetbrains.annotations.NotNull;

public final class ChallengeDetailsCompositeIntent$OnNearbyStoreDialogDismissed extends ChallengeDetailsCompositeIntent {

    @NotNull
    public static final ChallengeDetailsCompositeIntent$OnNearbyStoreDialogDismissed onNearbyStoreDialogDismissed = new ChallengeDetailsCompositeIntent$OnNearbyStoreDialogDismissed();

    @Override
    public final boolean equals(Object obj) {
        // Equality is by type alone, and hashCode returns a constant to match, so any copy behaves
        // like the shared instance.
        return this == obj || (obj instanceof ChallengeDetailsCompositeIntent$OnNearbyStoreDialogDismissed);
    }

    @Override
    public final int hashCode() {
        return -1966127856;
    }

    @Override
    @NotNull
    public final String toString() {
        return "OnNearbyStoreDialogDismissed";
    }
}
