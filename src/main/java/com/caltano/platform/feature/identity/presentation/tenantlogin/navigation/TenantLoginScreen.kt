/*
 * Declares the tenant login and forgot-password screens. Rather than sharing a base getter, each
 * object sets screenName itself: AuthenticationTenantLogin and PasswordResetViaEmail.
 */
package com.caltano.platform.feature.identity.presentation.tenantlogin.navigation

import com.caltano.platform.framework.log.ScreenName
import com.caltano.platform.framework.ui.navigation.NavigationScreen

public sealed class TenantLoginScreen : NavigationScreen {
    public data object TenantLogin : TenantLoginScreen() {
        override val screenName: ScreenName = ScreenName.AuthenticationTenantLogin
    }

    public data object ForgotPassword : TenantLoginScreen() {
        override val screenName: ScreenName = ScreenName.PasswordResetViaEmail
    }
}
