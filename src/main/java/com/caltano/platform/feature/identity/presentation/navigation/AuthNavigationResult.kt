/*
 * Results the authentication flow hands back: dismissed, skipped or succeeded; plain objects
 * carrying no data.
 */
package com.caltano.platform.feature.identity.presentation.navigation

import com.caltano.platform.framework.ui.navigation.NavigationRouterResult

public sealed class AuthNavigationResult : NavigationRouterResult {
    public object Dismissed : AuthNavigationResult()

    public object Skipped : AuthNavigationResult()

    public object Succeeded : AuthNavigationResult()
}
