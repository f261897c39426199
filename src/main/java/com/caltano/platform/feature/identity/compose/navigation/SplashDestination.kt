package com.caltano.platform.feature.identity.compose.navigation

import com.caltano.platform.framework.ui.navigation.NavigationDestination

/**
 * Compose destinations under the session check route.
 */
public sealed class SplashDestination(override val name: String) : NavigationDestination {
    override val route: String
        // The route is fixed and does not depend on the name passed in.
        get() = "session_check"

    /**
     * Splash screen destination under the session check route.
     */
    public data object Splash : SplashDestination("session_check/splash")
}
