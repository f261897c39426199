/*
 * Drives the pick-up store screen by composing a store-search child view model, folding the
 * child's found, selected and failed events into its own state through reducers, and mapping that
 * state into a view state with a search bar, a current-location button and a list of nearby
 * stores. User intents go through handleIntent, and callbacks placed in the view state either loop
 * back through onIntent or raise external events for navigation. On attach it follows the shopper
 * account flow so the fulfillment-method state tracks the account. Becoming visible reloads store
 * details and re-runs the child search only when the stored zip code differs from the home store's
 * postal code.
 */
package com.caltano.platform.feature.priretix.presentation.pickup

import app.zendara.DidFindStoresReducer
import app.zendara.DidSelectStoreReducer
import app.zendara.FulfillmentMethodReducer
import app.zendara.InteractiveContentStateReducer
import app.zendara.PickUpStateFunction
import app.zendara.StoreDetailReducer
import app.zendara.StoreSearchFailedReducer
import com.caltano.platform.domain.auth.ShopperAccountInteractor
import com.caltano.platform.domain.store.user.UserHomeStoreInteractor
import com.caltano.platform.domain.storelocator.LocationPermission
import com.caltano.platform.feature.priretix.presentation.storesearch.FulfillmentStoreSearchResultArguments
import com.caltano.platform.feature.priretix.presentation.storesearch.FulfillmentStoreSearchResultExternalEvent.DidFindStores
import com.caltano.platform.feature.priretix.presentation.storesearch.FulfillmentStoreSearchResultExternalEvent.DidSelectStore
import com.caltano.platform.feature.priretix.presentation.storesearch.FulfillmentStoreSearchResultExternalEvent.DidStoreSearchFailed
import com.caltano.platform.feature.priretix.presentation.storesearch.FulfillmentStoreSearchResultExternalEvent.DidTapStoreInfo
import com.caltano.platform.feature.priretix.presentation.storesearch.FulfillmentStoreSearchResultIntent.OnSearchByQuery
import com.caltano.platform.feature.priretix.presentation.storesearch.FulfillmentStoreSearchResultViewModel
import com.caltano.platform.feature.priretix.presentation.util.calculateNonAuthorizedLocationAlertViewState
import com.caltano.platform.feature.priretix.presentation.util.createShopThisStoreButtonViewState
import com.caltano.platform.feature.priretix.presentation.util.getStoresListHeadLineViewState
import com.caltano.platform.feature.priretix.presentation.util.getStoresVerticalListViewState
import com.caltano.platform.framework.log.LocationSettingsPopupView
import com.caltano.platform.framework.mvi.Arguments
import com.caltano.platform.framework.mvi.ExternalEvent
import com.caltano.platform.framework.mvi.LoadState
import com.caltano.platform.framework.mvi.MviViewModel
import com.caltano.platform.framework.mvi.ViewModelDependencies
import com.caltano.platform.framework.mvi.composite.CompositeViewModel
import com.caltano.platform.framework.mvi.errors.asEmptyStateDisplayError
import com.caltano.platform.framework.mvi.mapCommonState
import com.caltano.platform.resources.Strings
import com.caltano.platform.resources.images.SemanticIcon
import com.caltano.platform.ui.componentCore.SwiftlyButtonContent
import com.caltano.platform.ui.componentCore.SwiftlyButtonHeight
import com.caltano.platform.ui.componentCore.SwiftlyButtonIcon
import com.caltano.platform.ui.componentCore.SwiftlyButtonState
import com.caltano.platform.ui.componentCore.SwiftlyButtonStyle
import com.caltano.platform.ui.componentCore.SwiftlyButtonViewState
import com.caltano.platform.ui.componentCore.SwiftlyIconOrientation
import com.caltano.platform.ui.componentCore.SwiftlySearchBarViewState
import com.caltano.platform.ui.priretix.presentation.api.model.FulfillmentMethod
import com.caltano.platform.ui.priretix.presentation.api.util.LocationSettingsPopupTapType
import com.caltano.platform.ui.priretix.presentation.api.util.logLocationSettingsPopupTapEvent
import com.caltano.platform.ui.priretix.presentation.api.util.toAvailableWayToShop
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.collectLatest
import com.caltano.platform.domain.storelocator.MobileLocationPermission

/**
 * Composite view model whose only child is the store-search view model; every child listed in
 * children must also be handled by getChildArguments, which throws for any other child.
 */
