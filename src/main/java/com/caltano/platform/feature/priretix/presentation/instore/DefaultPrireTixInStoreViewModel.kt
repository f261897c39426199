/*
 * Backs the in-store store picker screen. It nests one store-search child view model and sends it
 * a postal-code query built from the user's home store. The child's result events are folded into
 * this model state, and mapViewState turns that state into a search bar, a use-my-location button,
 * a stores list with a shop-this-store button, and an error empty state. Location permission
 * requests, the settings dialog and navigation all go out as external events or dialogs. While the
 * screen is attached, the shopper account stream keeps the user's store and fulfillment method
 * current.
 */
package com.caltano.platform.feature.priretix.presentation.instore

import com.caltano.platform.domain.auth.DefaultShopperAccountInteractor
import com.caltano.platform.domain.auth.ShopperAccountInteractor
import com.caltano.platform.domain.store.user.DefaultHomeUserStoreInteractor
import com.caltano.platform.domain.store.user.UserHomeStoreInteractor
import com.caltano.platform.domain.storelocator.LocationPermission
import com.caltano.platform.domain.storelocator.MobileLocationPermission
import com.caltano.platform.feature.priretix.presentation.storesearch.FulfillmentStoreSearchResultArguments
import com.caltano.platform.feature.priretix.presentation.storesearch.FulfillmentStoreSearchResultExternalEvent
import com.caltano.platform.feature.priretix.presentation.storesearch.FulfillmentStoreSearchResultIntent
import com.caltano.platform.feature.priretix.presentation.storesearch.FulfillmentStoreSearchResultViewModel
import com.caltano.platform.feature.priretix.presentation.util.calculateNonAuthorizedLocationAlertViewState
import com.caltano.platform.feature.priretix.presentation.util.createShopThisStoreButtonViewState
import com.caltano.platform.feature.priretix.presentation.util.getStoresListHeadLineViewState
import com.caltano.platform.feature.priretix.presentation.util.getStoresVerticalListViewState
import com.caltano.platform.framework.config.AppConfigurationProviderImpl
import com.caltano.platform.framework.log.LocationSettingsPopupView
import com.caltano.platform.framework.mvi.Arguments
import com.caltano.platform.framework.mvi.ExternalEvent
import com.caltano.platform.framework.mvi.LoadState
import com.caltano.platform.framework.mvi.MviViewModel
import com.caltano.platform.framework.mvi.ViewModelDependencies
import com.caltano.platform.framework.mvi.ViewState
import com.caltano.platform.framework.mvi.composite.CompositeViewModel
import com.caltano.platform.framework.mvi.errors.asEmptyStateDisplayError
import com.caltano.platform.framework.mvi.mapCommonState
import com.caltano.platform.resources.AndroidSwiftlyStringProvider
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
import dev.icerock.moko.permissions.PermissionsControllerImpl
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.collectLatest
import com.caltano.platform.domain.priretix.model.WaysToShop
import com.caltano.platform.ui.priretix.presentation.api.util.toFulfillmentMethod

/**
 * Composite view model whose single child, storeSearchResultViewModel, is registered with the
 * parent through the list passed to the superclass. Its state and events come back through
 * getChildArguments, handleChildExternalEvent and currentState.childrenViewState.
 */
