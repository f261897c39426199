/*
 * Common base of the age verification results, typed as a NavigationRouterResult.
 */
package com.caltano.platform.feature.presentation.age_verification.navigation;

import com.caltano.platform.framework.ui.navigation.NavigationRouterResult;

public abstract class AgeVerificationNavigationResult implements NavigationRouterResult {
}
