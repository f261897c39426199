/*
 * Defines the challenges list destination as a shared instance named challenges/challenges, under
 * the base class's challenges route.
 */
package com.caltano.platform.compose.loyalty.navigation.challenges;

import org.jetbrains.annotations.NotNull;

public final class ChallengesDestinations$Challenges extends ChallengesDestinations {
    public static final ChallengesDestinations$Challenges INSTANCE = new ChallengesDestinations$Challenges("challenges/challenges");

    public ChallengesDestinations$Challenges(String s) {
        super(s);
    }

    /**
     * Any two instances compare equal regardless of name. hashCode returns a fixed constant to
     * match.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof ChallengesDestinations$Challenges;
    }

    @Override
    public final int hashCode() {
        return -893291135;
    }

    @Override
    @NotNull
    public final String toString() {
        return "Challenges";
    }
}
