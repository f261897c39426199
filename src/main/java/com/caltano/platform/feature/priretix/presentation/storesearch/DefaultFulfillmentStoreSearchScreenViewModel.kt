/*
 * Runs a store-search screen where the shopper picks a store and confirms it for a fulfillment
 * method. It wraps one child search-result view model, which gets its location and method from
 * this screen's arguments. The child's external events either change this model state or are
 * re-raised as screen-level events. Confirming goes through handleIntent, which may ask to empty
 * the cart first and then calls updateShopperAccount. onAttached seeds the fulfillment method and
 * flyers flag and starts watching the cart, onActive starts watching the home store, and
 * mapViewState reads the state they fill to build the search bar and two optional buttons.
 */
package com.caltano.platform.feature.priretix.presentation.storesearch

import com.caltano.platform.domain.auth.ShopperAccountInteractor
import com.caltano.platform.domain.cart.CartInteractor
import com.caltano.platform.domain.priretix.model.WaysToShop
import com.caltano.platform.domain.store.user.UserHomeStoreInteractor
import com.caltano.platform.domain.storelocator.LocationPermission
import com.caltano.platform.feature.cart.presentation.mapper.emptyYourCartDialogViewState
import com.caltano.platform.framework.mvi.Arguments
import com.caltano.platform.framework.mvi.ExternalEvent
import com.caltano.platform.framework.mvi.Intent
import com.caltano.platform.framework.mvi.ModelState
import com.caltano.platform.framework.mvi.MviViewModel
import com.caltano.platform.framework.mvi.ViewModelDependencies
import com.caltano.platform.framework.mvi.ViewState
import com.caltano.platform.framework.mvi.composite.CompositeViewModel
import com.caltano.platform.framework.mvi.mapCommonState
import com.caltano.platform.framework.outcome.flatMapSuccess
import com.caltano.platform.resources.AndroidSwiftlyStringProvider
import com.caltano.platform.resources.Strings
import com.caltano.platform.resources.images.SemanticIcon
import com.caltano.platform.ui.componentCore.SearchBarStyle
import com.caltano.platform.ui.componentCore.SwiftlyButtonContent
import com.caltano.platform.ui.componentCore.SwiftlyButtonHeight
import com.caltano.platform.ui.componentCore.SwiftlyButtonIcon
import com.caltano.platform.ui.componentCore.SwiftlyButtonState
import com.caltano.platform.ui.componentCore.SwiftlyButtonStyle
import com.caltano.platform.ui.componentCore.SwiftlyButtonViewState
import com.caltano.platform.ui.componentCore.SwiftlyIconOrientation
import com.caltano.platform.ui.componentCore.SwiftlySearchBarViewState
import com.caltano.platform.ui.componentCore.ToastAlertViewState
import com.caltano.platform.ui.priretix.presentation.api.model.FulfillmentMethod
import com.caltano.platform.ui.priretix.presentation.api.util.toAvailableWayToShop
import com.caltano.platform.ui.priretix.presentation.api.util.toFulfillmentMethod
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Composite parent of storeSearchResultViewModel, the only entry in children, so the framework
 * routes that child's arguments and external events through the overrides below.
 */
