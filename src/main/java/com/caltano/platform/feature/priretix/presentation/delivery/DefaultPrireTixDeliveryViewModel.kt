/*
 * Drives the delivery section of a fulfillment selector. It loads the signed-in shopper's default
 * address and, once the view is visible and delivery is enabled in the app configuration, asks the
 * child store-search view model to search by that address's postal code. The child reports results
 * back as external events, which are folded into the model state. mapViewState turns that state
 * into an add-address prompt, an address card or loading skeleton, a store list with an action
 * button, and error views. Alongside this, a collector on the shopper account keeps the shopper's
 * saved store id and fulfillment method in state. The button uses them to tell whether the
 * selected store is already the shopper's delivery store. A search runs only after both the
 * address has arrived and the view is visible, whichever happens last.
 */
package com.caltano.platform.feature.priretix.presentation.delivery

import com.caltano.platform.domain.auth.DefaultSessionInteractor
import com.caltano.platform.domain.auth.ShopperAccountInteractor
import com.caltano.platform.domain.priretix.impl.DefaultShopperAddressInteractor
import com.caltano.platform.feature.priretix.presentation.storesearch.FulfillmentStoreSearchResultArguments
import com.caltano.platform.feature.priretix.presentation.storesearch.FulfillmentStoreSearchResultExternalEvent
import com.caltano.platform.feature.priretix.presentation.storesearch.FulfillmentStoreSearchResultIntent
import com.caltano.platform.feature.priretix.presentation.storesearch.FulfillmentStoreSearchResultViewModel
import com.caltano.platform.feature.priretix.presentation.util.createShopThisStoreButtonViewState
import com.caltano.platform.feature.priretix.presentation.util.getStoresListHeadLineViewState
import com.caltano.platform.feature.priretix.presentation.util.getStoresVerticalListViewState
import com.caltano.platform.framework.config.WaysToShopConfig
import com.caltano.platform.framework.errors.Error
import com.caltano.platform.framework.mvi.Arguments
import com.caltano.platform.framework.mvi.ExternalEvent
import com.caltano.platform.framework.mvi.Intent
import com.caltano.platform.framework.mvi.LoadState
import com.caltano.platform.framework.mvi.ModelState
import com.caltano.platform.framework.mvi.MviViewModel
import com.caltano.platform.framework.mvi.ViewModelDependencies
import com.caltano.platform.framework.mvi.ViewState
import com.caltano.platform.framework.mvi.composite.CompositeViewModel
import com.caltano.platform.framework.mvi.errors.asEmptyStateDisplayError
import com.caltano.platform.framework.mvi.mapCommonState
import com.caltano.platform.framework.outcome.Outcome
import com.caltano.platform.framework.outcome.flatMapError
import com.caltano.platform.resources.Strings
import com.caltano.platform.resources.color.SemanticColor
import com.caltano.platform.resources.images.SemanticIcon
import com.caltano.platform.ui.componentCore.SemanticTypography
import com.caltano.platform.ui.componentCore.SwiftlyAddressItemStyle.IconTag
import com.caltano.platform.ui.componentCore.SwiftlyAddressItemViewState
import com.caltano.platform.ui.componentCore.SwiftlyButtonContent
import com.caltano.platform.ui.componentCore.SwiftlyButtonHeight
import com.caltano.platform.ui.componentCore.SwiftlyButtonState
import com.caltano.platform.ui.componentCore.SwiftlyButtonStyle
import com.caltano.platform.ui.componentCore.SwiftlyButtonViewState
import com.caltano.platform.ui.componentCore.SwiftlyItemCardViewState
import com.caltano.platform.ui.componentCore.SwiftlyTextViewState
import com.caltano.platform.ui.priretix.presentation.api.model.FulfillmentMethod
import com.caltano.platform.ui.priretix.presentation.api.util.mapToShopperAddressString
import com.caltano.platform.ui.priretix.presentation.api.util.toFulfillmentMethod
import com.caltano.platform.domain.priretix.model.WaysToShop
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.collectLatest

/**
 * The children list and getChildArguments must stay in step: a child added here without a matching
 * branch there throws IllegalArgumentException.
 */
