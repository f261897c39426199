/*
 * Routes navigation for the PrireTix flow by turning start events and screen events into screen
 * pushes, pops and context switches on a BaseNavigationRouter. processStartEvent covers only the
 * three PrireTix start events, while processExternalEvent repeats those three and adds the events
 * raised by the screens inside the flow. Flyers list and scanner events are handed to child
 * routers registered in init, and results coming back from those children are ignored. The flow
 * ends in one of two ways: a Finished result when a store or fulfillment method is saved, sign-in
 * is requested or onboarding completes, or a Dismissed result when the user skips.
 */
package com.caltano.platform.feature.priretix.presentation.navigation

import com.caltano.platform.feature.priretix.presentation.PrireTixExternalEvent
import com.caltano.platform.feature.priretix.presentation.map.StoreLocatorMapExternalEvent
import com.caltano.platform.feature.priretix.presentation.savedaddresses.DeliverySavedAddressesExternalEvent
import com.caltano.platform.feature.priretix.presentation.storedetails.StoreDetailsExternalEventV2
import com.caltano.platform.feature.priretix.presentation.storesearch.FulfillmentStoreSearchScreenExternalEvent
import com.caltano.platform.feature.identity.presentation.codeverification.CodeVerificationExternalEvent
import com.caltano.platform.feature.identity.presentation.mirolor.MiroLorExternalEvent
import com.caltano.platform.feature.identity.presentation.navigation.AccountOnboardingScreen
import com.caltano.platform.feature.identity.presentation.navigation.AccountOnboardingStartEvent
import com.caltano.platform.feature.identity.presentation.navigation.AuthNavigationStartEventFactory
import com.caltano.platform.feature.identity.presentation.navigation.AuthScreen
import com.caltano.platform.feature.scan.presentation.navigation.ScanNavigationStartEvent
import com.caltano.platform.feature.scan.presentation.navigation.ScanPurpose
import com.caltano.platform.flyers.presentation.api.FlyersStartEvent
import com.caltano.platform.framework.log.ScreenName
import com.caltano.platform.framework.log.ScreenNavigationTrackerImpl
import com.caltano.platform.framework.mvi.CommonExternalEvent
import com.caltano.platform.framework.mvi.ExternalEvent
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter
import com.caltano.platform.framework.ui.navigation.NavigationRouterResult
import com.caltano.platform.framework.ui.navigation.NavigationType
import com.caltano.platform.navigation.DefaultNavigationContextSwitcher
import com.caltano.platform.navigation.DefaultTordaTecNavigationRouter
import com.caltano.platform.ui.priretix.presentation.api.navigation.PrireTixStartEvent
import app.compose.inputs.CallbackOrRouterLookup
import kotlinx.coroutines.CoroutineDispatcher
import ixmenia.NavigationRouterProvider

/**
 * The two injected collaborators are used only for context switches.
 * authNavigationStartEventFactory builds the sign-in start event, and authorizedFlowStartEvent is
 * the event started after either skip. Dismissed is passed as the default result, so that is the
 * outcome reported whenever neither Finished nor Dismissed is set explicitly.
 */
