/*
 * Translates auth screen requests into routes in the auth graph, building query strings from each
 * screen's fields. canHandle accepts any AuthScreen; handleFullScreen navigates for five
 * AuthScreen cases and returns true, or returns false for any other subtype. Parameter names here
 * must match those declared in AuthNavigationContextConfig for the values to reach the screens.
 */
package com.caltano.platform.feature.identity.compose.navigation

import androidx.navigation.NavController
import androidx.navigation.navOptions
import com.caltano.platform.feature.identity.presentation.navigation.AuthScreen
import com.caltano.platform.framework.compose.navigation.BaseNavigationEventHandler
import com.caltano.platform.framework.compose.views.com.swiftly.platform.framework.compose.navigateSafe
import com.caltano.platform.framework.compose.views.com.swiftly.platform.framework.compose.navigation.composePathWithQueryString
import com.caltano.platform.framework.ui.navigation.NavigationEvent
import com.caltano.platform.framework.ui.navigation.ScreenEntry

public class AuthNavigationEventHandler : BaseNavigationEventHandler() {
    override fun canHandle(event: NavigationEvent): Boolean = event.screen.screen is AuthScreen

    override val route: String
        get() = "auth"

    override fun handleFullScreen(screenEntry: ScreenEntry, navController: NavController): Boolean {
        with(navController) {
            // Login ignores any fields on its screen and always sends justCheckNextAccountAction
            // as false, whereas OIDC login copies forceOIDCCreateAccount from the screen and code
            // verification copies codeIdentifier and phoneNumber.
            when (val screen = screenEntry.screen) {
                is AuthScreen.Login -> navigateSafe(
                    AuthDestination.Login.composePathWithQueryString(
                        "auth/login",
                        listOf("justCheckNextAccountAction" to false),
                        false,
                    ),
                )
                is AuthScreen.OIDCLogin -> navigateSafe(
                    AuthDestination.OIDCLogin.composePathWithQueryString(
                        "auth/oidc-login",
                        listOf("forceOidcCreate" to screen.forceOIDCCreateAccount),
                        false,
                    ),
                )
                is AuthScreen.CodeVerification -> navigateSafe(
                    AuthDestination.CodeVerification.composePathWithQueryString(
                        "auth/code-verification",
                        listOf(
                            "codeIdentifier" to screen.codeIdentifier,
                            "phoneNumber" to screen.phoneNumber,
                        ),
                        false,
                    ),
                )
                is AuthScreen.Welcome -> navigateSafe("auth/welcome")

                is AuthScreen.MagicLinkLogin -> {
                    // The link travels as the value of "magicLink", the single argument declared
                    // for that route.
                    val path =
                        AuthDestination.FirebaseMagicLinkLogin.composePathWithQueryString(
                            "auth/magic-link-login",
                            listOf("magicLink" to screen.magicLink),
                            false,
                        )

                    // Replace the whole auth graph with the magic link screen
                    val options =
                        navOptions {
                            // Keeps a second copy of the magic link screen from stacking if it is
                            // already on top.
                            this.launchSingleTop = true
                            this.popUpTo("auth") {
                                // Inclusive also removes the auth graph entry itself, so back from
                                // the magic link screen does not return to an earlier auth screen.
                                inclusive = true
                            }
                        }
                    navigateSafe(path, options)
                }
                else -> return false
            }
            return true
        }
    }
}
