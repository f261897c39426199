/*
 * Assembles the loyalty wallet screen from child view models. Four children are fixed: a
 * claimed-coupons carousel, top and bottom ad banners, and interactive content. The rest are
 * dynamic children chosen from configuration flags: the original wallet or the v2 wallet, plus an
 * optional available-rewards carousel. The dynamic children are rebuilt on attach and on refresh,
 * but only when the wallet v2 or rewards flag differs from the values kept in the model state.
 * Child events arrive through handleChildExternalEvent, where wallet loading events feed the
 * host-managed reward list and most others are passed on as external events.
 */
package com.caltano.platform.ui.loyalty.wallet

import com.caltano.platform.domain.auth.AuthenticationStatus
import com.caltano.platform.feature.ads.ui.AdPlacement
import com.caltano.platform.feature.ads.ui.navigation.AdsExternalEvent
import com.caltano.platform.feature.products.presentation.api.viewmodel.InteractiveContentArguments
import com.caltano.platform.feature.products.presentation.api.viewmodel.InteractiveContentExternalEvent
import com.caltano.platform.feature.products.presentation.api.viewmodel.InteractiveContentViewModel
import com.caltano.platform.framework.log.ScreenName
import com.caltano.platform.framework.mvi.Arguments
import com.caltano.platform.framework.mvi.CommonIntent
import com.caltano.platform.framework.mvi.CommonScreenViewState
import com.caltano.platform.framework.mvi.ExternalEvent
import com.caltano.platform.framework.mvi.MviViewModel
import com.caltano.platform.framework.mvi.ViewModelDependencies
import com.caltano.platform.framework.mvi.composite.CompositeViewModel
import com.caltano.platform.framework.mvi.mapCommonState
import com.caltano.platform.presentation.ads.AdsArguments
import com.caltano.platform.presentation.ads.AdsViewModel
import com.caltano.platform.resources.Strings
import com.caltano.platform.resources.images.SemanticIcon
import com.caltano.platform.ui.componentCore.AdLoadingStrategy
import com.caltano.platform.ui.componentCore.SwiftlyTopBarViewState
import com.caltano.platform.ui.componentCore.TopBarTrailingContent
import com.caltano.platform.ui.componentCore.loyalty.RewardsListDataDisplayMode
import com.caltano.platform.ui.loyalty.coupons.CouponsAndRebatesListArguments
import com.caltano.platform.ui.loyalty.coupons.CouponsAndRebatesListDataDisplayMode
import com.caltano.platform.ui.loyalty.coupons.CouponsAndRebatesListDataFetchMode
import com.caltano.platform.ui.loyalty.coupons.CouponsAndRebatesListExternalEvent
import com.caltano.platform.ui.loyalty.coupons.CouponsAndRebatesListState
import com.caltano.platform.ui.loyalty.coupons.CouponsAndRebatesListViewModel
import com.caltano.platform.ui.loyalty.rewards.list.RewardListArguments
import com.caltano.platform.ui.loyalty.rewards.list.RewardListExternalEvent
import com.caltano.platform.ui.loyalty.rewards.list.RewardListIntent
import com.caltano.platform.ui.loyalty.rewards.list.RewardListViewModel
import com.caltano.platform.ui.loyalty.rewards.list.RewardsListDataFetchMode

import org.koin.core.context.GlobalContext

import kotlinx.coroutines.CoroutineDispatcher

/**
 * The fixed children go to the base class, and each child gets its arguments from
 * getChildArguments. A child added here without a matching branch there reaches the
 * IllegalArgumentException.
 */
