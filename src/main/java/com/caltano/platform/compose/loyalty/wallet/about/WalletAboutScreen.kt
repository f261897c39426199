/*
 * Connects the wallet about view model to the shared explainer layout. WalletAboutScreen collects
 * the view state flow and hands each snapshot to WalletAboutContent. WalletAboutContent then
 * passes the banner and narrative list states on to WalletExplainerContent.
 */
package com.caltano.platform.compose.loyalty.wallet.about

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import com.caltano.platform.compose.loyalty.wallet.WalletExplainerContent
import com.caltano.platform.ui.loyalty.wallet.about.AndroidWalletAboutViewModel
import com.caltano.platform.ui.loyalty.wallet.about.WalletAboutViewState

/**
 * Takes plain state rather than a view model, so it can be composed with any WalletAboutViewState.
 */
@Composable
fun WalletAboutContent(state: WalletAboutViewState) {
    Column(
        modifier = Modifier
            .fillMaxWidth(1f)
    ) {
        WalletExplainerContent(
            bannerViewState = state.bannerViewState,
            narrativesListViewState = state.narrativeListViewState
        )
    }
}

@Composable
fun WalletAboutScreen(viewModel: AndroidWalletAboutViewModel) {
    // Starts from viewModel.viewState and recomposes on each value the flow emits.
    val screenState = viewModel.viewStateFlow.collectAsState(viewModel.viewState)

    WalletAboutContent(
        state = screenState.value
    )
}
