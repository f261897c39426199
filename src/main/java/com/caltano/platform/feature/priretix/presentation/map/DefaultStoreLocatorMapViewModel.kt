/*
 * Drives a store-locator map screen in an MVI loop. Intents from the UI arrive in handleIntent,
 * which changes StoreLocatorMapViewModelState and runs store searches, location lookups, cart
 * clearing or account updates. mapViewState turns each state snapshot into the screen's view
 * state, with callbacks that post new intents through onIntent. onAttached takes the map centre
 * and filters from the arguments, runs the first search, and starts collecting the home store and
 * cart; it also loads the account's ways to shop and fetches the user's location. Choosing a store
 * goes through OnSetMyStorePressed, which either updates the shopper account at once or first asks
 * to empty the cart; both paths mark storeUpdateState as loading, and the address card shows that
 * state.
 */
package com.caltano.platform.feature.priretix.presentation.map

import com.caltano.platform.domain.auth.ShopperAccountInteractor
import com.caltano.platform.domain.cart.CartInteractor
import com.caltano.platform.domain.store.user.UserHomeStoreInteractor
import com.caltano.platform.domain.storelocator.CurrentLocationInteractor
import com.caltano.platform.domain.storelocator.LocationPermission
import com.caltano.platform.domain.storelocator.MobileLocationPermission
import com.caltano.platform.domain.storelocator.StoreLocatorInteractor
import com.caltano.platform.feature.cart.presentation.mapper.emptyYourCartDialogViewState
import com.caltano.platform.feature.priretix.presentation.util.StoreLocatorMapMarkerViewState
import com.caltano.platform.feature.priretix.presentation.util.calculateNonAuthorizedLocationAlertViewState
import com.caltano.platform.feature.priretix.presentation.util.ext.toWaysToShopSearchFilter
import com.caltano.platform.framework.errors.Error
import com.caltano.platform.framework.log.LocationSettingsPopupView
import com.caltano.platform.framework.log.StoreDirectionsTap
import com.caltano.platform.framework.mvi.BaseSwiftlyMviModel
import com.caltano.platform.framework.mvi.CommonIntent
import com.caltano.platform.framework.mvi.LoadState
import com.caltano.platform.framework.mvi.ViewModelDependencies
import com.caltano.platform.framework.mvi.mapCommonState
import com.caltano.platform.framework.outcome.Outcome
import com.caltano.platform.framework.outcome.flatMapSuccess
import com.caltano.platform.resources.Strings
import com.caltano.platform.resources.images.SemanticIcon
import com.caltano.platform.ui.componentCore.InContentAlertViewState
import com.caltano.platform.ui.componentCore.SwiftlyAddressCardStyle
import com.caltano.platform.ui.componentCore.SwiftlyAddressCardViewState
import com.caltano.platform.ui.componentCore.SwiftlyAddressItemViewState
import com.caltano.platform.ui.componentCore.SwiftlyButtonHeight
import com.caltano.platform.ui.componentCore.SwiftlyButtonIcon
import com.caltano.platform.ui.componentCore.SwiftlyButtonState
import com.caltano.platform.ui.componentCore.SwiftlyButtonStyle
import com.caltano.platform.ui.componentCore.SwiftlyButtonViewState
import com.caltano.platform.ui.componentCore.SwiftlyButtonWidth
import com.caltano.platform.ui.componentCore.SwiftlyDirectionsButtonViewState
import com.caltano.platform.ui.componentCore.SwiftlyIconOrientation
import com.caltano.platform.ui.componentCore.SwiftlyMapPinStyle
import com.caltano.platform.ui.componentCore.SwiftlyMapPinViewState
import com.caltano.platform.ui.componentCore.SwiftlyMapViewState
import com.caltano.platform.ui.componentCore.SwiftlyTopBarViewState
import com.caltano.platform.ui.componentCore.ToastAlertViewState
import com.caltano.platform.ui.priretix.presentation.api.model.FulfillmentMethod
import com.caltano.platform.ui.priretix.presentation.api.util.mapToStoreAddressString
import com.caltano.platform.ui.priretix.presentation.api.util.toAvailableWayToShop
import com.caltano.platform.ui.priretix.presentation.api.util.toFulfillmentMethod
import com.caltano.platform.ui.priretix.presentation.api.util.logLocationSettingsPopupTapEvent
import com.caltano.platform.ui.priretix.presentation.api.util.LocationSettingsPopupTapType
import com.caltano.platform.ui.priretix.presentation.api.util.getSwiftlyAddressItemStatus
import com.caltano.platform.ui.priretix.presentation.api.util.getStoreNowOpenState
import com.caltano.platform.util.getDistance
import com.caltano.platform.util.SystemTimeProvider
import com.caltano.platform.util.android.AndroidMapDirections
import com.caltano.platform.util.coordinates.SwiftlyLatLong
import com.caltano.platform.domain.priretix.model.WaysToShop
import com.caltano.platform.domain.store.model.DailyHours
import java.time.DayOfWeek
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.datetime.toLocalDateTime
import com.caltano.platform.ui.componentCore.SwiftlyMapViewState.Coordinates
import com.caltano.platform.ui.componentCore.SwiftlyButtonContent.Icon
import com.caltano.platform.ui.componentCore.SwiftlyButtonContent.IconWithText
import com.caltano.platform.ui.componentCore.SwiftlyButtonContent.Text
import com.caltano.platform.ui.componentCore.SwiftlyAddressItemStyle.Directions
import com.caltano.platform.framework.mvi.CommonScreenViewState as ScreenState

