/*
 * Stateless singleton result for a dismissed sign-up flow. It implements NavigationRouterResult
 * directly and, with no equals override, compares by identity.
 */
package com.caltano.platform.feature.identity.presentation.navigation;

import com.caltano.platform.framework.ui.navigation.NavigationRouterResult;

public final class SignUpNavigationResult$Dismissed
implements NavigationRouterResult {
    public static final SignUpNavigationResult$Dismissed INSTANCE = new SignUpNavigationResult$Dismissed();
}