class DefaultWalletCompositeViewModel(
    singleThreadDispatcher: CoroutineDispatcher,
    viewModelDependencies: ViewModelDependencies,
    override val couponsAndRebatesListViewModel: CouponsAndRebatesListViewModel,
    override val topAdsBannerViewModel: AdsViewModel,
    override val bottomAdsBannerViewModel: AdsViewModel,
    override val interactiveContentViewModel: InteractiveContentViewModel,
) : CompositeViewModel<
    WalletCompositeModelState,
    WalletCompositeArguments,
    WalletCompositeIntent.OnTopBarHelpClicked,
    WalletCompositeViewState,
    ExternalEvent,
    >(
    children = listOf(couponsAndRebatesListViewModel, topAdsBannerViewModel, bottomAdsBannerViewModel, interactiveContentViewModel),
    singleThreadDispatcher = singleThreadDispatcher,
    viewModelDependencies = viewModelDependencies,
    modelStateFactory = WalletCompositeModelStateFactory.INSTANCE,
),
    WalletCompositeViewModel {

    override val refreshOnActive: Boolean = true

    override val dynamicChildViewModelsRefreshable: Boolean = true

    /**
     * Looked up from the current dynamic children on every access. It is null when the flags
     * selected the other wallet, or before refreshDynamicViewModels has added any child.
     */
    override val walletViewModel: WalletViewModel?
        get() = dynamicChildViewModels.filterIsInstance<WalletViewModel>().firstOrNull()

    /**
     * Null whenever rewards are disabled, so every call through it below is null-safe and the
     * forwarded wallet loading events are silently dropped.
     */
    override val rewardListViewModel: RewardListViewModel?
        get() = dynamicChildViewModels.filterIsInstance<RewardListViewModel>().firstOrNull()

    override val walletV2ViewModel: WalletV2ViewModel?
        get() = dynamicChildViewModels.filterIsInstance<WalletV2ViewModel>().firstOrNull()

    /**
     * Branches compare the child by equality, in order, and the first match wins. A null dynamic
     * property never matches, because child is non-null.
     */
    override fun getChildArguments(child: MviViewModel<*, *, *, *>, args: WalletCompositeArguments): Arguments {
        return when (child) {
            walletViewModel -> {
                WalletArguments
            }

            walletV2ViewModel -> {
                WalletV2Arguments
            }

            // Coupons show as a carousel restricted to the CLAIMED state, with no ads inside the
            // carousel.
            couponsAndRebatesListViewModel -> {
                CouponsAndRebatesListArguments(
                    dataDisplayMode = CouponsAndRebatesListDataDisplayMode.Carousel(adsArguments = null),
                    dataFetchMode = CouponsAndRebatesListDataFetchMode.ByState(
                        state = CouponsAndRebatesListState.CLAIMED,
                    ),
                )
            }

            // Must stay identical to the arguments built in refreshDynamicViewModels. HostManaged
            // means the list shows only what the wallet's forwarded loading events give it.
            rewardListViewModel -> {
                RewardListArguments(
                    listType = RewardListArguments.ListType.AvailableRewards,
                    dataDisplayMode = RewardsListDataDisplayMode.CAROUSEL,
                    dataFetchMode = RewardsListDataFetchMode.HostManaged,
                )
            }

            // Both banners use the LoyaltyHome screen name and differ by placement.
            topAdsBannerViewModel -> {
                AdsArguments.Request(
                    adScreenName = ScreenName.LoyaltyHome,
                    adPlacementId = AdPlacement.HeroTop,
                )
            }

            // Unlike the top banner, this one sets AdLoadingStrategy.Visibility.
            bottomAdsBannerViewModel -> {
                AdsArguments.Request(
                    adScreenName = ScreenName.LoyaltyHome,
                    adPlacementId = AdPlacement.HeroBottom,
                    loadingStrategy = AdLoadingStrategy.Visibility,
                )
            }

            interactiveContentViewModel -> {
                // isEnabled is read from configuration each time these arguments are built, so it
                // is not fixed at construction.
                InteractiveContentArguments.ByScreenName(
                    screenName = ScreenName.LoyaltyHome,
                    isEnabled = viewModelDependencies.appConfigurationProvider.loyaltyConfiguration.walletConfig.walletFederatedContentEnabled,
                )
            }

            else -> {
                // Reached by any child not matched above, including a dynamic child of a type this
                // method does not list.
                throw IllegalArgumentException("Unknown child $child")
            }
        }
    }

    override fun handleChildExternalEvent(externalEvent: ExternalEvent) {
        // The specific wallet events are matched before the generic WalletExternalEvent branch.
        // Moving that branch up would send loading and account events out as external events
        // instead of handling them here. An event type that matches no branch is ignored.
        when (externalEvent) {
            is AdsExternalEvent.DidSelectAd -> {
                // Ad selections are rewrapped as the composite's own DidSelectAd, copying the
                // action name, target and type.
                handleExternalEvent(
                    WalletCompositeExternalEvent.DidSelectAd(
                        adActionName = externalEvent.adActionName,
                        adActionTarget = externalEvent.adActionTarget,
                        adActionType = externalEvent.adActionType,
                    )
                )
            }

            is WalletExternalEvent.DidStartLoadingWalletData -> {
                // The loading, loaded and error events form a trio that drives the reward list,
                // whose data fetch mode leaves loading to the host.
                rewardListViewModel?.onIntent(RewardListIntent.OnHostDataLoading(externalEvent.headlineViewState))
            }

            is WalletExternalEvent.DidLoadRewards -> {
                rewardListViewModel?.onIntent(
                    RewardListIntent.OnHostDataLoaded(
                        headlineViewState = externalEvent.headlineViewState,
                        rewards = externalEvent.rewards,
                    )
                )
            }

            is WalletExternalEvent.DidFailLoadingRewards -> {
                rewardListViewModel?.onIntent(
                    RewardListIntent.OnHostDataError(
                        headlineViewState = externalEvent.headlineViewState,
                        error = externalEvent.error,
                    )
                )
            }

            is WalletExternalEvent.DidShopperAccountChange -> {
                // Kept in model state so mapViewState can add the help icon once the account is
                // authenticated.
                updateState {
                    this.copy(shopperAccountWithAuthInfo = externalEvent.shopperAccountWithAuthInfo)
                }
            }

            is WalletExternalEvent -> handleExternalEvent(externalEvent)

            is WalletV2ExternalEvent -> handleExternalEvent(externalEvent)

            is CouponsAndRebatesListExternalEvent -> handleExternalEvent(externalEvent)

            is RewardListExternalEvent -> handleExternalEvent(externalEvent)

            is WalletExternalEvent.DidClickCashBack -> {
                handleExternalEvent(externalEvent)
            }

            is InteractiveContentExternalEvent.DidSelectInteractiveContent -> handleExternalEvent(externalEvent)

            is InteractiveContentExternalEvent.DidSelectInteractiveExternalView -> handleExternalEvent(externalEvent)
        }
    }

    // Rebuilds the flag-dependent children only when the wallet v2 or rewards flags changed.
    private fun refreshDynamicViewModels() {
        // Worked case: the stored flags are walletV2Enabled=false and rewardsEnabled=true, and
        // configuration now says true and true. walletV2Unchanged is then false, so the method
        // clears the dynamic children, adds WalletV2ViewModel and RewardListViewModel, and stores
        // true and true.
        val walletV2Enabled = viewModelDependencies.appConfigurationProvider.loyaltyConfiguration.walletConfig.ffWalletV2Enabled
        val walletV2Unchanged = modelState.walletV2Enabled == walletV2Enabled

        val rewardsEnabled = viewModelDependencies.appConfigurationProvider.loyaltyConfiguration.rewardsConfiguration.rewardsEnabled
        val rewardsUnchanged = modelState.rewardsEnabled == rewardsEnabled

        // When neither flag changed, the existing dynamic children and their state are kept
        // untouched.
        if (walletV2Unchanged && rewardsUnchanged) {
            return
        }

        // All dynamic children are dropped, so the wallet child is recreated even when only the
        // rewards flag changed.
        clearDynamicChildViewModels()

        if (walletV2Enabled) {
            // Dynamic children are resolved from the global Koin container rather than injected
            // through the constructor.
            addDynamicChildViewModel(
                viewModel = GlobalContext.get().get<WalletV2ViewModel>(),
                arguments = WalletV2Arguments,
            )
        } else {
            addDynamicChildViewModel(
                viewModel = GlobalContext.get().get<WalletViewModel>(),
                arguments = WalletArguments,
            )
        }

        if (rewardsEnabled) {
            addDynamicChildViewModel(
                viewModel = GlobalContext.get().get<RewardListViewModel>(),
                arguments = RewardListArguments(
                    listType = RewardListArguments.ListType.AvailableRewards,
                    dataDisplayMode = RewardsListDataDisplayMode.CAROUSEL,
                    dataFetchMode = RewardsListDataFetchMode.HostManaged,
                ),
            )
        }

        // Storing the flags makes the next call return early while configuration stays the same.
        // walletV2Enabled also flows into the view state.
        updateState {
            this.copy(
                walletV2Enabled = walletV2Enabled,
                rewardsEnabled = rewardsEnabled,
            )
        }
    }

    override suspend fun handleCommonIntent(intent: CommonIntent) {
        when (intent) {
            CommonIntent.OnRefresh -> {
                // The base refresh handling runs first. After it, the flags are read again so a
                // configuration change since attach swaps the dynamic children.
                super.handleCommonIntent(intent)

                refreshDynamicViewModels()
            }

            else -> super.handleCommonIntent(intent)
        }
    }

    override suspend fun handleIntent(
        state: WalletCompositeModelState,
        intent: WalletCompositeIntent.OnTopBarHelpClicked,
    ) {
        // There is only one intent: the help click becomes DidClickTopAppBarHelp for the host to
        // handle.
        return when (intent) {
            is WalletCompositeIntent.OnTopBarHelpClicked -> {
                handleExternalEvent(WalletCompositeExternalEvent.DidClickTopAppBarHelp)
            }
        }
    }

    /**
     * The String argument is never read. It exists only so this method can be passed as the icon's
     * onTap reference.
     */
    private fun onTopBarHelpClicked(value: String) {
        onIntent(WalletCompositeIntent.OnTopBarHelpClicked)
    }

    override fun mapViewState(currentState: WalletCompositeModelState): WalletCompositeViewState {
        val commonState = mapCommonState(currentState, viewModelDependencies.stringProvider)
        // Only an Authenticated status, of any type argument, gets the help icon. A null account,
        // a null status or any other status gets a bar with the title alone.
        val topAppBarState = when (currentState.shopperAccountWithAuthInfo?.authStatus) {
            is AuthenticationStatus.Authenticated<*> -> SwiftlyTopBarViewState.Simple(
                title = viewModelDependencies.stringProvider.string(Strings.bottom_navigation_item_wallet),
                trailingContent = listOf(
                    TopBarTrailingContent.Icon(
                        icon = SemanticIcon.Help,
                        onTap = ::onTopBarHelpClicked,
                    )
                ),
            )

            else -> SwiftlyTopBarViewState.Simple(
                title = viewModelDependencies.stringProvider.string(Strings.bottom_navigation_item_wallet),
            )
        }

        // Arguments are positional: the common state, then the screen state wrapping the top bar,
        // then the wallet v2 flag.
        return WalletCompositeViewState(
            commonState,
            CommonScreenViewState(topAppBarState, true),
            currentState.walletV2Enabled,
        )
    }

    override fun onAttached(args: WalletCompositeArguments) {
        super.onAttached(args)

        // Runs after super.onAttached, so the dynamic children are built from the flags current at
        // attach time and are then kept in step by refresh.
        refreshDynamicViewModels()
    }
}
