/*
 * Stateless singleton result reporting that the shopper account step of onboarding completed; it
 * has no fields and no equals override, so instances compare by identity.
 */
package com.caltano.platform.feature.identity.presentation.navigation;

public final class AccountOnboardingNavigationResult$ShopperAccountCompleted
extends AccountOnboardingNavigationResult {
    public static final AccountOnboardingNavigationResult$ShopperAccountCompleted INSTANCE = new AccountOnboardingNavigationResult$ShopperAccountCompleted();
}
