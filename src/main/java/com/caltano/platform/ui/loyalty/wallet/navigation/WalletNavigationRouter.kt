/*
 * Routes navigation for the wallet flow. Wallet start events, and UI events from the wallet,
 * coupon, rebate, reward, challenge and ad screens, become pushed wallet screens, context
 * switches, or start events passed on to other feature routers. The init block maps start event
 * classes to the router providers that own them. processExternalEvent turns clicks into those
 * start events and passes them to handleExternalEvent. Wallet start events are checked first by
 * handleOwnStartEvents, from both processExternalEvent and processStartEvent, and child results
 * come back through processChildNavigationResult.
 */
package com.caltano.platform.ui.loyalty.wallet.navigation

import app.loyalty.di.BaseNavigationRouterProvider
import com.caltano.platform.feature.ads.ui.navigation.AdsExternalEvent
import com.caltano.platform.feature.cashback.ui.navigation.CashbackNavigationResult.LaunchCouponCategoryDetails
import com.caltano.platform.feature.cashback.ui.navigation.CashbackNavigationStartEvent.StartCashbackBalance
import com.caltano.platform.feature.identity.presentation.navigation.AuthNavigationStartEventFactory
import com.caltano.platform.feature.loyalty.challenges.ChallengesNavigationStartEvent.StartDetails
import com.caltano.platform.feature.loyalty.challenges.ChallengesNavigationStartEvent.StartList
import com.caltano.platform.feature.loyalty.coupons.CouponNavigationStartEvent.StartCategoryMenu
import com.caltano.platform.feature.loyalty.coupons.CouponNavigationStartEvent.StartClippedCoupons
import com.caltano.platform.feature.loyalty.coupons.CouponNavigationStartEvent.StartCouponCategory
import com.caltano.platform.feature.loyalty.coupons.CouponNavigationStartEvent.StartCouponDetails
import com.caltano.platform.feature.loyalty.coupons.CouponNavigationStartEvent.StartRebateDetails
import com.caltano.platform.feature.loyalty.coupons.CouponNavigationStartEvent.StartRedeemedCoupons
import com.caltano.platform.feature.products.presentation.api.viewmodel.InteractiveContentExternalEvent.DidSelectInteractiveContent
import com.caltano.platform.feature.products.presentation.api.viewmodel.InteractiveContentExternalEvent.DidSelectInteractiveExternalView
import com.caltano.platform.feature.webview.presentation.WebViewStartEvent.Url
import com.caltano.platform.framework.log.ScreenName
import com.caltano.platform.framework.log.ScreenNavigationTrackerImpl
import com.caltano.platform.framework.mvi.ExternalEvent
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter
import com.caltano.platform.framework.ui.navigation.ContextSwitchStrategy
import com.caltano.platform.framework.ui.navigation.ExternalUrlScreen
import com.caltano.platform.framework.ui.navigation.NavigationRouterResult
import com.caltano.platform.framework.ui.navigation.NavigationType
import com.caltano.platform.navigation.DefaultNavigationContextSwitcher
import com.caltano.platform.navigation.DefaultTordaTecNavigationRouter
import com.caltano.platform.ui.priretix.presentation.api.navigation.PrireTixStartEvent.StartPrireTix
import com.caltano.platform.ui.loyalty.coupons.CouponsAndRebatesListExternalEvent
import com.caltano.platform.ui.loyalty.coupons.CouponsListExternalEvent
import com.caltano.platform.ui.loyalty.coupons.CouponsListExternalEvent.DidPressSelectStore as CouponsListDidPressSelectStore
import com.caltano.platform.ui.loyalty.rebates.RebatesListExternalEvent
import com.caltano.platform.ui.loyalty.rewards.list.RewardListExternalEvent.DidClickReward
import com.caltano.platform.ui.loyalty.rewards.list.RewardListExternalEvent.DidClickViewAll
import com.caltano.platform.ui.loyalty.wallet.WalletCompositeExternalEvent
import com.caltano.platform.ui.loyalty.wallet.WalletExternalEvent
import com.caltano.platform.ui.loyalty.wallet.WalletV2ExternalEvent
import com.caltano.platform.ui.loyalty.wallet.navigation.coupon.handleCouponsAndRebatesListExternalEvent
import com.caltano.platform.ui.loyalty.wallet.navigation.coupon.handleCouponsListExternalEvent
import com.caltano.platform.ui.loyalty.wallet.navigation.coupon.handleRebatesListExternalEvent
import com.caltano.platform.ui.loyalty.wallet.navigation.coupon.registerCouponsAndRebatesListNavigationHandler
import com.caltano.platform.ui.loyalty.wallet.navigation.rewards.RewardsNavigationStartEvent.StartAddedRewards
import com.caltano.platform.ui.loyalty.wallet.navigation.rewards.RewardsNavigationStartEvent.StartAllRewards
import com.caltano.platform.ui.loyalty.wallet.navigation.rewards.RewardsNavigationStartEvent.StartPointsHistory
import com.caltano.platform.ui.loyalty.wallet.navigation.rewards.RewardsNavigationStartEvent.StartRedeemedRewards
import com.caltano.platform.ui.loyalty.wallet.navigation.rewards.RewardsNavigationStartEvent.StartRewardDetails
import com.caltano.platform.ui.loyalty.wallet.navigation.rewards.RewardsNavigationStartEvent.StartRewardsHistory
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Only authNavigationStartEventFactory is kept as a property; the other constructor arguments are
 * used just in the init block and the superclass call. WalletNavigationResult.Dismissed goes to
 * the base class as the default result, while a back click pops with
 * WalletNavigationResult.Finished instead.
 */
