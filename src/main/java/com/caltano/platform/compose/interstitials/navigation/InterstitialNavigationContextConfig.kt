/*
 * Registers the interstitial ad flow as a navigation context by giving the context, the event that
 * starts it and a nested graph for it. addNavigation nests a graph routed "interstitialAd" that
 * holds one composable at "interstitialAd/InterstitialAd". The interstitial event handler
 * navigates to that same path, so the two strings must stay in step. getDestination maps the start
 * event to its destination.
 */
package com.caltano.platform.compose.interstitials.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import app.interstitial.InterstitialAdComposable
import androidx.navigation.compose.composable
import com.caltano.platform.compose.interstitials.screen.InterstitialAdScreen
import com.caltano.platform.framework.compose.navigation.NavigationContextConfig
import com.caltano.platform.framework.mvi.ExternalEvent
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter
import com.caltano.platform.framework.ui.navigation.NavigationContext
import com.caltano.platform.framework.ui.navigation.NavigationDestination
import com.caltano.platform.presentation.ads.AndroidInterstitialAdViewModel
import com.caltano.platform.presentation.ads.navigation.InterstitialAdNavigationContext
import com.caltano.platform.presentation.ads.navigation.InterstitialAdNavigationStartEvent
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf

internal class InterstitialNavigationContextConfig : NavigationContextConfig {
    override val navigationContext: NavigationContext
        get() = InterstitialAdNavigationContext

    /**
     * This event and getDestination agree: getDestination maps StartInterstitialAd to
     * InterstitialAdDestination.InterstitialAd.
     */
    override val defaultStartEvent: ExternalEvent
        get() = InterstitialAdNavigationStartEvent.StartInterstitialAd

    /**
     * The only thing added to the parent builder is the one nested graph below.
     */
    override fun addNavigation(
        navGraphBuilder: NavGraphBuilder,
        navigationRouter: BaseNavigationRouter,
        startDestination: String,
    ) {
        // Builds a child graph with the parent's navigator provider and adds it to the parent. The
        // graph opens at startDestination, so that route must be one of the routes added inside
        // it.
        navGraphBuilder.destination(
            NavGraphBuilder(
                navGraphBuilder.provider,
                startDestination,
                "interstitialAd",
            ).apply {
                // The destination's content, InterstitialAdComposable: the interstitial screen in
                // the screen frame, which attaches its view model (and so the ad's request) while
                // shown.
                composable(
                    route = "interstitialAd/InterstitialAd",
                    content = InterstitialAdComposable(navigationRouter) as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit,
                )
            },
        )
    }

    /**
     * Any event other than StartInterstitialAd gets null, meaning this config supplies no
     * destination for it.
     */
    override fun getDestination(externalEvent: ExternalEvent): NavigationDestination? =
        when (externalEvent) {
            is InterstitialAdNavigationStartEvent.StartInterstitialAd -> InterstitialAdDestination.InterstitialAd
            else -> null
        }
}
