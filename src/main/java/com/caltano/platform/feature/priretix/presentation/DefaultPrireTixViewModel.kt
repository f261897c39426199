/*
 * Drives a fulfillment-method selector that hosts three child view models, one each for in-store,
 * delivery and pickup shopping, and turns its own state into a top bar, an optional segmented
 * control and the method to display. Choosing a method goes through an authentication check,
 * stores the choice in the shared model state and then tells the matching child it is visible.
 * Child external events come back through handleChildExternalEvent, which re-raises them with the
 * current method and flyers flag or starts the store-switch flow. That flow may ask to empty a
 * non-empty cart first, then updates the shopper account while the selected child shows progress.
 */
package com.caltano.platform.feature.priretix.presentation

import com.caltano.platform.domain.auth.AuthenticationStatus
import com.caltano.platform.domain.auth.DefaultSessionInteractor
import com.caltano.platform.domain.auth.ShopperAccountInteractor
import com.caltano.platform.framework.outcome.flatMapSuccess
import com.caltano.platform.domain.cart.CartInteractor
import com.caltano.platform.domain.priretix.model.WaysToShop
import com.caltano.platform.feature.cart.presentation.mapper.emptyYourCartDialogViewState
import com.caltano.platform.feature.priretix.presentation.delivery.PrireTixDeliveryArguments
import com.caltano.platform.feature.priretix.presentation.delivery.PrireTixDeliveryExternalEvent
import com.caltano.platform.feature.priretix.presentation.delivery.PrireTixDeliveryIntent
import com.caltano.platform.feature.priretix.presentation.delivery.PrireTixDeliveryIntent.OnVisibilityChanged
import com.caltano.platform.feature.priretix.presentation.delivery.PrireTixDeliveryViewModel
import com.caltano.platform.feature.priretix.presentation.instore.PrireTixInStoreArguments
import com.caltano.platform.feature.priretix.presentation.instore.PrireTixInStoreExternalEvent
import com.caltano.platform.feature.priretix.presentation.instore.PrireTixInStoreIntent
import com.caltano.platform.feature.priretix.presentation.instore.PrireTixInStoreViewModel
import com.caltano.platform.feature.priretix.presentation.pickup.PrireTixPickUpArguments
import com.caltano.platform.feature.priretix.presentation.pickup.PrireTixPickUpExternalEvent
import com.caltano.platform.feature.priretix.presentation.pickup.PrireTixPickUpIntent
import com.caltano.platform.feature.priretix.presentation.pickup.PrireTixPickUpViewModel
import com.caltano.platform.framework.config.WaysToShopConfig
import com.caltano.platform.framework.mvi.Arguments
import com.caltano.platform.framework.mvi.CommonIntent
import com.caltano.platform.framework.mvi.CommonScreenViewState
import com.caltano.platform.framework.mvi.ExternalEvent
import com.caltano.platform.framework.mvi.Intent
import com.caltano.platform.framework.mvi.LoadState
import com.caltano.platform.framework.mvi.MviViewModel
import com.caltano.platform.framework.mvi.ViewModelDependencies
import com.caltano.platform.framework.mvi.composite.CompositeViewModel
import com.caltano.platform.framework.mvi.mapCommonState
import com.caltano.platform.resources.Strings
import com.caltano.platform.resources.images.SemanticIcon
import com.caltano.platform.ui.componentCore.ModalButtonRole
import com.caltano.platform.ui.componentCore.ModalButtonViewState
import com.caltano.platform.ui.componentCore.SegmentStyle
import com.caltano.platform.ui.componentCore.SwiftlyDialogViewState
import com.caltano.platform.ui.componentCore.SwiftlySegmentViewState
import com.caltano.platform.ui.componentCore.SwiftlySegmentedControlViewState
import com.caltano.platform.ui.componentCore.SwiftlyTopBarViewState
import com.caltano.platform.ui.componentCore.ToastAlertViewState
import com.caltano.platform.ui.componentCore.TopBarTrailingContent
import com.caltano.platform.ui.priretix.presentation.api.model.FulfillmentMethod
import com.caltano.platform.util.coordinates.SwiftlyLatLong
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Composite over the in-store, delivery and pickup child view models. This class owns the selected
 * method, the top bar, the segmented control and the store-switch flow. Child events are re-raised
 * as PrireTixExternalEvent values.
 */