public class DefaultPrireTixDeliveryViewModel(
    private val shopperAddressInteractor: DefaultShopperAddressInteractor,
    private val shopperAccountInteractor: ShopperAccountInteractor,
    private val storeSearchResultViewModel: FulfillmentStoreSearchResultViewModel,
    private val sessionInteractor: DefaultSessionInteractor,
    singleThreadDispatcher: CoroutineDispatcher,
    viewModelDependencies: ViewModelDependencies,
) : CompositeViewModel<PrireTixDeliveryViewModelState, PrireTixDeliveryArguments, PrireTixDeliveryIntent, PrireTixDeliveryViewState, PrireTixDeliveryExternalEvent>(
    children = listOf(storeSearchResultViewModel),
    singleThreadDispatcher = singleThreadDispatcher,
    viewModelDependencies = viewModelDependencies,
    modelStateFactory = PrireTixDeliveryModelStateFactory.INSTANCE,
), PrireTixDeliveryViewModel {

    override fun onAttached(args: PrireTixDeliveryArguments) {
        super.onAttached(args)

        // keep the state in sync with the latest shopper account
        launchAttached {
            // The StateFlow skips repeated identical accounts. collectLatest cancels an
            // unfinished update when a newer account arrives.
            val appAccountUpdateFlow =
                shopperAccountInteractor.shopperAccountState

            // A null account clears both userStoreId and userFulfillmentMethod. Otherwise
            // waysToShop is parsed with WaysToShop.fromValue and converted by toFulfillmentMethod,
            // which is also called when the parsed value is null.
            appAccountUpdateFlow.collectLatest { account ->
                updateState { copy(
                        userStoreId = account?.attributes?.selectedStore,
                        userFulfillmentMethod = account?.attributes?.waysToShop?.let { WaysToShop.fromValue(it) }.toFulfillmentMethod()
                    )
                }
            }
        }
    }

    /**
     * True only when the configured waysToShop contains Delivery. When it is false, loadData makes
     * no address request at all, so no store search can start.
     */
    private fun shouldFetchDeliveryAddress(): Boolean {
        val isDeliveryMethod = viewModelDependencies.appConfigurationProvider.ecommConfiguration.waysToShop
            .contains(WaysToShopConfig.Delivery)
        return isDeliveryMethod
    }

    /**
     * Every section is derived from the same hasLoadedData flag and default address. The click
     * lambdas read modelState when they fire rather than the currentState captured here, so they
     * see the latest selection and coordinates.
     */
    override fun mapViewState(currentState: PrireTixDeliveryViewModelState): PrireTixDeliveryViewState {
        val state = currentState

        val commonState = mapCommonState(state, viewModelDependencies.stringProvider)

        val loadState = state.commonState.dataLoadState
        // Initialized or Loading gives false, which shows the skeleton card and the list's loading
        // state. Any other load state, success or failure, counts as loaded.
        val hasLoadedData = loadState != LoadState.Initialized && loadState !is LoadState.Loading

        val defaultAddress = state.shopperDefaultAddress

        // The prompt needs all three: loaded, no common error and no address. fetchDefaultAddress
        // records nothing for Error.NotFound, so a shopper without a default address lands here
        // instead of on an error view.
        val noDefaultAddress = if (
            defaultAddress == null &&
            state.commonState.error == null &&
            hasLoadedData
        ) {
            NoDefaultAddressViewState(
                message = SwiftlyTextViewState(
                    text = viewModelDependencies.stringProvider.string(Strings.fulfillment_selector_delivery_add_delivery_address_message),
                    typography = SemanticTypography.BodyRegular,
                    color = SemanticColor.LayoutOnSurface
                ),
                goToAddAddressButton = SwiftlyButtonViewState(
                    content = SwiftlyButtonContent.Text(
                        text = viewModelDependencies.stringProvider.string(Strings.fulfillment_selector_delivery_add_delivery_address)
                    ),
                    style = SwiftlyButtonStyle.Primary,
                    state = SwiftlyButtonState.Active,
                    height = SwiftlyButtonHeight.Tall,
                    onClick = {
                        handleExternalEvent(PrireTixDeliveryExternalEvent.DidTapAddNewDeliveryAddress)
                    }
                )
            )
        } else null

        // There are three cases. Not loaded gives a skeleton whose placeholder text only gives the
        // card its size. A loaded address gives a titled card that emits
        // DidTapHomeDeliveryAddress. Loaded without an address gives null, so only the prompt
        // above appears.
        val defaultAddressViewState = if (!hasLoadedData) {
            DefaultAddressViewState(
                title = SwiftlyTextViewState.skeleton(),
                addressCard = SwiftlyItemCardViewState(
                    item = SwiftlyAddressItemViewState(
                        titleString = "skeleton skeleton",
                        itemStatus = null,
                        addressString = "skeleton skeleton",
                        style = IconTag(SemanticIcon.ArrowRight, null, null)
                    )
                )
            )
        } else if (defaultAddress != null) {
            DefaultAddressViewState(
                title = SwiftlyTextViewState(
                    text = viewModelDependencies.stringProvider.string(Strings.fulfillment_selector_delivery_your_delivery_address),
                    typography = SemanticTypography.TitleBold,
                    color = SemanticColor.LayoutOnSurface
                ),
                addressCard = SwiftlyItemCardViewState(
                    item = SwiftlyAddressItemViewState(
                        titleString = defaultAddress.alias,
                        itemStatus = null,
                        addressString = defaultAddress.mapToShopperAddressString(),
                        style = IconTag(SemanticIcon.ArrowRight, null, null),
                        onClick = {
                            handleExternalEvent(PrireTixDeliveryExternalEvent.DidTapHomeDeliveryAddress)
                        }
                    )
                )
            )
        } else {
            null
        }

        val searchError = state.searchError
        val stores = state.stores

        // Stores in the area are only shown once the shopper has a default address.
        val storesInTheAreaViewState = if (defaultAddress != null) {
            // The list's loading state follows the screen's data load state rather than a separate
            // search flag.
            val isLoading = !hasLoadedData

            // The map tap sends whatever queryCoordinates the model state holds at tap time, which
            // may still be null if no search has filled it.
            val headLineViewState = getStoresListHeadLineViewState(
                stringProvider = viewModelDependencies.stringProvider,
                onMapTap = {
                    handleExternalEvent(
                        PrireTixDeliveryExternalEvent.DidTapMap(
                            coordinates = modelState.queryCoordinates
                        )
                    )
                }
            )

            val verticalListViewState = getStoresVerticalListViewState(
                shouldDisplaySearchLoadingState = isLoading,
                list = stores,
                headlineViewState = headLineViewState,
                emptyMessage = viewModelDependencies.stringProvider.string(Strings.fulfillment_selector_delivery_no_results)
            )

            // No button is shown while loading or after a search error. With at least one store,
            // the shop-this-store button is shown. With a null or empty list, the shopper is
            // offered pick-up stores instead.
            val button = if (!isLoading && searchError == null) {
                if (stores != null && stores.isNotEmpty()) {
                    // Example: method DELIVERY, selectedStoreId "12" and userStoreId "12" give
                    // true, which is passed negated. Two null ids also compare equal, so with
                    // DELIVERY and nothing selected the flag is true as well.
                    val isFulfillmentModAndStoreTheSame =
                        state.userFulfillmentMethod == FulfillmentMethod.DELIVERY &&
                                state.selectedStoreId == state.userStoreId
                    createShopThisStoreButtonViewState(
                        state.isStoreSelectionProcessing,
                        !isFulfillmentModAndStoreTheSame,
                        viewModelDependencies,
                        onClick = {
                            modelState.selectedStoreId?.let {
                                // Nothing is emitted while no store is selected.
                                handleExternalEvent(PrireTixDeliveryExternalEvent.DidTapShopThisStore(it))
                            }
                        }
                    )
                } else {
                    SwiftlyButtonViewState(
                        content = SwiftlyButtonContent.Text(
                            text = viewModelDependencies.stringProvider.string(Strings.fulfillment_selector_delivery_pickup_stores_button)
                        ),
                        style = SwiftlyButtonStyle.Primary,
                        state = SwiftlyButtonState.Active,
                        height = SwiftlyButtonHeight.Tall,
                        onClick = {
                            handleExternalEvent(PrireTixDeliveryExternalEvent.DidTapExplorePickUp)
                        }
                    )
                }
            } else {
                null
            }
            // The search error is mapped to an empty-state view; with no error that field is null.
            StoresInTheAreaViewState(
                verticalListViewState = verticalListViewState,
                buttonViewState = button,
                searchErrorViewState = searchError?.asEmptyStateDisplayError(viewModelDependencies.stringProvider)?.emptyStateViewState
            )
        } else {
            null
        }

        return PrireTixDeliveryViewState(
            commonViewState = commonState,
            noDefaultAddressSelected = noDefaultAddress,
            defaultAddress = defaultAddressViewState,
            storesInTheArea = storesInTheAreaViewState,
            deliveryErrorViewState = state.deliveryError?.asEmptyStateDisplayError(viewModelDependencies.stringProvider)?.emptyStateViewState
        )
    }

    /**
     * On success, the address reducer is applied first, and the search check then runs inside the
     * block, so searchStoresIfNeeded reads the new postal code from modelState. Error.NotFound is
     * dropped without a state change, and any other error is reduced into state. Every error then
     * becomes a Success, so this path never fails loadData.
     */
    private suspend fun fetchDefaultAddress() = shopperAddressInteractor
        .getDefaultAddress()
        .doOnSuccess { address ->
            updateStateAfter(
                reducer = PrireTixDeliveryViewModelState.DoFetchDefaultAddressSuccess(address),
                block = {
                    searchStoresIfNeeded()
                }
            )
        }
        .flatMapError { error ->
            if (error !is Error.NotFound) updateState(PrireTixDeliveryViewModelState.DoFetchDefaultAddressError(error))
            // Errors surface only through model state, not through the load outcome.
            Outcome.Success(Unit)
        }

    /**
     * Called both when the address arrives and when visibility changes, because either may happen
     * last. Each condition is read from the current modelState at call time.
     */
    private fun searchStoresIfNeeded() {
        // Same check as shouldFetchDeliveryAddress, repeated here.
        val isDeliveryMethod = viewModelDependencies.appConfigurationProvider.ecommConfiguration.waysToShop
            .contains(WaysToShopConfig.Delivery)
        val state =
            modelState
        val postalCode = state.shopperDefaultAddress?.postalCode
        // Example: visible, Delivery configured and postal code "10001" with lastQueryPostalCode
        // null gives a search. A later call with the same code is skipped only once
        // lastQueryPostalCode holds "10001".
        if (state.isViewVisible
            && isDeliveryMethod
            && !postalCode.isNullOrEmpty()
            // only search if the postal code differs from the last queried one
            && state.lastQueryPostalCode != postalCode
        ) {
            // The state update is made before the child intent, so the search is reflected in
            // state before any result event comes back through handleChildExternalEvent.
            updateState(
                PrireTixDeliveryViewModelState.DoPerformSearch(
                    postalCode = postalCode
                )
            )
            storeSearchResultViewModel.onIntent(
                FulfillmentStoreSearchResultIntent.OnSearchByQuery(
                    searchQuery = postalCode,
                )
            )
        }
    }

    /**
     * With delivery disabled or no authenticated session, this returns Success without any
     * request, and the address stays unset.
     */
    override suspend fun loadData(refresh: Boolean): Outcome<*, *> {
        if (shouldFetchDeliveryAddress()) {
            val isAuthenticated = sessionInteractor.isAuthenticated()
            if (isAuthenticated) return fetchDefaultAddress()
        }

        return Outcome.Success(Unit)
    }

    override val refreshOnActive: Boolean
        get() = true

    /**
     * Visibility is reduced first and the search check runs afterwards. Becoming visible after the
     * address has loaded therefore starts the search, while becoming hidden starts nothing and
     * cancels nothing here.
     */
    override suspend fun handleIntent(state: PrireTixDeliveryViewModelState, intent: PrireTixDeliveryIntent) {

        when (intent) {
            is PrireTixDeliveryIntent.OnVisibilityChanged -> {
                updateStateAfter(
                    reducer = PrireTixDeliveryViewModelState.DoToggleVisibility(
                        isViewVisible = intent.isVisible
                    ),
                    block = {
                        searchStoresIfNeeded()
                    }
                )
            }
            is PrireTixDeliveryIntent.OnStoreSelectionProcessingChanged -> {
                updateState(PrireTixDeliveryViewModelState.DoToggleShareInboxProcessing(intent))
            }
        }
    }

    /**
     * Translates the child's events into state changes or this screen's own external events. Any
     * other child event is ignored.
     */
    override fun handleChildExternalEvent(externalEvent: ExternalEvent) {
        if (externalEvent is FulfillmentStoreSearchResultExternalEvent.DidFindStores) {
            updateState(
                update = PrireTixDeliveryViewModelState.DoFetchNearbyStoresSuccess(
                    externalEvent.stores
                )
            )
        } else if (externalEvent is FulfillmentStoreSearchResultExternalEvent.DidStoreSearchFailed) {
            updateState(
                update = PrireTixDeliveryViewModelState.DoFetchNearbyStoresError(
                    externalEvent.error
                )
            )
        } else if (externalEvent is FulfillmentStoreSearchResultExternalEvent.DidTapStoreInfo) {
            // Store info taps are forwarded unchanged, with the same store id and coordinates.
            val storeId = externalEvent.storeId
            val coordinates = externalEvent.coordinates
            handleExternalEvent(
                event = PrireTixDeliveryExternalEvent.DidTapStoreInfo(
                    coordinates = coordinates,
                    storeId = storeId
                )
            )
        } else if (externalEvent is FulfillmentStoreSearchResultExternalEvent.DidSelectStore) {
            // Marks exactly the stores whose id matches as selected and clears the rest. Example:
            // A selected, then B chosen, gives A false and B true. With a null list, stores stays
            // null but selectedStoreId is still set.
            val stores = modelState.stores
            val newStores = stores?.map { store ->
                store.copy(selected = store.id == externalEvent.storeId)
            }
            updateState { copy(
                    stores = newStores,
                    selectedStoreId = externalEvent.storeId
                )
            }
        }
    }

    /**
     * Only the store-search child is known. It is given false and FulfillmentMethod.DELIVERY, so
     * its searches are for delivery.
     */
    override fun getChildArguments(child: MviViewModel<*, *, *, *>, args: PrireTixDeliveryArguments): Arguments {
        return when (child) {
            storeSearchResultViewModel ->
                FulfillmentStoreSearchResultArguments(
                    false,
                    FulfillmentMethod.DELIVERY
                )
            else -> throw IllegalArgumentException("Unknown child $child")
        }
    }
}
