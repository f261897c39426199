/*
 * Defines the fixed set of authentication destinations a router can push. Each subclass passes a
 * ScreenName up to the NavigationScreen contract, and the data classes carry the arguments their
 * destination needs. Login and OIDCLogin both report AuthenticationInput.
 */
package com.caltano.platform.feature.identity.presentation.navigation

import com.caltano.platform.framework.log.ScreenName
import com.caltano.platform.framework.ui.navigation.NavigationScreen

public sealed class AuthScreen(
    override val screenName: ScreenName
) : NavigationScreen {
    public data object Welcome : AuthScreen(
        screenName = ScreenName.Welcome
    )

    public data class Login(
        val forceOIDCCreateAccount: Boolean,
        val justCheckNextAccountAction: Boolean = false
    ) : AuthScreen(screenName = ScreenName.AuthenticationInput)

    public data class OIDCLogin(
        val forceOIDCCreateAccount: Boolean,
        val isStartedFromWithinApp: Boolean
    ) : AuthScreen(screenName = ScreenName.AuthenticationInput)

    /**
     * Declaring screenName as an override lets a caller replace the default verification name, and
     * that same value is forwarded to the base constructor.
     */
    public data class CodeVerification(
        val codeIdentifier: String,
        val phoneNumber: String,
        override val screenName: ScreenName = ScreenName.AuthenticationVerification
    ) : AuthScreen(screenName = screenName)

    public data class MagicLinkLogin(
        val magicLink: String = "",
        override val screenName: ScreenName = ScreenName.Unknown
    ) : AuthScreen(screenName = screenName)
}
