/*
 * Draws the interstitial ad screen from two view states. The wrapped view model's own state
 * supplies the logo and environment text, and its ads view model's state supplies the ad
 * placement. Both are collected as Compose state, so the screen recomposes when either flow emits.
 * The ad placement is drawn first, outside the full-size box, which then shows the logo at the
 * centre and the environment text at the bottom.
 */
package com.caltano.platform.compose.interstitials.screen

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.componentlibrary.compose.atom.text.SwiftlyText
import com.caltano.platform.componentlibrary.compose.molecule.swiftlyadplacement.SwiftlyAdPlacement
import com.caltano.platform.componentlibrary.compose.molecule.swiftlylogo.SwiftlyLogo
import com.caltano.platform.presentation.ads.AdsViewState
import com.caltano.platform.presentation.ads.AndroidInterstitialAdViewModel
import com.caltano.platform.presentation.ads.DefaultInterstitialAdViewModel
import com.caltano.platform.ui.componentCore.SwiftlyAdPlacementViewState

@Composable
internal fun InterstitialAdScreen(viewModel: AndroidInterstitialAdViewModel) {
    val viewState by viewModel.viewModel.viewStateFlow.collectAsState(viewModel.viewModel.viewState)
    // The ads view model is reached through the DefaultInterstitialAdViewModel type, so the
    // wrapped view model must be that class.
    val adsViewModel = (viewModel.viewModel as DefaultInterstitialAdViewModel).adsViewModel
    // The collected value is cast to AdsViewState. The placement is drawn only for the
    // Interstitial variant; for null or any other variant nothing is drawn.
    val adsViewState = adsViewModel.viewStateFlow.collectAsState(adsViewModel.viewState).value as AdsViewState
    (adsViewState.swiftlyAdPlacementViewState as? SwiftlyAdPlacementViewState.Interstitial)?.let {
        SwiftlyAdPlacement(state = it)
    }

    Box(modifier = Modifier.fillMaxSize()) {
        // The logo and the environment text are each optional, and a null leaves that slot empty.
        viewState.logoViewState?.let {
            SwiftlyLogo(state = it, modifier = Modifier.align(Alignment.Center))
        }
        viewState.environment?.let {
            // The environment text sits at the bottom centre, raised by the shared bottom spacing.
            SwiftlyText(
                viewState = it,
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .padding(bottom = SwiftlySpacing.bottomPadding),
            )
        }
    }
}