internal class DefaultPrireTixPickUpViewModel(
    private val shopperAccountInteractor: ShopperAccountInteractor,
    private val userHomeStoreInteractor: UserHomeStoreInteractor,
    private val locationPermission: LocationPermission,
    private val storeSearchResultViewModel: FulfillmentStoreSearchResultViewModel,
    viewModelDependencies: ViewModelDependencies,
    singleThreadDispatcher: CoroutineDispatcher,
) : CompositeViewModel<PrireTixPickUpViewModelState, PrireTixPickUpArguments, PrireTixPickUpIntent, PrireTixPickUpViewState, PrireTixPickUpExternalEvent>(
    children = listOf(storeSearchResultViewModel),
    singleThreadDispatcher = singleThreadDispatcher,
    viewModelDependencies = viewModelDependencies,
    modelStateFactory = PrireTixPickUpModelStateFactory.INSTANCE,
), PrireTixPickUpViewModel {

    /**
     * Dispatches each intent to one branch; results reach the screen through updateState, dialogs
     * or external events rather than a return value.
     */
    override suspend fun handleIntent(state: PrireTixPickUpViewModelState, intent: PrireTixPickUpIntent) {
        when (intent) {
            is PrireTixPickUpIntent.OnUserCurrentLocationTapped -> {
                // The permission result picks the path: go on to a location-based store search, or
                // explain through a dialog that permission is missing.
                val permissionGranted = locationPermission.request()
                if (permissionGranted) {
                    // The flag sent is read from the state passed into handleIntent, whereas the
                    // plain search bar tap always sends false.
                    handleExternalEvent(PrireTixPickUpExternalEvent.DidClickStoreSearch(state.searchUserLocation))
                } else {
                    // Both dialog callbacks re-enter through onIntent, so the dialog's buttons are
                    // handled by the two settings and not-now branches below rather than inline
                    // here.
                    val dialogViewState = calculateNonAuthorizedLocationAlertViewState(
                        viewModelDependencies = viewModelDependencies,
                        onPermissionDialogConfirmed = ::onPermissionDialogConfirmed,
                        onPermissionDialogDismissed = ::onPermissionDialogDismissed,
                    )
                    // The dialog is shown before the popup-view event is logged, so the log entry
                    // follows an actual display.
                    showDialog(dialogViewState)
                    viewModelDependencies.logger.logEvent(LocationSettingsPopupView.instance)
                }
            }

            is PrireTixPickUpIntent.OnNoPermissionsDialogSystemSettingsPressed -> {
                // The dialog is closed first so it is not left open behind the system settings
                // screen.
                dismissDialog()
                logLocationSettingsPopupTapEvent(viewModelDependencies.logger, LocationSettingsPopupTapType.GoToSettings)
                (locationPermission as MobileLocationPermission).permissionsController.openAppSettings()
            }

            is PrireTixPickUpIntent.OnNoPermissionsDialogNotNowPressed -> {
                // Closes the dialog and logs the dismiss tap; no permission request is repeated
                // here.
                dismissDialog()
                logLocationSettingsPopupTapEvent(viewModelDependencies.logger, LocationSettingsPopupTapType.Dismiss)
            }

            // Runs each time the screen becomes visible and does nothing unless the home store's
            // postal code differs from the stored zip code.
            PrireTixPickUpIntent.OnVisible -> {
                val userHomeStore = userHomeStoreInteractor.userHomeStore

                // For example, a stored zip of null with a home store postal code of "12345" gives
                // true; both null gives false and nothing happens; a stored zip with no home store
                // gives true.
                val storeZipCodeInStateHasChangedModel = modelState.storeZipCode != userHomeStore?.location?.postalCode

                if (storeZipCodeInStateHasChangedModel) {
                    // The reducer also runs with a null home store, in which case no search is
                    // started below.
                    updateState { StoreDetailReducer(userHomeStore)(this) as PrireTixPickUpViewModelState }
                    // A new search runs only when there is a home store, using its postal code as
                    // the query.
                    userHomeStore?.let { storeLocation ->
                        storeSearchResultViewModel.onIntent(OnSearchByQuery(storeLocation.location.postalCode, false))
                    }
                }
            }
            is PrireTixPickUpIntent.OnStoreSelectionProcessingChanged -> {
                // Folds the processing change into state; mapViewState reads
                // isStoreSelectionProcessing from it for the shop-this-store button.
                updateState { InteractiveContentStateReducer(intent, 0)(this) as PrireTixPickUpViewModelState }
            }
        }
    }

    /**
     * Passed as the dialog's confirm callback; routes into the system settings branch.
     */
    private fun onPermissionDialogConfirmed() {
        onIntent(PrireTixPickUpIntent.OnNoPermissionsDialogSystemSettingsPressed)
    }

    /**
     * Passed as the dialog's dismiss callback; routes into the not-now branch.
     */
    private fun onPermissionDialogDismissed() {
        onIntent(PrireTixPickUpIntent.OnNoPermissionsDialogNotNowPressed)
    }

    /**
     * Gives the store-search child fixed pick-up arguments; the arguments passed to this view
     * model are not used to build them.
     */
    override fun getChildArguments(child: MviViewModel<*, *, *, *>, args: PrireTixPickUpArguments): Arguments {
        return when {
            // Matched by equality against the single child held in a field.
            child == storeSearchResultViewModel -> FulfillmentStoreSearchResultArguments(
                false,
                FulfillmentMethod.PICKUP,
            )
            else ->
                throw IllegalArgumentException("Unknown child $child")
        }
    }

    /**
     * Translates events raised by the store-search child into state updates, or forwards them as
     * this view model's own external events.
     */
    override fun handleChildExternalEvent(externalEvent: ExternalEvent) {
        when (externalEvent) {
            is DidFindStores -> updateState { DidFindStoresReducer(externalEvent)(this) as PrireTixPickUpViewModelState }
            is DidSelectStore -> updateState {
                // Builds a fresh list in which only the store whose id matches is marked selected:
                // stores A, B, C with storeId B give false, true, false. With no stores yet, an
                // empty list is passed.
                DidSelectStoreReducer(
                    externalEvent,
                    modelState.stores?.mapTo(ArrayList()) { it.copy(selected = it.id == externalEvent.storeId) } ?: ArrayList(),
                )(this) as PrireTixPickUpViewModelState
            }
            is DidStoreSearchFailed -> updateState { StoreSearchFailedReducer(externalEvent, 0)(this) as PrireTixPickUpViewModelState }
            is DidTapStoreInfo -> handleExternalEvent(
                PrireTixPickUpExternalEvent.DidClickSeeStoreDetails(
                    externalEvent.coordinates,
                    externalEvent.storeId,
                ),
            )
        }
    }

    /**
     * Builds the whole screen from the given state in one pass; runs on each state change.
     */
    @Suppress("CyclomaticComplexMethod", "LongMethod")
    override fun mapViewState(currentState: PrireTixPickUpViewModelState): PrireTixPickUpViewState {
        val pickUpState = currentState
        val stringProvider = viewModelDependencies.stringProvider
        val commonViewState = mapCommonState(pickUpState, stringProvider)
        // A null zip code shows as an empty search text.
        val searchQuery = modelState.storeZipCode.orEmpty()
        val searchQueryPlaceholder = stringProvider.string(Strings.fulfillment_selector_search)

        // The text field is disabled, so a tap raises the store-search event instead of opening
        // inline editing.
        val searchBarViewState = SwiftlySearchBarViewState(
            text = searchQuery,
            hint = searchQueryPlaceholder,
            textFieldIsDisabled = true,
            onTextFieldPressed = ::onSearchStore,
        )

        // The location button is always active; its click first updates state and then starts the
        // permission flow.
        val userCurrentLocationButtonViewState = SwiftlyButtonViewState(
            content = SwiftlyButtonContent.IconWithText(
                text = stringProvider.string(Strings.fulfillment_selector_location),
                icon = SwiftlyButtonIcon(SemanticIcon.Location, SwiftlyIconOrientation.Leading),
            ),
            style = SwiftlyButtonStyle.Secondary,
            height = SwiftlyButtonHeight.Tall,
            state = SwiftlyButtonState.Active,
            onClick = ::handleUserCurrentLocationTapped,
        )

        val childModelState = pickUpState.childrenViewState
        // Without a zip code there is nothing to list, so the stores section is omitted entirely.
        val storesInTheAreaViewState = if (pickUpState.storeZipCode == null) {
            null
        } else {
            // Initialized means the child has not started loading yet, which is treated as loading
            // so the list does not flash empty.
            val cameFromDirectLinkLike =
                childModelState.dataLoadState == LoadState.Initialized
            // For example, Initialized or Loading shows the loading list; any other load state
            // shows the stores as they are.
            val isStoresInTheAreaViewStateLoading =
                cameFromDirectLinkLike || childModelState.dataLoadState is LoadState.Loading
            // The headline carries the map tap callback, which raises DidTapMap with the current
            // query coordinates.
            val headLineViewState = getStoresListHeadLineViewState(stringProvider, ::onMapTap)

            val storesListViewState = getStoresVerticalListViewState(
                shouldDisplaySearchLoadingState = isStoresInTheAreaViewStateLoading,
                list = pickUpState.stores,
                headlineViewState = headLineViewState,
                emptyMessage = null,
            )

            // Enabled unless the selected store is already the user's pick-up store
            val isStoresInTheAreaShopThisButtonEnabled =
                pickUpState.userFulfillmentMethod != FulfillmentMethod.PICKUP ||
                    pickUpState.selectedStoreId != pickUpState.userStoreId

            // Pairs the store list with a button whose look depends on both the processing flag
            // and the enabled rule above.
            PickUpStoresInTheAreaViewState(
                storesListViewState,
                createShopThisStoreButtonViewState(
                    pickUpState.isStoreSelectionProcessing,
                    isStoresInTheAreaShopThisButtonEnabled,
                    viewModelDependencies = viewModelDependencies,
                    onClick = ::shopThisStore,
                ),
            )
        }

        // A pick-up error is turned into an empty-state view; no error gives null.
        val errorViewState = pickUpState.pickUpError.let { error ->
            if (error == null) {
                null
            } else {
                error.asEmptyStateDisplayError(stringProvider).emptyStateViewState
            }
        }

        // The stores section is dropped whenever an error is present, so the error view and the
        // list never appear together.
        return PrireTixPickUpViewState(
            commonViewState = commonViewState,
            searchBarViewState = searchBarViewState,
            currentLocationButtonViewState = userCurrentLocationButtonViewState,
            storesInTheArea = storesInTheAreaViewState.takeIf { pickUpState.pickUpError == null },
            pickUpErrorViewState = errorViewState,
        )
    }

    /**
     * Raises a store search request that is not based on the user's location.
     */
    private fun onSearchStore() =
        handleExternalEvent(PrireTixPickUpExternalEvent.DidClickStoreSearch(false))

    /**
     * Handler for the current-location button placed into the view state.
     */
    private fun handleUserCurrentLocationTapped() {
        // Sends the location intent together with the PickUpStateFunction state change, so the
        // location branch of handleIntent reads searchUserLocation from state this function may
        // have set.
        updateStateAfter({ PickUpStateFunction(0)(this) as PrireTixPickUpViewModelState }) {
            onIntent(PrireTixPickUpIntent.OnUserCurrentLocationTapped)
        }
    }

    /**
     * Raises DidTapMap with the query coordinates held in the model state at tap time.
     */
    private fun onMapTap(source: String) =
        handleExternalEvent(PrireTixPickUpExternalEvent.DidTapMap(modelState.queryCoordinates))

    /**
     * Does nothing when no store is selected; otherwise it sends the selected id and the pick-up
     * way to shop derived from that store's ways to shop.
     */
    private fun shopThisStore() = modelState.selectedStoreId?.let { selectedStoreId ->
        handleExternalEvent(
            PrireTixPickUpExternalEvent.DidTapShopThisStore(
                selectedStoreId,
                FulfillmentMethod.PICKUP.toAvailableWayToShop(modelState.selectedStoreWaysToShop),
            ),
        )
    }

    /**
     * Base attach work runs first, then account tracking starts for as long as the view model
     * stays attached.
     */
    override fun onAttached(args: PrireTixPickUpArguments) {
        super.onAttached(args)

        // The StateFlow skips repeated equal account states. collectLatest drops work on an
        // older account once a newer one arrives.
        launchAttached {
            // Each account value is folded into state through FulfillmentMethodReducer, which
            // feeds the fulfillment-method check that decides whether the shop-this-store button
            // is enabled.
            shopperAccountInteractor.shopperAccountState
                .collectLatest { shopperAccount ->
                    updateState { FulfillmentMethodReducer(shopperAccount, 0)(this) as PrireTixPickUpViewModelState }
                }
        }
    }
}