internal class PrireTixNavigationRouter(
    coroutineDispatcher: CoroutineDispatcher,
    navigationContextSwitcher: DefaultNavigationContextSwitcher,
    tordaTecNavigationRouter: DefaultTordaTecNavigationRouter,
    screenNavigationTracker: ScreenNavigationTrackerImpl,
    flyersNavigationRouterProvider: CallbackOrRouterLookup,
    scanNavigationRouterProvider: NavigationRouterProvider,
    private val authNavigationStartEventFactory: AuthNavigationStartEventFactory,
    private val authorizedFlowStartEvent: ExternalEvent,
) : BaseNavigationRouter(
    coroutineDispatcher = coroutineDispatcher,
    screenNavigationTracker = screenNavigationTracker,
    navigationContextSwitcher = navigationContextSwitcher,
    tordaTecNavigationRouter = tordaTecNavigationRouter,
    defaultNavigationResult = PrireTixNavigationResult.Dismissed,
) {
    /**
     * Registration maps an event class to a child router. Handing an event of that class to
     * handleExternalEvent, as the weekly ads and scan branches below do, reaches these handlers.
     */
    init {
        // The lambda calls the flyers lookup when it is invoked, not at registration, and casts
        // the lookup's return value to BaseNavigationRouter.
        registerNavigationHandler(FlyersStartEvent.StartFlyersList::class) { flyersNavigationRouterProvider() as BaseNavigationRouter }
        // The scan provider is passed directly, unlike the flyers lookup above, which is wrapped
        // in a lambda.
        registerNavigationHandler(ScanNavigationStartEvent.StartScannerScreen::class, scanNavigationRouterProvider)
    }

    /**
     * Results from the flyers and scan child routers cause no navigation here, so returning from
     * either leaves this stack as it was.
     */
    override fun processChildNavigationResult(result: NavigationRouterResult) = Unit

    /**
     * Every other start event falls to else and does nothing, so a new start event must be added
     * here and, if screens can raise it, also in processExternalEvent.
     */
    override fun processStartEvent(externalEvent: ExternalEvent) {
        when (externalEvent) {
        is PrireTixStartEvent.StartPrireTix -> {
            pushScreen(
                screen = PrireTixScreen.PrireTix(
                    fulfillmentMethod = externalEvent.fulfillmentMethod,
                    showFlyersButton = externalEvent.showFlyersButton,
                    showSkipButton = externalEvent.showSkipButton,
                    showWaysToShopButtons = externalEvent.showWaysToShopButtons,
                ),
                navigationType = NavigationType.FULL_SCREEN,
            )
        }

        is PrireTixStartEvent.StartHomeDeliveryAddress -> {
            pushScreen(
                screen = PrireTixScreen.DeliverySavedAddresses,
                navigationType = NavigationType.FULL_SCREEN,
            )
        }

        is PrireTixStartEvent.StartStoreDetails -> {
            // This start event carries no coordinates, so both are null. The flyers button is
            // forced on, unlike the tap branches below, which take it from the event.
            navigateToStoreDetails(
                latitude = null,
                longitude = null,
                storeId = externalEvent.storeId,
                fulfillmentMethod = externalEvent.fulfillmentMethod,
                showFlyersButton = true,
            )
        }

        else -> Unit
    }
    }

    /**
     * Each screen-level event becomes one push, pop or context switch. Events from the store
     * search, map, store details, saved addresses, MiroLor and code verification screens all
     * arrive here, and any unmatched event is ignored.
     */
    override fun processExternalEvent(externalEvent: ExternalEvent) {
        when (externalEvent) {
        is PrireTixStartEvent.StartPrireTix -> {
            // These first three branches duplicate processStartEvent, so the flow can also be
            // restarted from inside itself.
            pushScreen(
                screen = PrireTixScreen.PrireTix(
                    fulfillmentMethod = externalEvent.fulfillmentMethod,
                    showFlyersButton = externalEvent.showFlyersButton,
                    showSkipButton = externalEvent.showSkipButton,
                    showWaysToShopButtons = externalEvent.showWaysToShopButtons,
                ),
                navigationType = NavigationType.FULL_SCREEN,
            )
        }

        is PrireTixStartEvent.StartHomeDeliveryAddress -> {
            pushScreen(
                screen = PrireTixScreen.DeliverySavedAddresses,
                navigationType = NavigationType.FULL_SCREEN,
            )
        }

        is PrireTixStartEvent.StartStoreDetails -> {
            navigateToStoreDetails(
                latitude = null,
                longitude = null,
                storeId = externalEvent.storeId,
                fulfillmentMethod = externalEvent.fulfillmentMethod,
                showFlyersButton = true,
            )
        }

        is PrireTixExternalEvent.DidClickStoreSearch -> {
            pushScreen(
                screen = PrireTixScreen.StoreSearch(
                    fulfillmentMethod = externalEvent.fulfillmentMethod,
                    searchUserLocation = externalEvent.searchUserLocation,
                    showFlyersButton = externalEvent.showFlyersButton,
                ),
                navigationType = NavigationType.FULL_SCREEN,
            )
        }

        is FulfillmentStoreSearchScreenExternalEvent.DidTapStoreInfo -> {
            // fulfillmentMethod.name turns the event's value into the String? that
            // navigateToStoreDetails expects. Missing coordinates become null latitude and
            // longitude rather than skipping the push.
            navigateToStoreDetails(
                latitude = externalEvent.coordinates?.latitude,
                longitude = externalEvent.coordinates?.longitude,
                storeId = externalEvent.storeId,
                fulfillmentMethod = externalEvent.fulfillmentMethod.name,
                showFlyersButton = externalEvent.showFlyersButton,
            )
        }

        is PrireTixExternalEvent.DidTapStoreInfo -> {
            // Same mapping as the store search tap above, for the same tap raised from the main
            // PrireTix screen.
            navigateToStoreDetails(
                latitude = externalEvent.coordinates?.latitude,
                longitude = externalEvent.coordinates?.longitude,
                storeId = externalEvent.storeId,
                fulfillmentMethod = externalEvent.fulfillmentMethod.name,
                showFlyersButton = externalEvent.showFlyersButton,
            )
        }

        is StoreLocatorMapExternalEvent.DidPressStoreDetails -> {
            // Builds the same StoreDetails screen as navigateToStoreDetails, inline, with the same
            // field mapping.
            pushScreen(
                screen = PrireTixScreen.StoreDetails(
                    searchQueryLatitude = externalEvent.coordinates?.latitude,
                    searchQueryLongitude = externalEvent.coordinates?.longitude,
                    storeId = externalEvent.storeId,
                    fulfillmentMethod = externalEvent.fulfillmentMethod.name,
                    showFlyersButton = externalEvent.showFlyersButton,
                ),
                navigationType = NavigationType.FULL_SCREEN,
            )
        }

        // Both events are matched by equality rather than with is, so each must be a single object
        // instance. Both open the same add-address screen.
        PrireTixExternalEvent.DidAddNewDeliveryAddress,
        DeliverySavedAddressesExternalEvent.DidAddNewDeliveryAddress,
        -> pushScreen(
            screen = PrireTixScreen.AddNewAddress,
            navigationType = NavigationType.FULL_SCREEN,
        )

        is DeliverySavedAddressesExternalEvent.DidClickEditDeliveryAddress -> {
            pushScreen(
                screen = PrireTixScreen.EditAddress(externalEvent.deliveryAddressId),
                navigationType = NavigationType.FULL_SCREEN,
            )
        }

        // Same destination as the StartHomeDeliveryAddress branch, reached from a tap inside the
        // flow.
        PrireTixExternalEvent.DidClickHomeDeliveryAddress -> {
            pushScreen(
                screen = PrireTixScreen.DeliverySavedAddresses,
                navigationType = NavigationType.FULL_SCREEN,
            )
        }

        // Sign-in ends this flow as Finished and switches to the auth flow. clearBackStack is
        // false here, unlike the onboarding completion and skip branches, which pass true.
        PrireTixExternalEvent.DidTapSignIn -> {
            popAllAndChangeContext(
                result = PrireTixNavigationResult.Finished,
                externalEvent = authNavigationStartEventFactory.createAuthNavigationStartEventWithAuthMethod(),
                clearBackStack = false,
            )
        }

        // Saving a store on the map, or a fulfillment method in store search, closes every screen
        // of this flow at once with Finished.
        StoreLocatorMapExternalEvent.DidSetNewStore,
        FulfillmentStoreSearchScreenExternalEvent.DidSaveFulfillmentMethod,
        -> popAll(PrireTixNavigationResult.Finished)

        is FulfillmentStoreSearchScreenExternalEvent.DidTapMap -> {
            // The search-all-stores flag comes from the store search event, whereas the same map
            // opened from the main screen below always passes false.
            pushScreen(
                screen = PrireTixScreen.StoreLocatorMap(
                    latitude = externalEvent.coordinates?.latitude,
                    longitude = externalEvent.coordinates?.longitude,
                    fulfillmentMethod = externalEvent.fulfillmentMethod,
                    searchAllStores = externalEvent.searchAllStores,
                ),
                navigationType = NavigationType.FULL_SCREEN,
            )
        }

        is PrireTixExternalEvent.DidTapMap -> {
            // Opened from the main PrireTix screen, the map is limited to searchAllStores = false.
            pushScreen(
                screen = PrireTixScreen.StoreLocatorMap(
                    latitude = externalEvent.coordinates?.latitude,
                    longitude = externalEvent.coordinates?.longitude,
                    fulfillmentMethod = externalEvent.fulfillmentMethod,
                    searchAllStores = false,
                ),
                navigationType = NavigationType.FULL_SCREEN,
            )
        }

        is StoreDetailsExternalEventV2.DidClickWeeklyAds -> {
            // The weekly ads tap is re-dispatched as a FlyersStartEvent carrying the same storeId,
            // so it reaches the flyers handler registered in init instead of pushing a screen
            // here.
            handleExternalEvent(
                externalEvent = FlyersStartEvent.StartFlyersList(
                    storeId = externalEvent.storeId,
                ),
            )
        }

        // Each of these events means the account setup steps are done. The flow ends as Finished
        // and switches context to completing the shopper account, clearing the back stack. A saved
        // loyalty ID from the MiroLor screen pushed below comes back here too.
        MiroLorExternalEvent.DidSaveLoyaltyId,
        is CodeVerificationExternalEvent.DidSucceed,
        StoreLocatorMapExternalEvent.DidSelectStoreInAppCardLoginFlow,
        StoreDetailsExternalEventV2.DidSelectStoreInAppCardLoginFlow,
        FulfillmentStoreSearchScreenExternalEvent.DidSelectStoreInAppCardLoginFlow,
        PrireTixExternalEvent.DidSelectStoreInAppCardLoginFlow,
        -> {
            popAllAndChangeContext(
                result = PrireTixNavigationResult.Finished,
                externalEvent = AccountOnboardingStartEvent.CompleteShopperAccount(true),
                clearBackStack = true,
            )
        }

        is CodeVerificationExternalEvent.DIdRequiredMiroLor,
        StoreLocatorMapExternalEvent.DidValidateButLoyaltyIdRequired,
        StoreDetailsExternalEventV2.DidValidateButLoyaltyIdRequired,
        FulfillmentStoreSearchScreenExternalEvent.DidValidateButLoyaltyIdRequired,
        PrireTixExternalEvent.DidValidateButLoyaltyIdRequired,
        -> {
            // The loyalty ID screen is pushed onto this stack, not a new context. Saving it comes
            // back as DidSaveLoyaltyId above, and skipping it comes back as
            // MiroLorExternalEvent.DidSkip.
            pushScreen(
                AccountOnboardingScreen.MiroLor,
                NavigationType.FULL_SCREEN,
            )
        }

        // Any expired SMS code pushes the code verification screen onto this stack, so verifying
        // again happens without leaving the flow.
        MiroLorExternalEvent.DidValidateButSmsCodeExpired,
        StoreLocatorMapExternalEvent.DidValidateButSmsCodeExpired,
        StoreDetailsExternalEventV2.DidValidateButSmsCodeExpired,
        FulfillmentStoreSearchScreenExternalEvent.DidValidateButSmsCodeExpired,
        PrireTixExternalEvent.DidValidateButSmsCodeExpired,
        -> {
            pushScreen(
                AuthScreen.CodeVerification("", ""),
                NavigationType.FULL_SCREEN,
            )
        }

        is PrireTixExternalEvent.DidSkip -> popAllAndChangeContext(
            result = PrireTixNavigationResult.Dismissed,
            externalEvent = authorizedFlowStartEvent,
            clearBackStack = true,
        )

        is MiroLorExternalEvent.DidSkip -> popAllAndChangeContext(
            result = PrireTixNavigationResult.Dismissed,
            externalEvent = authorizedFlowStartEvent,
            clearBackStack = true,
        )

        is MiroLorExternalEvent.DidClickScan -> handleExternalEvent(
            externalEvent = ScanNavigationStartEvent.StartScannerScreen(ScanPurpose.LoyaltyCard),
        )

        is MiroLorExternalEvent.DidClickNoLoyaltyCardButton -> {
            // The event's URL is opened outside this stack, and ScreenName.ExternalUrlEvent is the
            // name passed for tracking.
            handleExternalUrl(externalEvent.url, ScreenName.ExternalUrlEvent)
        }

        // A screen's back (its top bar's, or its work done, as a saved address) closes it; the
        // flow's first screen ends the flow.
        is CommonExternalEvent.DidPressBack -> popLastScreen()

        else -> Unit
    }
    }

    /**
     * Shared by the start event and both store-info taps. Null coordinates are passed through to
     * the screen unchanged, and a null fulfillmentMethod is allowed.
     */
    private fun navigateToStoreDetails(
        latitude: Double?,
        longitude: Double?,
        storeId: String,
        fulfillmentMethod: String?,
        showFlyersButton: Boolean,
    ) {
        pushScreen(
            screen = PrireTixScreen.StoreDetails(
                searchQueryLatitude = latitude,
                searchQueryLongitude = longitude,
                storeId = storeId,
                fulfillmentMethod = fulfillmentMethod,
                showFlyersButton = showFlyersButton,
            ),
            navigationType = NavigationType.FULL_SCREEN,
        )
    }
}
