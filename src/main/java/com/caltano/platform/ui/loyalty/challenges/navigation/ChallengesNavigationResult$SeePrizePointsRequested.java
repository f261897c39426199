/*
 * A singleton navigation result for the prize points request; it keeps identity equals, so compare
 * it against INSTANCE.
 */
package com.caltano.platform.ui.loyalty.challenges.navigation;

public final class ChallengesNavigationResult$SeePrizePointsRequested extends ChallengesNavigationResult {
    public static final ChallengesNavigationResult$SeePrizePointsRequested INSTANCE = new ChallengesNavigationResult$SeePrizePointsRequested();
}