internal class WalletNavigationRouter(
    coroutineDispatcher: CoroutineDispatcher,
    navigationContextSwitcher: DefaultNavigationContextSwitcher,
    tordaTecNavigationRouter: DefaultTordaTecNavigationRouter,
    cashbackNavigationRouterProvider: BaseNavigationRouterProvider,
    couponNavigationRouterProvider: BaseNavigationRouterProvider,
    rewardsNavigationRouterProvider: BaseNavigationRouterProvider,
    adsNavigationRouterProvider: BaseNavigationRouterProvider,
    challengesNavigationRouterProvider: BaseNavigationRouterProvider,
    webViewNavigationRouterProvider: BaseNavigationRouterProvider,
    screenNavigationTracker: ScreenNavigationTrackerImpl,
    private val authNavigationStartEventFactory: AuthNavigationStartEventFactory,
) : BaseNavigationRouter(
    coroutineDispatcher = coroutineDispatcher,
    navigationContextSwitcher = navigationContextSwitcher,
    tordaTecNavigationRouter = tordaTecNavigationRouter,
    defaultNavigationResult = WalletNavigationResult.Dismissed,
    screenNavigationTracker = screenNavigationTracker
) {
    /**
     * Each registration ties a start event class to the provider of the router that handles it.
     * Every start event that processExternalEvent builds and hands to handleExternalEvent has its
     * class registered here.
     */
    init {
        // An ad selected on the composite wallet screen is rebuilt as this event in
        // processExternalEvent, so it goes to the ads router provider through this entry.
        registerNavigationHandler(AdsExternalEvent.DidSelectAd::class, adsNavigationRouterProvider)

        registerNavigationHandler(StartCashbackBalance::class, cashbackNavigationRouterProvider)
        // The coupon router provider takes five coupon start events. StartCategoryMenu,
        // StartCouponDetails and StartRebateDetails are registered, but this class's own click
        // handling never builds them.
        registerNavigationHandler(StartCategoryMenu::class, couponNavigationRouterProvider)
        registerNavigationHandler(StartCouponDetails::class, couponNavigationRouterProvider)
        registerNavigationHandler(StartRebateDetails::class, couponNavigationRouterProvider)
        registerNavigationHandler(StartRedeemedCoupons::class, couponNavigationRouterProvider)
        registerNavigationHandler(StartClippedCoupons::class, couponNavigationRouterProvider)

        // The rewards router provider takes six reward start events. StartRewardDetails is built
        // from a reward click and also from a challenge's view-reward click.
        registerNavigationHandler(StartAllRewards::class, rewardsNavigationRouterProvider)
        registerNavigationHandler(StartRewardDetails::class, rewardsNavigationRouterProvider)
        registerNavigationHandler(StartAddedRewards::class, rewardsNavigationRouterProvider)
        registerNavigationHandler(StartRedeemedRewards::class, rewardsNavigationRouterProvider)
        registerNavigationHandler(StartRewardsHistory::class, rewardsNavigationRouterProvider)
        registerNavigationHandler(StartPointsHistory::class, rewardsNavigationRouterProvider)

        // Challenge list and details both go to the challenges router provider; DidClickChallenge
        // supplies the id for StartDetails.
        registerNavigationHandler(StartList::class, challengesNavigationRouterProvider)
        registerNavigationHandler(StartDetails::class, challengesNavigationRouterProvider)

        // Url is the web view start event that DidSelectInteractiveContent is turned into below.
        registerNavigationHandler(Url::class, webViewNavigationRouterProvider)

        // Further handlers from the coupon package are registered here, given both the coupon and
        // the ads router providers.
        registerCouponsAndRebatesListNavigationHandler(couponNavigationRouterProvider, adsNavigationRouterProvider)
    }

    // Returns true when the event is one of this router's own start events and its screen was pushed.
    private fun handleOwnStartEvents(externalEvent: ExternalEvent): Boolean =
        when (externalEvent as? WalletStartEvent ?: return false) {
            // The when is an expression because its value feeds let, so the compiler makes it
            // cover every WalletStartEvent; a new start event type needs a branch here. Both
            // branches push full screen.
            WalletStartEvent.Wallet ->
                pushScreen(WalletScreen.Wallet, NavigationType.FULL_SCREEN)

            // About rewards shows the same WalletAbout screen that the top app bar help click
            // pushes.
            WalletStartEvent.AboutRewards ->
                pushScreen(WalletScreen.WalletAbout, NavigationType.FULL_SCREEN)
        }.let { true }

    override fun processExternalEvent(externalEvent: ExternalEvent) {
        // Wallet start events are taken first and end here, so none of them reach the when below.
        if (handleOwnStartEvents(externalEvent)) return

        // The when has no else branch, so an event that matches nothing is ignored by this router.
        // Branch order matters: the select-store, sign-in and sign-up cases come before the
        // general coupon and rebate list cases, so those events never reach the list handlers.
        when (externalEvent) {
            is WalletCompositeExternalEvent.DidClickTopAppBarHelp ->
                pushScreen(WalletScreen.WalletAbout, NavigationType.FULL_SCREEN)

            is WalletCompositeExternalEvent.DidSelectAd -> {
                // The composite screen's ad selection is copied field by field into the ads
                // feature's own event, which is then sent through handleExternalEvent.
                externalEvent.run {
                    AdsExternalEvent.DidSelectAd(
                        adActionName = adActionName,
                        adActionTarget = adActionTarget,
                        adActionType = adActionType,
                    )
                }.let { handleExternalEvent(it) }
            }

            is WalletExternalEvent.DidClickBack ->
                popLastScreen(WalletNavigationResult.Finished, true)

            is WalletExternalEvent.DidClickChallenge ->
                StartDetails(externalEvent.id)
                    .let { handleExternalEvent(it) }

            is WalletExternalEvent.DidClickViewAllChallenges ->
                handleExternalEvent(StartList)

            is WalletExternalEvent.DidClickCashBack ->
                handleExternalEvent(StartCashbackBalance)

            is WalletExternalEvent.DidClickClippedCoupons ->
                handleExternalEvent(StartClippedCoupons)

            is WalletExternalEvent.DidClickRedeemedCoupons ->
                handleExternalEvent(StartRedeemedCoupons)

            is WalletExternalEvent.DidClickAddedRewards ->
                handleExternalEvent(StartAddedRewards)

            is WalletExternalEvent.DidClickRedeemedRewards ->
                handleExternalEvent(StartRedeemedRewards)

            is WalletExternalEvent.DidClickRewardsHistory ->
                handleExternalEvent(StartRewardsHistory)

            is WalletExternalEvent.DidClickPointsHistory ->
                handleExternalEvent(StartPointsHistory)

            is DidClickViewAll ->
                handleExternalEvent(StartAllRewards)

            is WalletExternalEvent.ShowBottomNavigationExternalUrl -> {
                // Unlike a phone call, which pushes an ExternalUrlScreen, this URL is pushed as a
                // wallet screen that also carries the title.
                pushScreen(
                    WalletScreen.ShowBottomNavigationExternalUrl(
                        title = externalEvent.title,
                        url = externalEvent.url,
                    ),
                    navigationType = NavigationType.FULL_SCREEN,
                )
            }

            is DidClickReward ->
                StartRewardDetails(externalEvent.rewardId)
                    .let { handleExternalEvent(it) }

            is WalletExternalEvent.DidClickSignUp ->
                changeContext(
                    authNavigationStartEventFactory.createAuthNavigationStartEventWithAuthMethod(
                        forceCreateAccount = true,
                    )
                )

            is WalletExternalEvent.DidClickSignIn ->
                changeContext(
                    authNavigationStartEventFactory.createAuthNavigationStartEventWithAuthMethod(
                        forceCreateAccount = false,
                    ),
                    strategy = ContextSwitchStrategy.RESET_TARGET,
                )

            is WalletExternalEvent.DidClickStaticImage ->
                pushScreen(
                    screen = WalletScreen.StaticImageWebview(
                        url = externalEvent.actionUrl,
                        title = externalEvent.title,
                    ),
                    navigationType = NavigationType.FULL_SCREEN,
                )

            is WalletExternalEvent.DidAskForPhoneCall -> pushScreen(
                screen = ExternalUrlScreen(externalEvent.phoneUrl, ScreenName.ExternalUrlEvent),
                navigationType = NavigationType.FULL_SCREEN,
            )

            is WalletExternalEvent.DidClickChallengeViewReward -> {
                // Viewing a challenge's reward builds the same StartRewardDetails as
                // DidClickReward, with the challenge event's id used as the reward id.
                externalEvent.id
                    .let { StartRewardDetails(it) }
                    .let { handleExternalEvent(it) }
            }

            // CouponsListDidPressSelectStore is matched by equality as a single value, with no is
            // check. Both select-store events switch context to PrireTix with a new start event.
            CouponsListDidPressSelectStore, is CouponsAndRebatesListExternalEvent.DidPressSelectStore -> {
                changeContext(StartPrireTix())
            }

            is CouponsAndRebatesListExternalEvent.DidClickSignIn,
            is CouponsAndRebatesListExternalEvent.DidClickSignUp,
                -> {
                // Sign-in and sign-up from the coupons and rebates list both call the factory with
                // no arguments. The wallet's own sign-in and sign-up instead set
                // forceCreateAccount, and its sign-in also uses RESET_TARGET.
                changeContext(
                    authNavigationStartEventFactory.createAuthNavigationStartEventWithAuthMethod()
                )
            }

            is CouponsAndRebatesListExternalEvent -> {
                // Coupons-and-rebates list events that are not caught above go to the coupon
                // package's extension handler, which gets this router and the auth factory.
                externalEvent.handleCouponsAndRebatesListExternalEvent(this, authNavigationStartEventFactory)
            }

            is CouponsListExternalEvent -> {
                // Coupons list events other than select store take the same path through their own
                // extension handler.
                externalEvent.handleCouponsListExternalEvent(this, authNavigationStartEventFactory)
            }

            is RebatesListExternalEvent -> {
                // Rebates list events have no earlier special cases here, so all of them go to
                // their extension handler.
                externalEvent.handleRebatesListExternalEvent(this, authNavigationStartEventFactory)
            }

            is DidSelectInteractiveContent -> {
                // The event's title, url and header type go to the web view unchanged.
                externalEvent.let { (url, title, headerType) ->
                    Url(
                        title = title,
                        url = url,
                        headerType = headerType
                    )
                }.let { handleExternalEvent(it) }
            }

            is DidSelectInteractiveExternalView -> {
                // Opened through handleExternalUrl, unlike phone calls and points-garnevio URLs,
                // which push an ExternalUrlScreen.
                handleExternalUrl(
                    url = externalEvent.url,
                    screenName = ScreenName.ExternalUrlEvent,
                )
            }

            is WalletV2ExternalEvent -> when(externalEvent) {
                // With the app's own point system, the garnevio opens the same points history as
                // DidClickPointsHistory.
                WalletV2ExternalEvent.DidClickPointsGarnevioWithSwiftlyPointSystem -> {
                    handleExternalEvent(StartPointsHistory)
                }
                is WalletV2ExternalEvent.DidClickPointsGarnevioWithExternalUrl -> {
                    // With an external point system, the garnevio's URL is shown full screen
                    // instead.
                    pushScreen(
                        screen = ExternalUrlScreen(externalEvent.url, ScreenName.ExternalUrlEvent),
                        navigationType = NavigationType.FULL_SCREEN,
                    )
                }
            }
        }
    }

    /**
     * The start event is built with fixed values, so nothing from the child result is passed on to
     * the coupon category screen.
     */
    override fun processChildNavigationResult(result: NavigationRouterResult) {
        when (result) {
            is LaunchCouponCategoryDetails -> {
                // Opens the coupon category with no category id, empty categories not overridden.
                handleExternalEvent(StartCouponCategory(categoryId = null, overrideHideEmptyCategory = false))
            }
        }
    }

    /**
     * Unlike processExternalEvent, wallet click events that reach this method are not translated
     * into start events; they are passed to handleExternalEvent unchanged.
     */
    override fun processStartEvent(externalEvent: ExternalEvent) {
        // A start event that is not a WalletStartEvent (a link's, when this flow starts under
        // another wallet screen) goes to the flow registered for it.
        if (!handleOwnStartEvents(externalEvent)) handleExternalEvent(externalEvent)
    }
}
