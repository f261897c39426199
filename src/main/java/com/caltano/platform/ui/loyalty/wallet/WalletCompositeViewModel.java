/*
 * Declares the wallet composite screen, which accepts only the top bar help intent and emits
 * generic external events. It exposes the child view models it combines: wallet, wallet V2, reward
 * list, coupons and rebates, interactive content, and separate top and bottom ad banners.
 */
package com.caltano.platform.ui.loyalty.wallet;

import com.caltano.platform.feature.products.presentation.api.viewmodel.InteractiveContentViewModel;
import com.caltano.platform.framework.mvi.ExternalEvent;
import com.caltano.platform.framework.mvi.ScreenViewModel;
import com.caltano.platform.presentation.ads.AdsViewModel;
import com.caltano.platform.ui.loyalty.coupons.CouponsAndRebatesListViewModel;
import com.caltano.platform.ui.loyalty.rewards.list.RewardListViewModel;

import org.jetbrains.annotations.NotNull;

public interface WalletCompositeViewModel extends ScreenViewModel<WalletCompositeArguments, WalletCompositeIntent$OnTopBarHelpClicked, WalletCompositeViewState, ExternalEvent> {
    WalletViewModel getWalletViewModel();

    WalletV2ViewModel getWalletV2ViewModel();

    RewardListViewModel getRewardListViewModel();

    @NotNull
    CouponsAndRebatesListViewModel getCouponsAndRebatesListViewModel();

    @NotNull
    InteractiveContentViewModel getInteractiveContentViewModel();

    @NotNull
    AdsViewModel getTopAdsBannerViewModel();

    @NotNull
    AdsViewModel getBottomAdsBannerViewModel();
}
