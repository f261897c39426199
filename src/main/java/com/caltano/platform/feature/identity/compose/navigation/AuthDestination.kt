package com.caltano.platform.feature.identity.compose.navigation

import com.caltano.platform.framework.ui.navigation.NavigationDestination

/**
 * Compose destinations related to authentication.
 */
public sealed class AuthDestination(override val name: String) : NavigationDestination {
    override val route: String
        get() = "auth"

    public data object CodeVerification : AuthDestination("auth/code-verification")

    /**
     * Initiates a Log In using a Firebase Magic Link
     */
    public data object FirebaseMagicLinkLogin : AuthDestination("auth/magic-link-login")

    /**
     * Initiates a Log In
     */
    public data object Login : AuthDestination("auth/login")

    /**
     * Initiates an OIDC Log In
     */
    public data object OIDCLogin : AuthDestination("auth/oidc-login")
}
