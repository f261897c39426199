/*
 * Builds the navigation graph for the auth flow and picks its entry point from the external event
 * that started it. getDestination records the event in startEvent and maps it to an
 * AuthDestination. addNavigation later reads that same stored event to choose the graph's start
 * route and several argument defaults, so getDestination must run first. The auth graph holds five
 * screens, each handed the navigation router, and three more graphs are added beside it at the top
 * level.
 */
package com.caltano.platform.feature.identity.compose.navigation

import androidx.compose.runtime.currentComposer
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import androidx.navigation.navigation
import app.screens4.CodeVerificationDestination
import app.screens4.MagicLinkLoginDestination
import app.screens4.OidcLoginScreenComposable
import app.screens4.SignInWithPhoneDestination
import app.screens4.WelcomeDestination
import com.caltano.platform.compose.priretix.navigation.addPrireTixNavigation
import com.caltano.platform.feature.identity.presentation.navigation.AuthNavigationContext
import com.caltano.platform.feature.identity.presentation.navigation.AuthNavigationStartEvent
import com.caltano.platform.feature.identity.presentation.navigation.MagicLinkNavigationStartEvent
import com.caltano.platform.feature.identity.presentation.navigation.OIDCAuthStartEvent
import com.caltano.platform.feature.identity.presentation.navigation.ResendCodeNavigationStartEvent
import com.caltano.platform.framework.compose.navigation.NavigationContextConfig
import com.caltano.platform.framework.compose.views.com.swiftly.platform.framework.compose.navigation.routeWithQueryString
import com.caltano.platform.framework.mvi.ExternalEvent
import com.caltano.platform.framework.scan.ui.compose.navigation.addScanNavigation
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter
import com.caltano.platform.framework.ui.navigation.NavigationContext
import com.caltano.platform.framework.ui.navigation.NavigationDestination

public class AuthNavigationContextConfig : NavigationContextConfig {

    /**
     * Set only by getDestination; because the property is lateinit, reading it earlier through
     * defaultStartEvent or addNavigation throws.
     */
    public lateinit var startEvent: ExternalEvent

    override fun getDestination(externalEvent: ExternalEvent): NavigationDestination? {
        // Stored even when the event is not an auth event and null is returned, so each call
        // overwrites the previous event.
        startEvent = externalEvent
        return when (externalEvent) {
            is AuthNavigationStartEvent -> AuthDestination.Login
            is OIDCAuthStartEvent -> AuthDestination.OIDCLogin
            is MagicLinkNavigationStartEvent -> AuthDestination.FirebaseMagicLinkLogin
            is ResendCodeNavigationStartEvent -> AuthDestination.CodeVerification
            else -> null
        }
    }

    /**
     * Returns whatever event getDestination last received rather than a fixed default.
     */
    override val defaultStartEvent: ExternalEvent
        get() = startEvent

    override val navigationContext: NavigationContext
        get() = AuthNavigationContext

    override fun addNavigation(
        navGraphBuilder: NavGraphBuilder,
        navigationRouter: BaseNavigationRouter,
        startDestination: String,
    ) {
        // For example, a ResendCodeNavigationStartEvent opens straight at code verification; every
        // other event, including a magic link start, begins at auth/login.
        val startRoute = when (startEvent) {
            is ResendCodeNavigationStartEvent -> "auth/code-verification"
            is OIDCAuthStartEvent -> "auth/oidc-login"
            else -> "auth/login"
        }
        // Every route inside shares the "auth" prefix, which lets AuthNavigationEventHandler pop
        // the whole group by the route "auth".
        navGraphBuilder.navigation(
            startDestination = startRoute,
            route = "auth",
        ) {
            // Login defaults are evaluated once, when the graph is built: StartedFromWithinApp
            // copies the flag from an AuthNavigationStartEvent and falls to false for any other
            // start event.
            composable(
                route = AuthDestination.Login.routeWithQueryString(
                    "auth/login",
                    "forceOidcCreate",
                    "justCheckNextAccountAction",
                    "StartedFromWithinApp",
                ),
                arguments = listOf(
                    navArgument("forceOidcCreate") { defaultValue = false },
                    navArgument("justCheckNextAccountAction") { defaultValue = false },
                    navArgument("StartedFromWithinApp") { defaultValue = (startEvent as? AuthNavigationStartEvent)?.isStartedFromWithinApp ?: false },
                ),
            ) {
                SignInWithPhoneDestination(navigationRouter).invoke(this, it, currentComposer, 0)
            }

            // Both string arguments are declared without defaults, so they have no fallback value
            // and must come from the caller's query string.
            composable(
                route = AuthDestination.CodeVerification.routeWithQueryString(
                    "auth/code-verification",
                    "codeIdentifier",
                    "phoneNumber",
                ),
                arguments = listOf(
                    navArgument("codeIdentifier") { type = NavType.StringType },
                    navArgument("phoneNumber") { type = NavType.StringType },
                ),
            ) {
                CodeVerificationDestination(navigationRouter).invoke(this, it, currentComposer, 0)
            }

            composable(
                route = "auth/welcome",
            ) {
                WelcomeDestination(navigationRouter).invoke(this, it, currentComposer, 0)
            }

            composable(
                route = AuthDestination.FirebaseMagicLinkLogin.routeWithQueryString(
                    "auth/magic-link-login",
                    "magicLink",
                ),
                arguments = listOf(
                    navArgument("magicLink") { type = NavType.StringType },
                ),
            ) {
                MagicLinkLoginDestination(
                    navigationRouter,
                ).invoke(this, it, currentComposer, 0)
            }

            composable(
                route = AuthDestination.OIDCLogin.routeWithQueryString(
                    "auth/oidc-login",
                    "forceOidcCreate",
                    "StartedFromWithinApp",
                ),
                arguments = listOf(
                    navArgument("forceOidcCreate") {
                        type = NavType.BoolType
                        // Only an OIDCAuthStartEvent supplies these values; an OIDC start with
                        // forceCreateAccount true makes forceOidcCreate default to true when the
                        // route omits it.
                        defaultValue = (startEvent as? OIDCAuthStartEvent)?.forceCreateAccount ?: false
                    },
                    navArgument("StartedFromWithinApp") {
                        type = NavType.BoolType
                        defaultValue = (startEvent as? OIDCAuthStartEvent)?.isStartedFromWithinApp ?: false
                    },
                ),
            ) {
                OidcLoginScreenComposable(navigationRouter).invoke(this, it, currentComposer, 0)
            }
        }

        // Added on the outer builder rather than inside the auth block, so these graphs are
        // siblings of "auth"; PrireTix also receives the stored start event.
        navGraphBuilder.addPrireTixNavigation(
            navigationRouter,
            startEvent,
        )

        navGraphBuilder.addAccountOnboardingNavigation(navigationRouter)

        // The scan graph is given "scan/scan" as its start route.
        navGraphBuilder.addScanNavigation(
            navigationRouter,
            "scan/scan",
        )
    }
}
