package com.caltano.platform.compose.interstitials.navigation

import androidx.navigation.NavGraphBuilder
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

    override val defaultStartEvent: ExternalEvent
        get() = InterstitialAdNavigationStartEvent.StartInterstitialAd

    override fun addNavigation(
        navGraphBuilder: NavGraphBuilder,
        navigationRouter: BaseNavigationRouter,
        startDestination: String,
    ) {
        // The nested graph's route "interstitialAd" matches
        // InterstitialAdNavigationEventHandler.route. The caller's startDestination becomes this
        // graph's start, so it must name a route registered inside it.
        navGraphBuilder.destination(
            NavGraphBuilder(
                navGraphBuilder.provider,
                startDestination,
                "interstitialAd",
            ).apply {
                composable(
                    route = "interstitialAd/InterstitialAd",
                ) {
                    InterstitialAdScreen(
                        viewModel = koinViewModel<AndroidInterstitialAdViewModel> {
                            // The router reaches the view model as a Koin parameter. Koin reads
                            // parameters only when it first creates the view model for this entry.
                            parametersOf(navigationRouter)
                        },
                    )
                }
            },
        )
    }

    /**
     * Only StartInterstitialAd maps to a destination; every other event yields null.
     */
    override fun getDestination(externalEvent: ExternalEvent): NavigationDestination? =
        when (externalEvent) {
            is InterstitialAdNavigationStartEvent.StartInterstitialAd -> InterstitialAdDestination.InterstitialAd
            else -> null
        }
}
