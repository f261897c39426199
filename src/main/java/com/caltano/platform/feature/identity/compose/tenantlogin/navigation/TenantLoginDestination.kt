package com.caltano.platform.feature.identity.compose.tenantlogin.navigation

import com.caltano.platform.framework.ui.navigation.NavigationDestination

/**
 * Destinations under the TenantLogin route, named by the child routes that
 * TenantLoginNavigationContextConfig adds.
 */
public sealed class TenantLoginDestination(override val name: String) : NavigationDestination {
    override val route: String
        get() = "TenantLogin"

    public data object Login : TenantLoginDestination("TenantLogin/login")

    public data object ForgotPassword : TenantLoginDestination("TenantLogin/forgotPassword")
}