/**
 * The injected interactors cover location, home store, store search, cart and shopper account. The
 * model state comes from StoreLocatorMapModelStateFactory, built with the store-locator
 * configuration; mapViewState reads defaultZoom from that same configuration. locationPermission
 * must be a MobileLocationPermission, because two paths cast it to that type.
 */
class DefaultStoreLocatorMapViewModel(
    singleThreadDispatcher: CoroutineDispatcher,
    private val systemTimeProvider: SystemTimeProvider,
    viewModelDependencies: ViewModelDependencies,
    internal val locationPermission: LocationPermission,
    private val currentLocationInteractor: CurrentLocationInteractor,
    internal val userHomeStoreInteractor: UserHomeStoreInteractor,
    private val storeLocatorInteractor: StoreLocatorInteractor,
    internal val cartInteractor: CartInteractor,
    internal val shopperAccountInteractor: ShopperAccountInteractor,
    private val mapDirections: AndroidMapDirections,
) : BaseSwiftlyMviModel<StoreLocatorMapViewModelState, StoreLocatorMapArguments, StoreLocatorMapIntent, StoreLocatorMapViewState, StoreLocatorMapExternalEvent>(
    singleThreadDispatcher = singleThreadDispatcher,
    modelStateFactory = StoreLocatorMapModelStateFactory(
        viewModelDependencies.appConfigurationProvider.storeLocatorConfiguration,
    ),
    viewModelDependencies = viewModelDependencies,
),
    StoreLocatorMapViewModel {

    /**
     * Builds the screen from one state snapshot. Every user action becomes a lambda that posts an
     * intent, except the find-nearest button, which launches a search, so no state changes while
     * mapping. Three things are read from modelState instead of currentState: the distance origin,
     * the permission flag and the same-store check.
     */
    override fun mapViewState(currentState: StoreLocatorMapViewModelState): StoreLocatorMapViewState {
        val langProvider = viewModelDependencies.stringProvider

        val commonState = mapCommonState(currentState, langProvider)
        val fulfillmentMethod = currentState.fulfillmentMethod
        val storeStateUpdate = currentState.storeUpdateState
        val showEmptyExtendedState = currentState.showExtendedMilesEmptyState
        val selectedStoreId = currentState.selectedStoreId
        val stores = currentState.stores

        // A null fulfillment method means no filter, so the generic map title is shown.
        val title = when (fulfillmentMethod) {
            FulfillmentMethod.INSTORE -> langProvider.string(Strings.fulfillment_selector_map_title_instore)
            FulfillmentMethod.DELIVERY -> langProvider.string(Strings.fulfillment_selector_map_title_delivery)
            FulfillmentMethod.PICKUP -> langProvider.string(Strings.fulfillment_selector_map_title_pickup)
            null -> langProvider.string(Strings.search_store_screen_filter_map)
        }

        val topbarState = SwiftlyTopBarViewState.Simple(
            title = title,
            backButton = true,
            onBackButtonClick = { onIntent(CommonIntent.OnBackPressed) }
        )

        val screenState = ScreenState(
            topBarViewState = topbarState
        )

        val storeRequestId = currentState.storeRequestId
        // This flag is passed through so the view can tell searches that should reframe the map
        // from pans. The opening search and the my-location search pass true; map moves pass
        // false.
        val shouldUpdateMapZoom = currentState.shouldUpdateMapZoom
        val coordinates = Coordinates(
            currentState.mapCoordinates.latitude,
            currentState.mapCoordinates.longitude
        )

        // When no zoom is configured, the map falls back to 10 below.
        val zoom =
            viewModelDependencies.appConfigurationProvider.storeLocatorConfiguration.defaultZoom

        val mapViewState = SwiftlyMapViewState(
            coordinates = coordinates,
            zoom = zoom ?: 10
        )

        val myLocationButtonIcon = SwiftlyButtonIcon(
            icon = SemanticIcon.MyLocation,
            orientation = SwiftlyIconOrientation.None,
        )

        val myLocationButton = SwiftlyButtonViewState(
            content = Icon(
                icon = myLocationButtonIcon,
            ),
            style = SwiftlyButtonStyle.Secondary,
            state = SwiftlyButtonState.Active,
            height = SwiftlyButtonHeight.Tall,
            width = SwiftlyButtonWidth.Hug,
            onClick = { onIntent(StoreLocatorMapIntent.OnUserLocationTapped) },
        )

        // Markers are null whenever stores is null. Each pin's style comes from two flags. With
        // home store "12" and selection "12", store 12 gets PinMyStoreFocused and the others
        // PinStandard. With selection "7" instead, 7 gets PinStandardFocused and 12 gets
        // PinMyStore.
        val markers = stores?.map { store ->
            val userHomeStoreId = currentState.usersStoreId
            val isMyStore = store.storeId == userHomeStoreId
            val isSelectedStore = selectedStoreId == store.storeId

            val pinStyle = when {
                isMyStore && isSelectedStore -> SwiftlyMapPinStyle.PinMyStoreFocused
                isSelectedStore -> SwiftlyMapPinStyle.PinStandardFocused
                isMyStore -> SwiftlyMapPinStyle.PinMyStore
                else -> SwiftlyMapPinStyle.PinStandard
            }

            val pinState = SwiftlyMapPinViewState(
                id = store.storeId,
                style = pinStyle
            )
            StoreLocatorMapMarkerViewState(
                id = store.storeId,
                isMyStore = isMyStore,
                isStoreSelected = isSelectedStore,
                mapPinViewState = pinState,
                latitude = store.location.latLong.latitude,
                longitude = store.location.latLong.longitude,
                mapSelectedAction = { onIntent(StoreLocatorMapIntent.OnMapMarkerSelected(store.storeId)) }
            )
        }

        val onMapClicked = { onIntent(StoreLocatorMapIntent.OnMapClicked) }
        val onMapMoved = MapMovedHandler(this)

        // The empty alert appears only for a non-null, empty list. showEmptyExtendedState holds
        // the isExtendedSearch flag of the last successful search. So after the find-nearest
        // button's search returns nothing, the 50-mile title is shown; otherwise the plain
        // no-results title is shown.
        val emptyState = if (stores?.isEmpty() == true) {
            val emptyStateTitle =
                if (showEmptyExtendedState) langProvider.string(Strings.store_locator_search_map_no_results_50mi_title) else langProvider.string(
                    Strings.store_locator_search_map_no_results_title
                )
            val emptyStateDescription =
                langProvider.string(Strings.store_locator_search_map_no_results_message)
            InContentAlertViewState.Neutral(
                title = emptyStateTitle,
                subtitle = emptyStateDescription,
                icon = SemanticIcon.NoResults
            )
        } else null


        // The address card exists only while a non-empty store id is selected and that id is in
        // the current stores list. A new search that drops the selected store hides the card but
        // keeps the selection.
        val myStoreAddressCard = if (!selectedStoreId.isNullOrEmpty()) {
            val store = stores?.find { it.storeId == selectedStoreId }
            store?.let {
                val location = it.location
                // Distance is measured from the searched position, else from the user's location
                val distance: Float = when (val searchCoordinates = modelState.searchCoordinates) {
                    null -> when (val userLocation = modelState.userLocation) {
                        // With neither a searched position nor a known user location, the distance
                        // shown is 0.
                        null -> 0f
                        else -> getDistance(
                            userLocation.latitude,
                            userLocation.longitude,
                            location.latLong.latitude,
                            location.latLong.longitude
                        ).toFloat()
                    }

                    else -> getDistance(
                        searchCoordinates.latitude,
                        searchCoordinates.longitude,
                        location.latLong.latitude,
                        location.latLong.longitude
                    ).toFloat()
                }

                // Open status is computed from the store's weekly hours at the current instant,
                // converted into the store's own time zone rather than the device's.
                val addressItem = SwiftlyAddressItemViewState(
                    id = store.storeId,
                    titleString = store.displayName,
                    itemStatus = store.hours.weekly.getStoreNowOpenState(
                        nowAtStore = systemTimeProvider.now().toLocalDateTime(location.timezone),
                    ).getSwiftlyAddressItemStatus(
                        stringProvider = langProvider,
                    ),
                    addressString = location.mapToStoreAddressString(),
                    style = Directions(
                        SwiftlyDirectionsButtonViewState(
                            id = store.storeId,
                            mileage = distance,
                            onButtonClicked = { onIntent(StoreLocatorMapIntent.OnExternalNavigationPressed(it)) }
                        )
                    ),
                    onClick = StoreDetailsHandler(this)
                )

                // Order matters here. Loading is checked before failure, and both come before the
                // inactive case, so a card for the current home store and method still shows
                // progress or failure while saving.
                val buttonStyle = when {
                    storeStateUpdate is LoadState.Loading -> SwiftlyAddressCardStyle.Loading
                    storeStateUpdate == LoadState.Failed -> SwiftlyAddressCardStyle.Failed
                    isSameStoreAndFulfillmentMethodSelected() -> SwiftlyAddressCardStyle.Inactive
                    else -> SwiftlyAddressCardStyle.Active
                }

                // On failure the card shows a retry label with a refresh icon. The button still
                // posts OnSetMyStorePressed, so tapping it runs the store update again.
                val btnContent = when {
                    storeStateUpdate is LoadState.Failed -> {
                        IconWithText(
                            icon = SwiftlyButtonIcon(
                                icon = SemanticIcon.Refresh,
                                orientation = SwiftlyIconOrientation.Leading,
                            ),
                            text = langProvider.string(Strings.common_error_cta)
                        )
                    }

                    // When the selection already matches the home store and the account's way to
                    // shop, the label says it is already my store instead of asking to confirm.
                    isSameStoreAndFulfillmentMethodSelected() -> {
                        Text(langProvider.string(Strings.fulfillment_selector_my_store))
                    }

                    else -> {
                        Text(langProvider.string(Strings.fulfillment_selector_confirm))
                    }
                }

                SwiftlyAddressCardViewState(
                    id = store.storeId,
                    buttonContent = btnContent,
                    onButtonClick = { onIntent(StoreLocatorMapIntent.OnSetMyStorePressed) },
                    style = buttonStyle,
                    addressItemViewState = addressItem
                )
            }
        } else null

        // This button shows only after a non-extended search returned no stores. Its own search
        // passes isExtendedSearch = true. If that search also finds nothing, the button hides and
        // the 50-mile message appears, so this button cannot repeat its extended search.
        val showInContentFAB = stores?.isEmpty() == true && !showEmptyExtendedState
        val inContentFAB = if (showInContentFAB) {
            SwiftlyButtonViewState(
                content = IconWithText(
                    icon = SwiftlyButtonIcon(
                        icon = SemanticIcon.Search,
                        orientation = SwiftlyIconOrientation.Leading,
                    ),
                    text = langProvider.string(Strings.store_locator_search_map_find_nearest_stores)
                ),
                style = SwiftlyButtonStyle.Primary,
                state = SwiftlyButtonState.Active,
                height = SwiftlyButtonHeight.Tall,
                width = SwiftlyButtonWidth.Fill,
                onClick = { launchActive { searchStoresByLocation(isExtendedSearch = true) } }
            )
        } else null

        return StoreLocatorMapViewState(
            commonViewState = commonState,
            commonScreenViewState = screenState,
            requestId = storeRequestId,
            shouldUpdateMapZoom = shouldUpdateMapZoom,
            mapViewState = mapViewState,
            myLocationButtonViewState = myLocationButton,
            storesData = markers,
            onMapClickedAction = onMapClicked,
            onMapMovedAction = onMapMoved,
            inContentAlertViewState = emptyState,
            addressCardViewState = myStoreAddressCard,
            findNearestStoresButtonViewState = inContentFAB,
            hasUserLocationPermission = modelState.hasUserLocationPermission,
        )
    }

    /**
     * The base attach runs first. State is then set from the arguments before the first search, so
     * that search uses the argument centre and filter.
     */
    override fun onAttached(args: StoreLocatorMapArguments) {

        super.onAttached(args)

        // Coordinates are used only when both latitude and longitude are given. With only one, the
        // map keeps its factory default centre and searchCoordinates stays null, so distances fall
        // back to the user's location.
        val coordinates = if (args.latitude != null && args.longitude != null) {
            SwiftlyLatLong(
                args.latitude,
                args.longitude,
            )
        } else null

        // searchCoordinates is set only here. Later pans change mapCoordinates alone, so card
        // distances keep measuring from the opening position. The first search reframes the map.
        updateStateAfter({ copy(mapCoordinates = coordinates ?: mapCoordinates, searchCoordinates = coordinates, fulfillmentMethod = args.fulfillmentMethod, showFlyersButton = args.showFlyersButton, searchAllStores = args.searchAllStores) },
            block = { searchStoresByLocation(shouldUpdateMapZoom = true) })

        // The home store id feeds the pin styles and the same-store checks; a null home store
        // clears it.
        launchAttached {
            userHomeStoreInteractor.userHomeStoreFlow.collect { homeStore ->
                updateState { copy(usersStoreId = homeStore?.storeId) }
            }
        }
        // userWaysToShop is filled only on success; on error this collector leaves state as it
        // was.
        launchAttached {
            shopperAccountInteractor.getShopperAccount().doOnSuccess { account ->
                updateState { copy(userWaysToShop = account.attributes.waysToShop?.let { WaysToShop.fromValue(it) }) }
            }
        }
        // Fetching the location here also records whether permission is granted, which the view
        // state exposes. The outcome itself is not used here.
        launchActive { fetchUserLocation() }

        // Without e-commerce, isShoppingCartEmpty is never updated here, so OnSetMyStorePressed
        // works from the value the state factory gave it.
        if (cartInteractor.isEcommEnabled()) {
            launchAttached {
                cartInteractor.cartState.collect { cart ->
                    updateState { copy(isShoppingCartEmpty = cart.items.isEmpty()) }
                }
            }
        }
    }

    /**
     * Runs one store search from the current modelState and stores the result. maxResults is
     * passed only to the lat/lng search.
     */
    internal suspend fun searchStoresByLocation(
        shouldUpdateMapZoom: Boolean = false,
        isExtendedSearch: Boolean = false,
        maxResults: Int? = null
    ) {
        val modelState = modelState
        // With searchAllStores set, the map centre is ignored and every store matching the
        // fulfillment filter is loaded. Otherwise the search is centred on mapCoordinates, the map
        // centre, not on the user's location.
        val result = if (modelState.searchAllStores.not()) {
            storeLocatorInteractor.getStoresByLatLngV2(
                latitude = modelState.mapCoordinates.latitude,
                longitude = modelState.mapCoordinates.longitude,
                waysToShop = modelState.fulfillmentMethod?.toWaysToShopSearchFilter(),
                maxResults = maxResults,
            )
        } else {
            storeLocatorInteractor.getAllStores(
                waysToShop = modelState.fulfillmentMethod?.toWaysToShopSearchFilter(),
            )
        }.mapSuccess { stores ->
            updateState {
                copy(
                    stores = stores,
                    shouldUpdateMapZoom = shouldUpdateMapZoom,
                    showExtendedMilesEmptyState = isExtendedSearch,
                )
            }
        }

        // On error the previous stores stay in place and only a toast is shown.
        result.doOnError {
            showCommonErrorAlert()
        }
    }

    internal suspend fun showCommonErrorAlert() {
        showToastAlert(
            ToastAlertViewState.Error(title = viewModelDependencies.stringProvider.string(Strings.common_error)),
        )
    }

    /**
     * Works out the account's way to shop from the fulfillment method and the selected store's own
     * waysToShop, which is null when that store is not in the list. It then marks the update as
     * loading before the account is fetched.
     */
    internal suspend fun updateShopperAccount() {
        val modelState = modelState
        val waysToShop = modelState.fulfillmentMethod?.toAvailableWayToShop(
            availableWaysToShop = modelState.stores?.find { it.storeId == modelState.selectedStoreId }?.waysToShop
        )
        val selectedStoreId = modelState.selectedStoreId

        updateState {
            copy(storeUpdateState = LoadState.Loading())
        }

        // Without a selected store, no account call is made.
        if (selectedStoreId != null) {
            // The update's result (the new store event) and its error alert are handed on there.
            shopperAccountInteractor.getShopperAccount().flatMapSuccess { existingAccount ->
                DefaultStoreLocatorMapViewModelUpdateShopperAccount3(this, selectedStoreId, waysToShop)(existingAccount)
            }
        }
    }

    /**
     * Reached only from the confirm action of the empty-cart dialog.
     */
    private suspend fun emptyShoppingCartAndUpdateUsersStore() {
        if (modelState.fulfillmentMethod != FulfillmentMethod.INSTORE) {
            // Empty cart not required if we're not switching FROM instore
            updateShopperAccount()
            return
        }
        // Indicate update in progress
        updateState {
            copy(storeUpdateState = LoadState.Loading())
        }

        // The account update runs only after the cart is cleared. If clearing fails, the store
        // stays unchanged, the card shows the failed style with its retry button, and a toast
        // appears.
        cartInteractor.deleteShoppingCartItems()
            .doOnSuccess { updateShopperAccount() }
            .doOnError {
                updateState { copy(storeUpdateState = LoadState.Failed) }
                showCommonErrorAlert()
            }
    }

    /**
     * Returns an outcome so callers can chain on it. With permission, the location and a granted
     * flag are stored and the location is returned. Without it, the flag is cleared and
     * Error.NotFound is returned without asking the location interactor.
     */
    internal suspend fun fetchUserLocation(): Outcome<*, Error> =
        if ((locationPermission as MobileLocationPermission).permissionsController
                .isPermissionGranted(locationPermission.permission)
        ) {
            currentLocationInteractor
                .getCurrentLocation()
                .flatMapSuccess { userLocation ->
                    updateState { copy(userLocation = userLocation, hasUserLocationPermission = true) }
                    Outcome.Success(userLocation)
                }
        } else {
            updateState { copy(hasUserLocationPermission = false) }
            Outcome.Error(Error.NotFound)
        }

    /**
     * Both values are read from modelState at call time. Example: home "12", selected "12",
     * account ways that map to PICKUP, and method PICKUP give true. Switching the method to
     * DELIVERY gives false, so the confirm button becomes active again.
     */
    private fun isSameStoreAndFulfillmentMethodSelected(): Boolean {
        val modelState = modelState
        val isSameStoreSelectedSelected = modelState.usersStoreId == modelState.selectedStoreId
        val isSameWayToShopSelected =
            modelState.fulfillmentMethod == modelState.userWaysToShop.toFulfillmentMethod()
        return isSameStoreSelectedSelected && isSameWayToShopSelected
    }

    /**
     * Each intent receives the current state snapshot. Suspending work such as searches, location
     * fetches and account updates runs inside this call.
     */
    override suspend fun handleIntent(modelState: StoreLocatorMapViewModelState, intent: StoreLocatorMapIntent) {
        when (intent) {
            is StoreLocatorMapIntent.OnMapMoved -> {
                // Pans move the centre and search again without rezooming, so the map does not
                // jump while the user drags.
                updateStateAfter(
                    { copy(mapCoordinates = SwiftlyLatLong(intent.latitude, intent.longitude)) },
                    block = { searchStoresByLocation(shouldUpdateMapZoom = false) },
                )
            }

            is StoreLocatorMapIntent.OnMapMarkerSelected -> {
                // Reselecting the marker that is already selected emits no state update.
                if (modelState.selectedStoreId != intent.storeId) {
                    updateState { copy(selectedStoreId = intent.storeId) }
                }
            }

            StoreLocatorMapIntent.OnMapClicked -> {
                // Clearing the selection also hides the address card.
                updateState { copy(selectedStoreId = null) }
            }

            is StoreLocatorMapIntent.OnSetMyStorePressed -> {
                val prevSelectedStoreId = modelState.usersStoreId
                // A null selection becomes an empty id here; that only affects the comparison with
                // the home store.
                val selectedStoreId = modelState.selectedStoreId ?: ""
                val isCartEmpty = modelState.isShoppingCartEmpty
                // Example: home "12", selected "12", method DELIVERY makes this true, so the
                // account changes without touching the cart. Selecting "7" while the cart has
                // items opens the empty-cart dialog instead; its confirm posts
                // OnEmptyCartConfirmPressed.
                val isDifferentWaysToShopAndAccountSelected = selectedStoreId == prevSelectedStoreId && modelState.fulfillmentMethod != FulfillmentMethod.INSTORE
                // Switch account immediately if the cart is empty or the same store is kept outside of in-store
                if (isCartEmpty || isDifferentWaysToShopAndAccountSelected) {
                    updateShopperAccount()
                } else {
                    showDialog(
                        emptyYourCartDialogViewState(
                            stringProvider = viewModelDependencies.stringProvider,
                            onDismiss = ::dismissDialog,
                            onConfirm = { dismissDialog(); onIntent(StoreLocatorMapIntent.OnEmptyCartConfirmPressed) }
                        )
                    )
                }
            }

            is StoreLocatorMapIntent.OnExternalNavigationPressed -> {
                val stringProvider = viewModelDependencies.stringProvider
                // Only stores in the current list can be routed to. When none matches, no
                // directions are launched, but the tap is logged either way.
                val selectedStore = modelState.stores?.firstOrNull() { it.storeId == intent.storeId }
                selectedStore?.location?.latLong?.let { coordinates ->
                    mapDirections.launchMapDirections(
                        coordinates = coordinates,
                        title = stringProvider.string(Strings.maps_apps_title),
                        message = stringProvider.string(Strings.maps_apps_body),
                        apple = stringProvider.string(Strings.maps_apps_apple),
                        google = stringProvider.string(Strings.maps_apps_google),
                        waze = stringProvider.string(Strings.maps_apps_waze),
                        cancel = stringProvider.string(Strings.common_cancel)
                    )
                }
                viewModelDependencies.logger.logEvent(StoreDirectionsTap.instance)
            }

            is StoreLocatorMapIntent.OnStoreDetailsPressed -> {
                // Store details leave this screen through an external event, which carries
                // showFlyersButton from the arguments.
                handleExternalEvent(
                    StoreLocatorMapExternalEvent.DidPressStoreDetails(
                        storeId = intent.storeId,
                        fulfillmentMethod = intent.fulfillmentMethod,
                        coordinates = intent.coordinates,
                        showFlyersButton = modelState.showFlyersButton,
                    ),
                )
            }

            StoreLocatorMapIntent.OnUserLocationTapped -> {
                // A false result from request() means permission is not available. A dialog then
                // offers the system settings or dismissal, the popup view is logged, and no
                // location is fetched.
                if (!locationPermission.request()) {
                    showDialog(
                        calculateNonAuthorizedLocationAlertViewState(
                            viewModelDependencies = viewModelDependencies,
                            onPermissionDialogConfirmed = { onIntent(StoreLocatorMapIntent.OnNoPermissionsDialogSystemSettingsPressed) },
                            onPermissionDialogDismissed = { onIntent(StoreLocatorMapIntent.OnNoPermissionsDialogNotNowPressed) }
                        )
                    )
                    viewModelDependencies.logger.logEvent(LocationSettingsPopupView.instance)
                    return
                }
                // Once a location arrives, a search runs that reframes the map; a failed fetch
                // shows the common error toast. The search still uses mapCoordinates, which this
                // path does not move to the user's location.
                fetchUserLocation()
                    .doOnSuccess { searchStoresByLocation(shouldUpdateMapZoom = true) }
                    .doOnError { showCommonErrorAlert() }
            }

            StoreLocatorMapIntent.OnNoPermissionsDialogNotNowPressed -> {
                // The dialog is dismissed before the choice is logged.
                dismissDialog()
                logLocationSettingsPopupTapEvent(viewModelDependencies.logger, LocationSettingsPopupTapType.Dismiss)
            }

            StoreLocatorMapIntent.OnNoPermissionsDialogSystemSettingsPressed -> {
                // Settings open through the same cast to MobileLocationPermission that
                // fetchUserLocation uses.
                dismissDialog()
                logLocationSettingsPopupTapEvent(viewModelDependencies.logger, LocationSettingsPopupTapType.GoToSettings)
                // Send user to app's native settings
                (locationPermission as MobileLocationPermission).permissionsController.openAppSettings()
            }

            StoreLocatorMapIntent.OnEmptyCartConfirmPressed -> {
                // The dialog's confirm lambda has already dismissed the dialog before this intent
                // arrives.
                emptyShoppingCartAndUpdateUsersStore()
            }
        }
    }
}
