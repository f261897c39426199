/*
 * A singleton navigation result that keeps Object's identity equals, so match it against INSTANCE
 * rather than a new object.
 */
package com.caltano.platform.ui.loyalty.challenges.navigation;

public final class ChallengesNavigationResult$Finished extends ChallengesNavigationResult {
    public static final ChallengesNavigationResult$Finished INSTANCE = new ChallengesNavigationResult$Finished();
}