internal class DefaultPrireTixViewModel(
    singleThreadDispatcher: CoroutineDispatcher,
    override val inStoreViewModel: PrireTixInStoreViewModel,
    override val deliveryViewModel: PrireTixDeliveryViewModel,
    override val pickUpViewModel: PrireTixPickUpViewModel,
    internal val shopperAccountInteractor: ShopperAccountInteractor,
    private val sessionInteractor: DefaultSessionInteractor,
    internal val cartInteractor: CartInteractor,
    viewModelDependencies: ViewModelDependencies,
) : CompositeViewModel<PrireTixViewModelState, PrireTixArguments, Intent, PrireTixViewState, PrireTixExternalEvent>(
    children = listOf(inStoreViewModel, deliveryViewModel, pickUpViewModel),
    singleThreadDispatcher = singleThreadDispatcher,
    viewModelDependencies = viewModelDependencies,
    modelStateFactory = PrireTixViewModelFactory(),
), PrireTixViewModel {

    /**
     * Builds the whole screen from one state snapshot; mapCommonState supplies the shared loading
     * and error parts, and the remaining values below pick the title, trailing action and
     * segments.
     */
    override fun mapViewState(currentState: PrireTixViewModelState): PrireTixViewState {
        val stringProvider = viewModelDependencies.stringProvider
        // Only the initial state and a refreshing load count as modal; a first-time
        // Loading(isRefreshing = false) is not modal, so the title and method are still shown
        // during that load.
        val isInModal = currentState.commonState.dataLoadState is LoadState.Initialized || currentState.commonState.dataLoadState == LoadState.Loading(isRefreshing = true)
        val commonViewState = mapCommonState(
            currentState,
            stringProvider = stringProvider,
        )
        // The segmented control exists only when the arguments asked for the ways-to-shop buttons;
        // otherwise the view state carries null for it.
        val isFullScreen = currentState.showWaysToShopButtons
        val selectedMethod = currentState.selectedFulfillmentMethod
        val segmentedControlViewState = if (isFullScreen) {
            SwiftlySegmentedControlViewState(
                segments = getAvailableFulfillmentMethods().map { fulfillmentMethod ->
                    val isLoading = currentState.commonState.dataLoadState is LoadState.Initialized || currentState.commonState.dataLoadState is LoadState.Loading
                    SwiftlySegmentViewState(
                        id = fulfillmentMethod.name,
                        internalStyle = SegmentStyle.IconText(
                            icon = when (fulfillmentMethod) {
                                FulfillmentMethod.INSTORE -> SemanticIcon.InStore
                                FulfillmentMethod.DELIVERY -> SemanticIcon.Delivery
                                FulfillmentMethod.PICKUP -> SemanticIcon.Pickup
                            },
                            textString = when (fulfillmentMethod) {
                                FulfillmentMethod.INSTORE -> stringProvider.string(Strings.fulfillment_selector_instore)
                                FulfillmentMethod.DELIVERY -> stringProvider.string(Strings.fulfillment_selector_delivery)
                                FulfillmentMethod.PICKUP -> stringProvider.string(Strings.fulfillment_selector_pickup)
                            },
                        ),
                        selected = !isLoading && selectedMethod == fulfillmentMethod,
                    )
                },
                selectedSegmentId = selectedMethod?.name ?: "",
                onTapped = ::onFulfillmentMethodSelected,
                skeleton = isInModal,
            )
        } else {
            null
        }
        // While modal the child content is hidden by passing null; otherwise the selected method,
        // possibly null, chooses which child the screen shows.
        val showSegmentedControl = if (isInModal) null else selectedMethod
        val title = when {
            // The modal check comes first, so a full-screen selector still shows no title while
            // initialized or refreshing.
            isInModal -> ""
            isFullScreen -> stringProvider.string(Strings.fulfillment_selector_title)
            else -> stringProvider.string(Strings.store_locator_select_store)
        }
        val trailingContent = when {
            // Cancel wins over skip: when both flags are set only the cancel action is offered,
            // and with neither flag the top bar has no trailing content.
            currentState.canCancel -> listOf(
                TopBarTrailingContent.Text(stringProvider.string(Strings.common_cancel), ::onCancel),
            )
            currentState.showSkipButton -> listOf(
                TopBarTrailingContent.Text(stringProvider.string(Strings.common_skip), ::onSkip),
            )
            else -> null
        }

        return PrireTixViewState(
            commonViewState = commonViewState,
            commonScreenViewState = CommonScreenViewState(
                topBarViewState = SwiftlyTopBarViewState.Simple(
                    title = title,
                    trailingContent = trailingContent,
                ),
            ),
            swiftlySegmentedControlViewState = segmentedControlViewState,
            prireTixOption = showSegmentedControl,
        )
    }

    /**
     * Keeps the order of the configured ways to shop, for example a config of Pickup then InStore
     * gives PICKUP then INSTORE segments.
     */
    internal fun getAvailableFulfillmentMethods(): List<FulfillmentMethod> {
        val availableMethods = viewModelDependencies.appConfigurationProvider.ecommConfiguration.waysToShop.map { waysToShop ->
            when (waysToShop) {
                WaysToShopConfig.InStore -> FulfillmentMethod.INSTORE
                WaysToShopConfig.Delivery -> FulfillmentMethod.DELIVERY
                WaysToShopConfig.Pickup -> FulfillmentMethod.PICKUP
            }
        }.takeIf {
            // Any Loading state or the Initialized state yields an empty list, so no segments are
            // built until data has loaded.
            modelState.commonState.dataLoadState !is LoadState.Loading &&
                modelState.commonState.dataLoadState != LoadState.Initialized
        }
        return availableMethods ?: emptyList()
    }

    /**
     * Entry point for both segment taps and the preselection in onAttached; an unknown name is
     * ignored without changing state.
     */
    internal fun onFulfillmentMethodSelected(rawMethod: String) {
        val fulfillmentMethod = try {
            FulfillmentMethod.valueOf(rawMethod)
        } catch (e: IllegalArgumentException) {
            null
        }

        when {
            fulfillmentMethod == null -> Unit
            // Authenticated shoppers may pick any method, while others may pick only INSTORE
            // directly; DELIVERY and PICKUP fall through to the sign-in dialog.
            sessionInteractor.authenticationStatus is AuthenticationStatus.Authenticated ||
                (fulfillmentMethod != FulfillmentMethod.DELIVERY && fulfillmentMethod != FulfillmentMethod.PICKUP) -> {
                // The state is updated before the children are told, so a child reacting to
                // visibility already sees the new selection here.
                updateState {
                    copy(selectedFulfillmentMethod = fulfillmentMethod)
                }
                onFulfillmentMethodVisible(fulfillmentMethod)
            }
            else -> {
                val stringProvider = viewModelDependencies.stringProvider
                // The stored selection is left unchanged here; only the sign-in action in the
                // dialog can move the flow on, and the other button and dismissal just close the
                // dialog.
                showDialog(
                    SwiftlyDialogViewState.ModalNoIcon(
                        title = stringProvider.string(Strings.modal_create_account_title),
                        description = stringProvider.string(Strings.modal_create_account_body),
                        buttons = listOf(
                            ModalButtonViewState(
                                id = "ModalButtonViewState.cancellation",
                                text = stringProvider.string(Strings.cart_signup_dialog_not_now),
                                onClick = ::dismissDialog,
                                role = ModalButtonRole.CANCEL,
                            ),
                            ModalButtonViewState(
                                id = "ModalButtonViewState.signupsignin",
                                text = stringProvider.string(Strings.modal_create_account_button),
                                onClick = FulfillmentMethodSelectedSignInAction(this),
                                role = ModalButtonRole.CONFIRMATION,
                            ),
                        ),
                        onDismissRequest = ::dismissDialog,
                    ),
                )
            }
        }
    }

    /**
     * The delivery child gets an explicit visibility flag, while the in-store and pickup children
     * only receive OnVisible and no matching hidden intent from this method.
     */
    internal fun onFulfillmentMethodVisible(method: FulfillmentMethod?) {
        when (method) {
            FulfillmentMethod.INSTORE -> {
                inStoreViewModel.onIntent(PrireTixInStoreIntent.OnVisible)
                deliveryViewModel.onIntent(OnVisibilityChanged(false))
            }

            FulfillmentMethod.DELIVERY -> {
                deliveryViewModel.onIntent(OnVisibilityChanged(true))
            }

            FulfillmentMethod.PICKUP -> {
                pickUpViewModel.onIntent(PrireTixPickUpIntent.OnVisible)
                deliveryViewModel.onIntent(OnVisibilityChanged(false))
            }

            null -> Unit
        }
    }

    // Forwards the store selection progress to the child of the currently selected method.
    internal fun setStoreSelectionProcessing(isProcessing: Boolean) {
        // Routes by the selection at the moment of the call, so the start and end calls in
        // updateShopperAccount reach different children if the selection changes in between.
        when (modelState.selectedFulfillmentMethod) {
            FulfillmentMethod.INSTORE -> inStoreViewModel.onIntent(
                PrireTixInStoreIntent.OnStoreSelectionProcessingChanged(isProcessing),
            )

            FulfillmentMethod.PICKUP -> pickUpViewModel.onIntent(
                PrireTixPickUpIntent.OnStoreSelectionProcessingChanged(isProcessing),
            )

            FulfillmentMethod.DELIVERY -> deliveryViewModel.onIntent(
                PrireTixDeliveryIntent.OnStoreSelectionProcessingChanged(isProcessing),
            )

            null -> Unit
        }
    }

    /**
     * Suspending so it can be called from the error branch inside updateShopperAccount's
     * coroutine.
     */
    internal suspend fun showCommonErrorAlert() {
        showToastAlert(
            ToastAlertViewState.Error(title = viewModelDependencies.stringProvider.string(Strings.common_error)),
        )
    }

    /**
     * Reached from every child's shop-this-store event; the local copy keeps both checks on one
     * snapshot of the state.
     */
    private fun onShopThisStore(storeId: String, waysToShop: WaysToShop) {
        val modelState: PrireTixViewModelState = modelState
        when {
            // Skips the cart dialog when the cart is empty, or when the same store is kept for a
            // method other than in-store; for example store 12 already selected and pickup chosen
            // goes straight to the update.
            modelState.isShoppingCartEmpty || (modelState.shopperStoreId == storeId && waysToShop != WaysToShop.InStore) ->
                updateShopperAccount(storeId, waysToShop)

            else -> {
                showDialog(
                    emptyYourCartDialogViewState(
                        stringProvider = viewModelDependencies.stringProvider,
                        onDismiss = ::dismissDialog,
                        onConfirm = { launchActive { EmptyShoppingCartAction(this@DefaultPrireTixViewModel, storeId, waysToShop)() } },
                    ),
                )
            }
        }
    }

    /**
     * Wraps the account update in a processing flag on the selected child; the flag is cleared
     * after the result chain finishes, whether it succeeded or failed.
     */
    internal fun updateShopperAccount(storeId: String, waysToShop: WaysToShop) {
        launchActive {
            setStoreSelectionProcessing(true)
            // Reads the current account first so that only the selected store and ways-to-shop
            // value are replaced in its attributes; the update is chained only on a successful
            // read.
            shopperAccountInteractor.getShopperAccount()
                .flatMapSuccess { account ->
                    shopperAccountInteractor.updateShopperAccount(account.attributes.copy(selectedStore = storeId, waysToShop = waysToShop.value))
                }
                .doOnSuccess { UpdateShopperAccountResultHandler(waysToShop, this@DefaultPrireTixViewModel, storeId)(it) }
                .doOnError { showCommonErrorAlert() }
            // Runs after both result handlers, so the progress indicator stops only once the
            // success handler or the error toast has run.
            setStoreSelectionProcessing(false)
        }
    }

    /**
     * Always true, so loadData runs again whenever the view model becomes active.
     */
    override val refreshOnActive: Boolean
        get() = true

    /**
     * Children are matched by equality against the three constructor instances; any other child
     * throws IllegalArgumentException.
     */
    override fun getChildArguments(child: MviViewModel<*, *, *, *>, args: PrireTixArguments): Arguments = when {
        child == inStoreViewModel -> PrireTixInStoreArguments
        child == deliveryViewModel -> PrireTixDeliveryArguments
        child == pickUpViewModel -> PrireTixPickUpArguments
        else -> throw IllegalArgumentException("Unknown child $child")
    }

    /**
     * Translates child events into this screen's events, adding the method the event came from and
     * the current flyers flag; child events not matched here are dropped.
     */
    override fun handleChildExternalEvent(externalEvent: ExternalEvent) {
        when (externalEvent) {
            is PrireTixInStoreExternalEvent.DidClickStoreSearch ->
                handleExternalEvent(
                    PrireTixExternalEvent.DidClickStoreSearch(
                        fulfillmentMethod = FulfillmentMethod.INSTORE,
                        searchUserLocation = externalEvent.searchUserLocation,
                        showFlyersButton = modelState.showFlyersButton,
                    ),
                )
            is PrireTixPickUpExternalEvent.DidClickStoreSearch ->
                handleExternalEvent(
                    PrireTixExternalEvent.DidClickStoreSearch(
                        fulfillmentMethod = FulfillmentMethod.PICKUP,
                        searchUserLocation = externalEvent.searchUserLocation,
                        showFlyersButton = modelState.showFlyersButton,
                    ),
                )

            // These two delivery events carry no data and are re-raised as fixed events.
            PrireTixDeliveryExternalEvent.DidTapAddNewDeliveryAddress -> handleExternalEvent(PrireTixExternalEvent.DidAddNewDeliveryAddress)
            PrireTixDeliveryExternalEvent.DidTapHomeDeliveryAddress -> handleExternalEvent(PrireTixExternalEvent.DidClickHomeDeliveryAddress)

            is PrireTixPickUpExternalEvent.DidClickSeeStoreDetails ->
                handleExternalEvent(
                    PrireTixExternalEvent.DidTapStoreInfo(
                        storeId = externalEvent.storeId,
                        fulfillmentMethod = FulfillmentMethod.PICKUP,
                        coordinates = externalEvent.coordinates,
                        showFlyersButton = modelState.showFlyersButton,
                    ),
                )

            is PrireTixInStoreExternalEvent.DidClickSeeStoreDetails ->
                handleExternalEvent(
                    PrireTixExternalEvent.DidTapStoreInfo(
                        storeId = externalEvent.storeId,
                        fulfillmentMethod = FulfillmentMethod.INSTORE,
                        coordinates = externalEvent.coordinates,
                        showFlyersButton = modelState.showFlyersButton,
                    ),
                )

            is PrireTixDeliveryExternalEvent.DidTapStoreInfo ->
                handleExternalEvent(
                    PrireTixExternalEvent.DidTapStoreInfo(
                        storeId = externalEvent.storeId,
                        fulfillmentMethod = FulfillmentMethod.DELIVERY,
                        coordinates = externalEvent.coordinates,
                        showFlyersButton = modelState.showFlyersButton,
                    ),
                )
            is PrireTixDeliveryExternalEvent.DidTapExplorePickUp -> {
                // Switches to PICKUP directly, without the authentication check that
                // onFulfillmentMethodSelected applies.
                updateState { copy(selectedFulfillmentMethod = FulfillmentMethod.PICKUP) }
                onFulfillmentMethodVisible(FulfillmentMethod.PICKUP)
            }
            is PrireTixDeliveryExternalEvent.DidTapShopThisStore -> onShopThisStore(
                storeId = externalEvent.storeId,
                waysToShop = WaysToShop.Delivery,
            )
            is PrireTixPickUpExternalEvent.DidTapShopThisStore -> onShopThisStore(
                storeId = externalEvent.storeId,
                waysToShop = externalEvent.waysToShop,
            )
            is PrireTixInStoreExternalEvent.DidTapShopThisStore -> onShopThisStore(
                storeId = externalEvent.storeId,
                waysToShop = WaysToShop.InStore,
            )
            is PrireTixPickUpExternalEvent.DidTapMap -> didTapMap(
                coordinates = externalEvent.coordinates,
                selectedFulfillmentMethod = FulfillmentMethod.PICKUP,
            )
            is PrireTixDeliveryExternalEvent.DidTapMap -> didTapMap(
                coordinates = externalEvent.coordinates,
                selectedFulfillmentMethod = FulfillmentMethod.DELIVERY,
            )
            is PrireTixInStoreExternalEvent.DidTapMap -> didTapMap(
                coordinates = externalEvent.coordinates,
                selectedFulfillmentMethod = FulfillmentMethod.INSTORE,
            )
        }
    }

    /**
     * The tapped label is passed on to the back-press handler unchanged.
     */
    private fun onCancel(label: String) = BackPressedHandler(this)(label)

    /**
     * The label is ignored; skipping always shows the skip confirmation action.
     */
    private fun onSkip(label: String) = ShowSkipConfirmationSkipAction(this)()

    override fun onAttached(args: PrireTixArguments) {
        // The base attach runs first, then the argument flags are copied into state before any
        // preselection reads them.
        super.onAttached(args)
        updateState {
            copy(
                showWaysToShopButtons = args.showWaysToShopButtons,
                showSkipButton = args.showSkipButton,
                showFlyersButton = args.showFlyersButton,
            )
        }
        val argumentsSelectedFulfillment = args.selectedFulfillmentMethod
        if (argumentsSelectedFulfillment != null) {
            // A method already in state wins over the argument, so re-attaching keeps the
            // shopper's earlier choice; the argument is used only when state has none.
            val preselectedMethod = modelState.selectedFulfillmentMethod ?: argumentsSelectedFulfillment
            // Goes through the same authentication check as a tap, so an unauthenticated
            // preselection of delivery or pickup shows the sign-in dialog instead of selecting it.
            onFulfillmentMethodSelected(preselectedMethod.name)
        }

        if (cartInteractor.isEcommEnabled()) {
            // Only with e-commerce enabled does the cart emptiness follow the cart flow for the
            // attached lifetime; otherwise it changes only in loadData.
            launchAttached {
                cartInteractor.cartState.collect { cart ->
                    updateState { copy(isShoppingCartEmpty = cart.items.isEmpty()) }
                }
            }
        }
    }

    // Back presses are only forwarded when the selector can be cancelled.
    override suspend fun handleCommonIntent(intent: CommonIntent) {
        when (intent) {
            // Back presses are dropped silently when cancel is not allowed, so the screen cannot
            // be left with the back gesture.
            CommonIntent.OnBackPressed -> if (modelState.canCancel) super.handleCommonIntent(intent)
            else -> super.handleCommonIntent(intent)
        }
    }

    /**
     * Shared by the three map-tap events; coordinates may be null and are passed on as is.
     */
    private fun didTapMap(coordinates: SwiftlyLatLong?, selectedFulfillmentMethod: FulfillmentMethod) {
        handleExternalEvent(
            PrireTixExternalEvent.DidTapMap(
                coordinates = coordinates,
                fulfillmentMethod = selectedFulfillmentMethod,
                showFlyersButton = modelState.showFlyersButton,
            ),
        )
    }

    /**
     * Intentionally empty: this composite reacts only to common intents, child events and its own
     * callbacks, not to screen intents.
     */
    override suspend fun handleIntent(modelState: PrireTixViewModelState, intent: Intent) {
    }

    /**
     * Loads the shopper account and, on success only, refreshes cart emptiness from the cart's
     * current value, which also covers the case where the cart flow is not being collected.
     */
    override suspend fun loadData(isFirstAttachment: Boolean) =
        shopperAccountInteractor.getShopperAccount().doOnSuccess { account ->
            updateState { copy(isShoppingCartEmpty = cartInteractor.cartState.value.items.isEmpty()) }
        }
}
