/*
 * Adapts a shared wallet composite view model for Android by passing it to MviViewModelWrapper,
 * typed to accept only the top-bar help intent, while also implementing the same interface. Each
 * child view model property reads through to the inner instance on every access, so nothing is
 * cached here and a change inside the inner model shows up on the next read.
 */
package com.caltano.platform.ui.loyalty.wallet

import com.caltano.platform.feature.products.presentation.api.viewmodel.InteractiveContentViewModel
import com.caltano.platform.framework.mvi.ExternalEvent
import com.caltano.platform.framework.mvi.MviViewModelWrapper
import com.caltano.platform.presentation.ads.AdsViewModel
import com.caltano.platform.ui.loyalty.coupons.CouponsAndRebatesListViewModel
import com.caltano.platform.ui.loyalty.rewards.list.RewardListViewModel

/**
 *  Implements [WalletCompositeViewModel] for Android, but delegates all method calls to a given inner [WalletCompositeViewModel] implementation.
 */
class AndroidWalletCompositeViewModel(
    vm: WalletCompositeViewModel
) : MviViewModelWrapper<WalletCompositeArguments, WalletCompositeIntent.OnTopBarHelpClicked, WalletCompositeViewState, ExternalEvent>(vm), WalletCompositeViewModel {
    @JvmField
    val wrappedViewModel: WalletCompositeViewModel = vm
    override val bottomAdsBannerViewModel: AdsViewModel get() = wrappedViewModel.bottomAdsBannerViewModel
    override val couponsAndRebatesListViewModel: CouponsAndRebatesListViewModel get() = wrappedViewModel.couponsAndRebatesListViewModel
    override val interactiveContentViewModel: InteractiveContentViewModel get() = wrappedViewModel.interactiveContentViewModel
    /**
     * Nullable children pass null straight through, so callers must handle it.
     */
    override val rewardListViewModel: RewardListViewModel? get() = wrappedViewModel.rewardListViewModel
    override val topAdsBannerViewModel: AdsViewModel get() = wrappedViewModel.topAdsBannerViewModel
    override val walletV2ViewModel: WalletV2ViewModel? get() = wrappedViewModel.walletV2ViewModel
    override val walletViewModel: WalletViewModel? get() = wrappedViewModel.walletViewModel
}