internal class DefaultFulfillmentStoreSearchScreenViewModel(
    override val storeSearchResultViewModel: FulfillmentStoreSearchResultViewModel,
    internal val locationPermission: LocationPermission,
    internal val shopperAccountInteractor: ShopperAccountInteractor,
    internal val userHomeStoreInteractor: UserHomeStoreInteractor,
    internal val cartInteractor: CartInteractor,
    viewModelDependencies: ViewModelDependencies,
    singleThreadDispatcher: CoroutineDispatcher,
) : CompositeViewModel<FulfillmentStoreSearchScreenModelState, FulfillmentStoreSearchScreenArguments, FulfillmentStoreSearchScreenIntent.SelectStore, FulfillmentStoreSearchScreenViewState, FulfillmentStoreSearchScreenExternalEvent>(
    children = listOf(storeSearchResultViewModel),
    singleThreadDispatcher = singleThreadDispatcher,
    viewModelDependencies = viewModelDependencies,
    modelStateFactory = FulfillmentStoreSearchScreenModelStateFactory.INSTANCE
), FulfillmentStoreSearchScreenViewModel {

    /**
     * Builds the child's arguments straight from the screen arguments, not from model state, so
     * the child always searches with the location and method given when the screen was opened.
     */
    override fun getChildArguments(child: MviViewModel<*, *, *, *>, args: FulfillmentStoreSearchScreenArguments): Arguments {
        val state = args
        return when (child) {
            // The only child registered; any other view model passed here throws, which also
            // catches a child added to children without a case here.
            storeSearchResultViewModel -> FulfillmentStoreSearchResultArguments(
                state.searchUserLocation,
                state.fulfillmentMethod
            )

            else -> throw IllegalArgumentException("Unknown child $child")
        }
    }

    /**
     * Only storesFound and isSettingStore feed the confirm button, so the found and failed cases
     * below both clear the loading flag and decide whether that button exists at all.
     */
    override fun handleChildExternalEvent(externalEvent: ExternalEvent) {
        when (externalEvent) {
            is FulfillmentStoreSearchResultExternalEvent.DidStoreSearchFailed -> updateState {
                copy(
                    isSettingStore = false,
                    storesFound = false
                )
            }

            is FulfillmentStoreSearchResultExternalEvent.DidFindStores -> updateState {
                copy(
                    isSettingStore = false,
                    storesFound = true
                )
            }

            is FulfillmentStoreSearchResultExternalEvent.DidSearchByUserLocation -> {
                // A location-based search moves the query point, which the map tap reads, to the
                // searched coordinates.
                updateState {
                    copy(
                        queryCoordinates = externalEvent.searchCoordinates,
                    )
                }
            }

            is FulfillmentStoreSearchResultExternalEvent.DidSelectStore -> updateState {
                // Choosing a store in the list only selects it; the confirm button sets it.
                copy(
                    isSettingStore = false,
                    selectedStoreId = externalEvent.storeId,
                    selectedStoreWaysToShop = externalEvent.storeWaysToShop
                )
            }

            is FulfillmentStoreSearchResultExternalEvent.DidTapMap -> {
                // A map tap is dropped when no fulfillment method has been set, since the screen
                // event needs a non-null method.
                val fulfillmentMethod = modelState.fulfillmentMethod
                if (fulfillmentMethod != null) {
                    // Sends the coordinates of the last location-based search, not the tap point,
                    // together with the child's searchAllStores flag.
                    handleExternalEvent(
                        FulfillmentStoreSearchScreenExternalEvent.DidTapMap(
                            coordinates = modelState.queryCoordinates,
                            fulfillmentMethod = fulfillmentMethod,
                            searchAllStores = externalEvent.searchAllStores
                        )
                    )
                }
            }

            is FulfillmentStoreSearchResultExternalEvent.DidTapStoreInfo -> {
                // Adds the flyers flag, stored in onAttached, to the child's store-info tap before
                // passing it on.
                handleExternalEvent(
                    FulfillmentStoreSearchScreenExternalEvent.DidTapStoreInfo(
                        storeId = externalEvent.storeId,
                        fulfillmentMethod = externalEvent.fulfillmentMethod,
                        coordinates = externalEvent.coordinates,
                        showFlyersButton = modelState.showFlyersButton
                    )
                )
            }
        }
    }

    /**
     * Handles the confirm button: either shows the empty-cart dialog or updates the shopper
     * account directly.
     */
    override suspend fun handleIntent(state: FulfillmentStoreSearchScreenModelState, intent: FulfillmentStoreSearchScreenIntent.SelectStore) {
        when (intent) {
            is FulfillmentStoreSearchScreenIntent.SelectStore -> {
                val isShoppingCartEmpty = modelState.isShoppingCartEmpty
                // Counts as the home store only when the ids match and the method is not in-store.
                // For example, cart of 2 items, selected id equal to userStoreId, method INSTORE:
                // isUserHomeStore is false, so the dialog is shown. With any other method the
                // account is updated at once and the cart is kept.
                val isUserHomeStore = modelState.selectedStoreId == modelState.userStoreId &&
                        modelState.fulfillmentMethod != FulfillmentMethod.INSTORE

                // A non-empty cart has to be emptied before switching to another store
                val shouldEmptyCart = !isShoppingCartEmpty && !isUserHomeStore

                if (shouldEmptyCart) {
                    // Dismissing clears isSettingStore so the button leaves its Loading state.
                    // Confirming deletes the cart items, and the store is set only if that
                    // succeeds.
                    showDialog(
                        emptyYourCartDialogViewState(
                            stringProvider = viewModelDependencies.stringProvider,
                            onDismiss = { dismissDialog(); updateState { copy(isSettingStore = false) } },
                            onConfirm = ::emptyShoppingCart
                        )
                    )
                } else {
                    // No cart conflict, so the selected store and method go straight to the
                    // shopper account.
                    launchActive { updateShopperAccount() }
                }
            }
        }
    }

    override fun mapViewState(currentState: FulfillmentStoreSearchScreenModelState): FulfillmentStoreSearchScreenViewState {

        // Rebuilt from each model state. The confirm button is null until the child reports stores
        // found, and the location button is null unless showCurrentLocationButton is set.
        return FulfillmentStoreSearchScreenViewState(
            commonViewState = mapCommonState(currentState, viewModelDependencies.stringProvider),
            searchBarViewState = SwiftlySearchBarViewState(
                id = "StoreSearch.SearchBar",
                text = currentState.searchQuery,
                style = SearchBarStyle.TopBar,
                onValueChanged = { onSearchQueryChanged(it) },
                onClearTextIconClicked = { onSearchQueryCleared(it) },
                onFocusChanged = {},
                onSearch = { onSearchQuerySubmitted(it) },
                onCancelPressed = { onBackPressedFromQueryCancel(it) },
            ),
            shopThisStoreButtonViewState = if (currentState.storesFound) {
                SwiftlyButtonViewState(
                    id = "StoreSearch.ShopThisStoreButton",
                    content = SwiftlyButtonContent.Text(
                        text = (viewModelDependencies.stringProvider as AndroidSwiftlyStringProvider).string(
                            Strings.fulfillment_selector_confirm
                        )
                    ),
                    style = SwiftlyButtonStyle.Primary,
                    state = when {
                        // Checked before loading, so the current home store with its current
                        // method stays Inactive even while a save is running. For example,
                        // selectedStoreId = userStoreId = 42 and fulfillmentMethod equal to the
                        // mapped userWaysToShop gives Inactive. Changing the method makes the same
                        // store Active again.
                        currentState.selectedStoreId == currentState.userStoreId && currentState.fulfillmentMethod == currentState.userWaysToShop.toFulfillmentMethod() -> {
                            SwiftlyButtonState.Inactive
                        }

                        // Reached only for a different store or method, and shows progress until
                        // isSettingStore is reset.
                        currentState.isSettingStore -> {
                            SwiftlyButtonState.Loading
                        }

                        else -> {
                            SwiftlyButtonState.Active
                        }
                    },
                    height = SwiftlyButtonHeight.Tall,
                    onClick = { onSelectStore() },
                )
            } else null,
            currentLocationButtonViewState = if (currentState.showCurrentLocationButton) {
                // Built only when the model state asks for the current-location button. It is
                // always Active when shown.
                SwiftlyButtonViewState(
                    id = "StoreSearch.CurrentLocationButton",
                    content = SwiftlyButtonContent.IconWithText(
                        text = (viewModelDependencies.stringProvider as AndroidSwiftlyStringProvider).string(
                            Strings.fulfillment_selector_location
                        ),
                        icon = SwiftlyButtonIcon(
                            icon = SemanticIcon.Location,
                            orientation = SwiftlyIconOrientation.Leading
                        )
                    ),
                    style = SwiftlyButtonStyle.Secondary,
                    state = SwiftlyButtonState.Active,
                    height = SwiftlyButtonHeight.Tall,
                    onClick = { onLocationClicked() }
                )
            } else null,
        )
    }

    /**
     * Home-store observation runs while the screen is active, so userStoreId is refreshed each
     * time the screen becomes active.
     */
    override fun onActive() {
        super.onActive()
        // Page views are logged by the navigation router; the home store's id feeds userStoreId.
        launchActive { observeUserHomeStore() }
    }

    /**
     * Seeds state from the arguments before the cart collector starts.
     */
    override fun onAttached(args: FulfillmentStoreSearchScreenArguments) {
        super.onAttached(args)
        // The fulfillment method and the flyers flag come from the arguments; the store-info event
        // reads the flag later.
        updateState {
            copy(
                fulfillmentMethod = args.fulfillmentMethod,
                showFlyersButton = args.showFlyersButton,
            )
        }

        // The cart is only observed when e-commerce is enabled
        if (cartInteractor.isEcommEnabled()) {
            // Keeps isShoppingCartEmpty in step with every cart emission for as long as the screen
            // is attached. Without e-commerce the flag keeps the factory's initial value, which
            // handleIntent then uses for the cart check.
            launchAttached {
                cartInteractor.cartState.collect { shoppingCart ->
                    updateState { copy(isShoppingCartEmpty = shoppingCart.items.isEmpty()) }
                }
            }
        }
    }

    /**
     * Target of the dialog's confirm. Deleting the cart items must succeed before the store is
     * switched, so an error leaves the account unchanged.
     */
    private fun emptyShoppingCart() {
        launchActive {
            cartInteractor.deleteShoppingCartItems()
                .doOnSuccess { updateShopperAccount() }
                .doOnError {
                    // On failure an error toast is shown and the loading flag is cleared so the
                    // button can be tapped again.
                    showCommonErrorAlert()
                    updateState { copy(isSettingStore = false) }
                }
        }
    }

    /**
     * Shows a generic error toast, built from the common error string through the Android string
     * provider.
     */
    internal suspend fun showCommonErrorAlert() {
        showToastAlert(
            ToastAlertViewState.Error(
                title = (viewModelDependencies.stringProvider as AndroidSwiftlyStringProvider).string(Strings.common_error)
            )
        )
    }

    /**
     * Saves the selected store and method to the shopper account, then clears isSettingStore.
     */
    internal suspend fun updateShopperAccount() {
        // Maps the chosen method to a way to shop offered by the selected store. Null when no
        // method is set, which leaves waysToShop null in the saved attributes.
        val fulfillmentMethod =
            modelState.fulfillmentMethod
                ?.toAvailableWayToShop(modelState.selectedStoreWaysToShop)

        val storeId = modelState.selectedStoreId
        // With no store selected nothing is sent, and the method only falls through to the reset
        // below.
        if (storeId != null) {
            // Reads the current account and writes back its attributes with only selectedStore and
            // waysToShop replaced, keeping the other attributes. The result handler gets
            // WaysToShop.Unknown when no method was resolved.
            shopperAccountInteractor.getShopperAccount()
                .flatMapSuccess { shopperAccount ->
                    shopperAccountInteractor.updateShopperAccount(
                        shopperAccount.attributes.copy(
                            selectedStore = storeId,
                            waysToShop = fulfillmentMethod?.value,
                        )
                    )
                }
                .doOnSuccess(UpdateShopperAccountResultHandler(fulfillmentMethod ?: WaysToShop.Unknown, this, storeId))
                .doOnError(UpdateShopperAccountErrorHandler(this))
        }

        // Runs whether or not a store was selected, so the confirm button never stays in Loading
        // after this call.
        updateState { copy(isSettingStore = false) }
    }
}