class DefaultPrireTixInStoreViewModel(
    private val shopperAccountInteractor: ShopperAccountInteractor,
    private val userHomeStoreInteractor: UserHomeStoreInteractor,
    private val locationPermission: LocationPermission,
    private val storeSearchResultViewModel: FulfillmentStoreSearchResultViewModel,
    viewModelDependencies: ViewModelDependencies,
    singleThreadDispatcher: CoroutineDispatcher,
) : CompositeViewModel<PrireTixInStoreViewModelState, PrireTixInStoreArguments, PrireTixInStoreIntent, PrireTixInStoreViewState, PrireTixInStoreExternalEvent>(
        listOf(storeSearchResultViewModel),
        singleThreadDispatcher,
        viewModelDependencies,
        PrireTixInStoreModelStateFactory.INSTANCE,
    ),
    PrireTixInStoreViewModel {
    /**
     * Handles every screen intent; the permission-dialog intents are also raised by the dialog
     * callbacks built in the location branch.
     */
    override suspend fun handleIntent(
        state: PrireTixInStoreViewModelState,
        intent: PrireTixInStoreIntent,
    ) {
        when (intent) {
            is PrireTixInStoreIntent.OnVisible -> {
                // Reads the home store directly from the interactor each time the screen becomes
                // visible, so a home store changed elsewhere is picked up on the next visit.
                val userHomeStore = (userHomeStoreInteractor as DefaultHomeUserStoreInteractor).userHomeStore
                // Re-searching happens only when the known postal code differs from the home
                // store's. When both are null, the comparison is equal and nothing runs; when only
                // the state has a postal code, the state code is cleared to null and no search is
                // sent.
                if (modelState.storeZipCode != userHomeStore?.location?.postalCode) {
                    // An existing userStoreId (for example one set from the account stream) is
                    // kept; the home store id only fills it when it is still null.
                    updateState {
                        copy(
                            userStoreId = userStoreId ?: userHomeStore?.storeId,
                            storeZipCode = userHomeStore?.location?.postalCode,
                        )
                    }
                    // Skipped entirely when there is no home store, so the child is never asked to
                    // search with a missing postal code.
                    userHomeStore?.apply {
                        // The child performs the search and later answers with DidFindStores or
                        // DidStoreSearchFailed, handled in handleChildExternalEvent.
                        storeSearchResultViewModel.onIntent(
                            FulfillmentStoreSearchResultIntent.OnSearchByQuery(
                                searchQuery = location.postalCode,
                            ),
                        )
                    }
                }
            }

            is PrireTixInStoreIntent.OnUserCurrentLocationTapped -> {
                // Suspends until the platform permission prompt resolves, and yields true only
                // when location access ends up granted.
                val wasPermissionGranted = (locationPermission as MobileLocationPermission).request()
                if (wasPermissionGranted) {
                    // Uses the searchUserLocation value from the state passed into this call, not
                    // from modelState.
                    handleExternalEvent(
                        PrireTixInStoreExternalEvent.DidClickStoreSearch(state.searchUserLocation),
                    )
                } else {
                    // Both dialog callbacks loop back through onIntent, so dismissing the dialog
                    // and logging the tap happen in the two branches below rather than here.
                    showDialog(
                        calculateNonAuthorizedLocationAlertViewState(
                            viewModelDependencies,
                            onPermissionDialogConfirmed = {
                                onIntent(PrireTixInStoreIntent.OnNoPermissionsDialogSystemSettingsPressed)
                            },
                            onPermissionDialogDismissed = {
                                onIntent(PrireTixInStoreIntent.OnNoPermissionsDialogNotNowPressed)
                            },
                        )
                    )
                    // Logs that the location settings popup was shown; the tap outcome is logged
                    // separately when the user picks a button.
                    viewModelDependencies.logger.logEvent(LocationSettingsPopupView.instance)
                }
            }

            is PrireTixInStoreIntent.OnStoreSelectionProcessingChanged -> updateState { copy(isStoreSelectionProcessing = intent.isProcessing) }

            is PrireTixInStoreIntent.OnNoPermissionsDialogSystemSettingsPressed -> {
                // The dialog is dismissed before leaving for system settings, so it is not still
                // showing when the user returns.
                dismissDialog()
                logLocationSettingsPopupTapEvent(viewModelDependencies.logger, LocationSettingsPopupTapType.GoToSettings)
                ((locationPermission as MobileLocationPermission).permissionsController as PermissionsControllerImpl).openAppSettings()
            }

            is PrireTixInStoreIntent.OnNoPermissionsDialogNotNowPressed -> {
                // "Not now" only closes the dialog and logs the dismissal; no permission is
                // requested again.
                dismissDialog()
                logLocationSettingsPopupTapEvent(viewModelDependencies.logger, LocationSettingsPopupTapType.Dismiss)
            }
        }
    }

    /**
     * Supplies the start arguments for each child; storeSearchResultViewModel is the only child
     * this class accepts, and any other throws.
     */
    override fun getChildArguments(
        child: MviViewModel<*, *, *, *>,
        args: PrireTixInStoreArguments,
    ): Arguments = when (child) {
        storeSearchResultViewModel -> {
            // Fixes the child to the INSTORE fulfillment method.
            FulfillmentStoreSearchResultArguments(
                false,
                FulfillmentMethod.INSTORE,
            )
        }

        else -> throw IllegalArgumentException("Unknown child $child")
    }

    /**
     * Merges the child's search results into this model state, or forwards its navigation events
     * to this screen's listeners.
     */
    override fun handleChildExternalEvent(externalEvent: ExternalEvent) {
        when (externalEvent) {
            is FulfillmentStoreSearchResultExternalEvent.DidSelectStore -> {
                // Rebuilds the list so that only the store with the tapped id is flagged selected.
                // A null list stays null.
                val stores = modelState.stores?.map { store -> store.copy(selected = store.id == externalEvent.storeId) }
                // selectedStoreId is set even when no store in the list has that id.
                updateState { copy(
                        selectedStoreId = externalEvent.storeId,
                        stores = stores,
                    )
                }
            }

            is FulfillmentStoreSearchResultExternalEvent.DidFindStores -> updateState { copy(
                    stores = externalEvent.stores,
                    selectedStoreId = externalEvent.stores?.firstOrNull { it.selected }?.id,
                    inStoreError = null,
                )
            }

            is FulfillmentStoreSearchResultExternalEvent.DidStoreSearchFailed -> updateState { copy(
                    stores = null,
                    selectedStoreId = null,
                    inStoreError = externalEvent.error,
                )
            }

            is FulfillmentStoreSearchResultExternalEvent.DidTapStoreInfo -> {
                // Store-info taps are re-emitted as this screen's own event, carrying the same
                // coordinates and store id.
                handleExternalEvent(
                    PrireTixInStoreExternalEvent.DidClickSeeStoreDetails(
                        externalEvent.coordinates,
                        externalEvent.storeId,
                    ),
                )
            }
        }
    }

    /**
     * Builds the whole screen from state. The click lambdas read modelState at tap time, so they
     * act on the latest state rather than on the state being mapped.
     */
    override fun mapViewState(currentState: PrireTixInStoreViewModelState): PrireTixInStoreViewState {
        val commonState = mapCommonState(currentState, viewModelDependencies.stringProvider)

        // The text field is disabled and only shows the postal code. The clear icon starts a fresh
        // store search that does not use the device location.
        val searchBarState = SwiftlySearchBarViewState(
            text = modelState.storeZipCode.orEmpty(),
            hint = (viewModelDependencies.stringProvider as AndroidSwiftlyStringProvider).string(Strings.fulfillment_selector_search),
            textFieldIsDisabled = true,
            onClearTextIconClicked = {
                handleExternalEvent(PrireTixInStoreExternalEvent.DidClickStoreSearch(searchUserLocation = false))
            },
        )

        // The trailing lambda is the click handler for the use-my-location button.
        val useMyLocationButtonState = SwiftlyButtonViewState(
            content = SwiftlyButtonContent.IconWithText(
                icon = SwiftlyButtonIcon(
                    icon = SemanticIcon.Location,
                    orientation = SwiftlyIconOrientation.Leading,
                ),
                text = viewModelDependencies.stringProvider.string(Strings.fulfillment_selector_location),
            ),
            style = SwiftlyButtonStyle.Secondary,
            state = SwiftlyButtonState.Active,
            height = SwiftlyButtonHeight.Tall,
        ) {
            // The state transform returns the state unchanged; the intent is dispatched inside
            // this update call.
            updateStateAfter({ this }) {
                onIntent(PrireTixInStoreIntent.OnUserCurrentLocationTapped)
            }
        }

        // With no postal code yet, no search has been made, so the stores section is left out.
        val storesInTheArea = if (currentState.storeZipCode == null) {
            null
        } else {
            val childViewState = currentState.childrenViewState
            // Initialized counts as loading as well, so the list shows its loading form until the
            // child's first search finishes.
            val loading = childViewState.dataLoadState is LoadState.Loading ||
                childViewState.dataLoadState is LoadState.Initialized
            // The map tap reads queryCoordinates from modelState when it fires.
            val headLineViewState = getStoresListHeadLineViewState(viewModelDependencies.stringProvider) {
                handleExternalEvent(PrireTixInStoreExternalEvent.DidTapMap(modelState.queryCoordinates))
            }

            val isEcommerceEnabled = (viewModelDependencies.appConfigurationProvider as AppConfigurationProviderImpl).ecommConfiguration.isEcommerceEnabled()

            // With ecommerce off, the button is disabled whenever the selected store equals the
            // user's store, including when both are null. With ecommerce on, it is disabled only
            // if the user's method is also INSTORE. For example, method DELIVERY with the same
            // store keeps it enabled.
            val disableShopThisStoreButton = if (!isEcommerceEnabled) {
                currentState.selectedStoreId == currentState.userStoreId
            } else {
                currentState.userFulfillmentMethod == FulfillmentMethod.INSTORE &&
                    currentState.selectedStoreId == currentState.userStoreId
            }

            // The final null argument goes to getStoresVerticalListViewState as given.
            StoresInTheAreaViewState(
                verticalListViewState = getStoresVerticalListViewState(
                    loading,
                    currentState.stores,
                    headLineViewState,
                    null,
                ),
                buttonViewState = createShopThisStoreButtonViewState(
                    shouldDisplayConfirmStoreLoadingState = currentState.isStoreSelectionProcessing,
                    isValid = !disableShopThisStoreButton,
                    viewModelDependencies = viewModelDependencies,
                ) {
                    // A tap with no selected store emits nothing.
                    modelState.selectedStoreId?.let { storeId ->
                        handleExternalEvent(
                            PrireTixInStoreExternalEvent.DidTapShopThisStore(storeId = storeId),
                        )
                    }
                },
            )
        }

        // Null when there is no error. Otherwise the error becomes an empty-state view through the
        // string provider.
        val emptyStateViewState = currentState.inStoreError?.asEmptyStateDisplayError(viewModelDependencies.stringProvider)?.emptyStateViewState

        // The stores section is hidden while an error is present, so the list and the error empty
        // state are never shown together.
        return PrireTixInStoreViewState(
            commonViewState = commonState,
            searchBarViewState = searchBarState,
            currentLocationButtonViewState = useMyLocationButtonState,
            storesInTheArea = storesInTheArea.takeIf { currentState.inStoreError == null },
            inStoreErrorViewState = emptyStateViewState,
        )
    }

    /**
     * Starts account tracking each time the screen is attached.
     */
    override fun onAttached(args: PrireTixInStoreArguments) {
        // The superclass attach step runs first, before the account collection is launched.
        super.onAttached(args)
        // Tracks the account state only while attached. The StateFlow skips repeated equal
        // values.
        launchAttached {
            (shopperAccountInteractor as DefaultShopperAccountInteractor).shopperAccountState
                .collectLatest { shopperAccountState ->
                    updateState { copy(
                            userStoreId = shopperAccountState?.attributes?.selectedStore,
                            userFulfillmentMethod = shopperAccountState?.attributes?.waysToShop?.let { WaysToShop.fromValue(it) }.toFulfillmentMethod(),
                        )
                    }
                }
        }
    }
}
