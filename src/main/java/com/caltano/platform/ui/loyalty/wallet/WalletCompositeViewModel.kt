/*
 * Wallet screen contract that accepts only the top bar help intent, narrowed to that object's
 * type, and exposes the child view models the screen composes.
 */
package com.caltano.platform.ui.loyalty.wallet

import com.caltano.platform.feature.products.presentation.api.viewmodel.InteractiveContentViewModel
import com.caltano.platform.framework.mvi.ExternalEvent
import com.caltano.platform.framework.mvi.ScreenViewModel
import com.caltano.platform.presentation.ads.AdsViewModel
import com.caltano.platform.ui.loyalty.coupons.CouponsAndRebatesListViewModel
import com.caltano.platform.ui.loyalty.rewards.list.RewardListViewModel

interface WalletCompositeViewModel : ScreenViewModel<WalletCompositeArguments, WalletCompositeIntent.OnTopBarHelpClicked, WalletCompositeViewState, ExternalEvent> {
    /**
     * Nullable, as are the V2 wallet and reward list children, so callers must handle their
     * absence.
     */
    val walletViewModel: WalletViewModel?

    val walletV2ViewModel: WalletV2ViewModel?

    val rewardListViewModel: RewardListViewModel?

    val couponsAndRebatesListViewModel: CouponsAndRebatesListViewModel

    val interactiveContentViewModel: InteractiveContentViewModel

    val topAdsBannerViewModel: AdsViewModel

    val bottomAdsBannerViewModel: AdsViewModel
}
