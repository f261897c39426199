/*
 * Abstract base that ties account onboarding outcomes to NavigationRouterResult and adds no state
 * or behavior of its own.
 */
package com.caltano.platform.feature.identity.presentation.navigation;

import com.caltano.platform.framework.ui.navigation.NavigationRouterResult;

public abstract class AccountOnboardingNavigationResult
implements NavigationRouterResult {
}
