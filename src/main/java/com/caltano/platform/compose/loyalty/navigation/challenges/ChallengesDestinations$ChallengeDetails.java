/*
 * Defines the challenge details destination as a shared instance named
 * challenges/challengeDetails, under the challenges route from its base class.
 */
package com.caltano.platform.compose.loyalty.navigation.challenges;

import org.jetbrains.annotations.NotNull;

public final class ChallengesDestinations$ChallengeDetails extends ChallengesDestinations {
    public static final ChallengesDestinations$ChallengeDetails INSTANCE = new ChallengesDestinations$ChallengeDetails("challenges/challengeDetails");

    public ChallengesDestinations$ChallengeDetails(String s) {
        super(s);
    }

    /**
     * Equality checks type only and ignores the name, so instances with different names still
     * match. The constant hash keeps that consistent.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof ChallengesDestinations$ChallengeDetails;
    }

    @Override
    public final int hashCode() {
        return -742490960;
    }

    @Override
    @NotNull
    public final String toString() {
        return "ChallengeDetails";
    }
}
