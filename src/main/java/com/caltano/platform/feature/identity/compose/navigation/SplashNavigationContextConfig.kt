/*
 * Defines the session check context: a SplashStartEvent maps to the splash destination and is also
 * the default start event, and addNavigation registers a "session_check" graph that opens on the
 * splash screen. The graph also holds a push notification prompt and a welcome screen. The splash
 * and prompt screens get view models from Koin and are wrapped in SwiftlyScreen with their
 * argument objects and the router.
 */
package com.caltano.platform.feature.identity.compose.navigation

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.navigation
import androidx.compose.runtime.currentComposer
import app.screens.MenuAndWelcomeScreenLambda
import com.caltano.platform.feature.identity.compose.pushnotificationprompt.PushNotificationPromptScreen
import com.caltano.platform.feature.identity.compose.splash.SplashScreen
import com.caltano.platform.feature.identity.presentation.pushnotificationprompt.AndroidPushNotificationPromptViewModel
import com.caltano.platform.feature.identity.presentation.pushnotificationprompt.PushNotificationPromptArguments
import com.caltano.platform.feature.identity.presentation.splash.AndroidSplashViewModel
import com.caltano.platform.feature.identity.presentation.splash.SplashArguments
import com.caltano.platform.framework.compose.views.SwiftlyScreen
import org.koin.androidx.compose.koinViewModel
import com.caltano.platform.feature.identity.presentation.navigation.SplashContext
import com.caltano.platform.feature.identity.presentation.navigation.SplashStartEvent
import com.caltano.platform.framework.compose.navigation.NavigationContextConfig
import com.caltano.platform.framework.mvi.ExternalEvent
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter
import com.caltano.platform.framework.ui.navigation.NavigationContext
import com.caltano.platform.framework.ui.navigation.NavigationDestination

public class SplashNavigationContextConfig : NavigationContextConfig {

    /**
     * Uses a type check, so any instance of SplashStartEvent matches; everything else gives null.
     */
    override fun getDestination(externalEvent: ExternalEvent): NavigationDestination? =
        when (externalEvent) {
            is SplashStartEvent ->
                SplashDestination.Splash
            else -> null
        }

    override val defaultStartEvent: ExternalEvent
        get() = SplashStartEvent

    override val navigationContext: NavigationContext
        get() = SplashContext

    override fun addNavigation(
        navGraphBuilder: NavGraphBuilder,
        navigationRouter: BaseNavigationRouter,
        startDestination: String,
    ) {
        // The start route is fixed to splash here, whatever startDestination is passed in.
        navGraphBuilder.navigation(
            startDestination = "session_check/splash",
            route = "session_check",
        ) {
            composable(route = "session_check/splash") {
                // Held in a local so SwiftlyScreen and SplashScreen receive the same instance;
                // koinViewModel scopes it to this back stack entry.
                val viewModel = koinViewModel<AndroidSplashViewModel>()
                SwiftlyScreen(viewModel, SplashArguments, navigationRouter, content = { SplashScreen(viewModel) })
            }
            composable(route = "session_check/push-notification-prompt") {
                // The prompt screen gets the value SwiftlyScreen passes into its content lambda,
                // not a view model fetched here.
                SwiftlyScreen(
                    koinViewModel<AndroidPushNotificationPromptViewModel>(),
                    PushNotificationPromptArguments,
                    navigationRouter,
                    content = { PushNotificationPromptScreen(it) },
                )
            }
            composable(route = "session_check/welcome") {
                // Unlike the other two screens, this one is rendered by a screen lambda given the
                // router, with no view model requested here.
                MenuAndWelcomeScreenLambda(navigationRouter, 1).invoke(this, it, currentComposer, 0)
            }
        }
    }
}
