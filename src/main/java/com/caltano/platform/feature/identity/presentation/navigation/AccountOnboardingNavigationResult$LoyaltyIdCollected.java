/*
 * Stateless singleton result reporting that account onboarding ended with a loyalty ID collected;
 * no equals is overridden, so equality is by identity.
 */
package com.caltano.platform.feature.identity.presentation.navigation;

public final class AccountOnboardingNavigationResult$LoyaltyIdCollected
extends AccountOnboardingNavigationResult {
    public static final AccountOnboardingNavigationResult$LoyaltyIdCollected INSTANCE = new AccountOnboardingNavigationResult$LoyaltyIdCollected();
}
