/*
 * Carries everything the wallet about screen renders: the common parts, a banner image and the
 * narrative list.
 */
package com.caltano.platform.ui.loyalty.wallet.about

import com.caltano.platform.framework.mvi.CommonScreenViewState
import com.caltano.platform.framework.mvi.CommonViewState
import com.caltano.platform.framework.mvi.ScreenViewState
import com.caltano.platform.ui.componentCore.SwiftlyFullWidthImageViewState
import com.caltano.platform.ui.componentCore.SwiftlyNarrativeListViewState
import com.caltano.platform.ui.loyalty.wallet.WalletCompositeViewState

/**
 * Built anew by DefaultWalletAboutViewModel.mapViewState on each call. The banner and narrative
 * list are this screen's own parts, next to the common top bar and shared view state.
 */
data class WalletAboutViewState(
    override val commonViewState: CommonViewState,
    override val commonScreenViewState: CommonScreenViewState,
    val bannerViewState: SwiftlyFullWidthImageViewState,
    val narrativeListViewState: SwiftlyNarrativeListViewState,
) : ScreenViewState<WalletCompositeViewState>
