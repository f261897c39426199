/*
 * Stateless singleton NavigationContext for account onboarding; with no equals override it
 * compares by identity, so code refers to INSTANCE.
 */
package com.caltano.platform.feature.identity.presentation.navigation;

import com.caltano.platform.framework.ui.navigation.NavigationContext;

public final class AccountOnboardingNavigationContext
implements NavigationContext {
    public static final AccountOnboardingNavigationContext INSTANCE = new AccountOnboardingNavigationContext();
}
