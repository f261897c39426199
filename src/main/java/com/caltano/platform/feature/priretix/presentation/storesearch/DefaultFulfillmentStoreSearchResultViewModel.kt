/*
 * Turns store searches into a selectable, distance-sorted store list for a fulfillment picker,
 * searching either by a typed query or by the device's current location. Intents update the search
 * flags in the model state and then run loadData, which picks the location or query path. Both
 * paths end in updateStateOnStoresFound, which sorts the stores, picks a selected store, sends a
 * DidFindStores event and saves the list. mapViewState then rebuilds the screen from that state,
 * and the logging helpers read the same state to describe each search. onAttached sets the search
 * mode and fulfillment method before any search runs, and onActive fills in the home store as the
 * default selection.
 */
package com.caltano.platform.feature.priretix.presentation.storesearch

import com.caltano.platform.domain.store.model.StoreSummaryV2
import com.caltano.platform.domain.store.user.UserHomeStoreInteractor
import com.caltano.platform.domain.storelocator.CurrentLocationInteractor
import com.caltano.platform.domain.storelocator.LocationPermission
import com.caltano.platform.domain.storelocator.StoreLocatorInteractor
import com.caltano.platform.domain.storelocator.model.GetStoresResultV2
import com.caltano.platform.domain.storelocator.toLatLongString
import com.caltano.platform.feature.priretix.presentation.util.ext.toWaysToShopSearchFilter
import com.caltano.platform.feature.priretix.presentation.util.getStoresListHeadLineViewState
import com.caltano.platform.feature.priretix.presentation.util.getStoresVerticalListViewState
import com.caltano.platform.framework.errors.Error
import com.caltano.platform.framework.log.StoreDirectorySearchAttempt
import com.caltano.platform.framework.log.StoreDirectorySearchResult
import com.caltano.platform.framework.mvi.BaseSwiftlyMviModel
import com.caltano.platform.framework.mvi.LoadState
import com.caltano.platform.framework.mvi.ViewModelDependencies
import com.caltano.platform.framework.mvi.errors.asEmptyStateDisplayError
import com.caltano.platform.framework.mvi.mapCommonState
import com.caltano.platform.framework.outcome.Outcome
import com.caltano.platform.framework.outcome.flatMapError
import com.caltano.platform.framework.outcome.flatMapSuccess
import com.caltano.platform.resources.Strings
import com.caltano.platform.resources.images.SemanticIcon
import com.caltano.platform.ui.componentCore.SelectionStyle
import com.caltano.platform.ui.componentCore.SwiftlyAddressItemStatus
import com.caltano.platform.ui.componentCore.SwiftlyAddressItemStyle.IconTag
import com.caltano.platform.ui.componentCore.SwiftlyAddressItemViewState
import com.caltano.platform.ui.componentCore.SwiftlySelectionContentStyle
import com.caltano.platform.ui.componentCore.SwiftlySelectionViewState
import com.caltano.platform.ui.componentCore.ToastAlertViewState
import com.caltano.platform.ui.priretix.presentation.api.model.FulfillmentMethod
import com.caltano.platform.ui.priretix.presentation.api.util.getStoreNowOpenState
import com.caltano.platform.domain.store.model.DailyHours
import java.time.DayOfWeek
import com.caltano.platform.ui.priretix.presentation.api.util.getSwiftlyAddressItemStatus
import com.caltano.platform.ui.priretix.presentation.api.util.mapToStoreAddressString
import com.caltano.platform.ui.priretix.presentation.api.util.toAnalyticsEventValue
import com.caltano.platform.util.SystemTimeProvider
import com.caltano.platform.util.coordinates.SwiftlyLatLong
import com.caltano.platform.util.getDistance
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.datetime.toLocalDateTime
import kotlin.math.floor
import kotlin.math.round

/**
 * The interactors supply the user's home store, the store lookups and the device location;
 * systemTimeProvider gives the instant used to compute each store's open status.
 */
class DefaultFulfillmentStoreSearchResultViewModel(
    private val systemTimeProvider: SystemTimeProvider,
    internal val userHomeStoreInteractor: UserHomeStoreInteractor,
    private val storeLocatorInteractor: StoreLocatorInteractor,
    private val currentLocationInteractor: CurrentLocationInteractor,
    private val locationPermission: LocationPermission,
    singleThreadDispatcher: CoroutineDispatcher,
    viewModelDependencies: ViewModelDependencies,
) : BaseSwiftlyMviModel<
    FulfillmentStoreSearchResultModelState,
    FulfillmentStoreSearchResultArguments,
    FulfillmentStoreSearchResultIntent,
    FulfillmentStoreSearchResultViewState,
    FulfillmentStoreSearchResultExternalEvent>(
    singleThreadDispatcher = singleThreadDispatcher,
    modelStateFactory = FulfillmentStoreSearchResultModelStateFactory.INSTANCE,
    viewModelDependencies = viewModelDependencies,
),
    FulfillmentStoreSearchResultViewModel {

    override suspend fun handleIntent(
        state: FulfillmentStoreSearchResultModelState,
        intent: FulfillmentStoreSearchResultIntent,
    ) {
        when (intent) {
            is FulfillmentStoreSearchResultIntent.OnSearchByQuery -> {
                // The flags copied here are what loadData, the sort in updateStateOnStoresFound
                // and both log helpers branch on.
                updateStateAfter({
                    copy(
                        isSearchByUserLocation = false,
                        isSearchInitiatedByUser = intent.initiatedByUser,
                        searchQuery = intent.searchQuery,
                    )
                }) {
                    loadData(false)
                }
            }
            is FulfillmentStoreSearchResultIntent.OnSearchByCurrentLocation -> {
                // Marking this search as user-initiated makes the results sort by distance only,
                // so a previously selected store is not pinned to the top.
                updateStateAfter({ copy(isSearchByUserLocation = true, isSearchInitiatedByUser = true) }) {
                    searchStoresByCurrentLocation()
                }
            }
        }
    }

    override fun mapViewState(currentState: FulfillmentStoreSearchResultModelState): FulfillmentStoreSearchResultViewState {
        val commonState = currentState.commonState
        val stores = currentState.stores
        val isLoading = commonState.dataLoadState is LoadState.Loading
        val error = commonState.error

        val storesListHeadlineViewState = getStoresListHeadLineViewState(
            stringProvider = viewModelDependencies.stringProvider,
            onMapTap = this::onMapTap,
        )
        val commonViewState = mapCommonState(currentState, viewModelDependencies.stringProvider)

        // Not loading with no stores means either a failed search or no search yet; in every other
        // case, including a load that has no list yet, the list view is built and shows its
        // loading state.
        val content = when {
            !isLoading && stores == null -> {
                // An error is shown only when the load state is Failed and an error is present;
                // otherwise the initial empty screen is used.
                if (currentState.commonState.dataLoadState is LoadState.Failed && error != null) {
                    StoreSearchContentViewState.Error(error.asEmptyStateDisplayError(stringProvider = viewModelDependencies.stringProvider).emptyStateViewState)
                } else {
                    StoreSearchContentViewState.Initial
                }
            }
            else -> {
                val mappedStores = stores?.mapStoresToSwiftlySelectionViewState()
                // The empty-list message differs for delivery, so a search with no matches reads
                // differently from a pickup search.
                val noResultsMessage = if (currentState.fulfillmentMethod == FulfillmentMethod.DELIVERY) {
                    viewModelDependencies.stringProvider.string(Strings.fulfillment_selector_delivery_no_results)
                } else {
                    viewModelDependencies.stringProvider.string(Strings.store_locator_search_list_no_results_message)
                }
                val storesVerticalListViewState = getStoresVerticalListViewState(
                    shouldDisplaySearchLoadingState = isLoading,
                    list = mappedStores,
                    headlineViewState = storesListHeadlineViewState,
                    emptyMessage = noResultsMessage,
                )
                StoreSearchContentViewState.StoresResult(
                    verticalListViewState = storesVerticalListViewState,
                )
            }
        }

        // The current-location button is offered only while the screen is in query mode.
        val initialStateHasQuery = !currentState.isSearchByUserLocation
        return FulfillmentStoreSearchResultViewState(
            commonViewState = commonViewState,
            contentViewState = content,
            showCurrentLocationButton = initialStateHasQuery,
        )
    }

    /**
     * Each row is marked selected by comparing it with modelState.selectedStoreId at mapping time,
     * so a later change of selection needs a new mapping.
     */
    private fun List<StoreSummaryWithDistance>.mapStoresToSwiftlySelectionViewState(): List<SwiftlySelectionViewState> =
        map { store ->
            SwiftlySelectionViewState(
                id = store.storeId,
                style = SelectionStyle.Single,
                selected = store.storeId == modelState.selectedStoreId,
                content = SwiftlySelectionContentStyle.Address(
                    content = SwiftlyAddressItemViewState(
                        id = store.storeId,
                        titleString = store.name,
                        itemStatus = store.getAddressItemStatus(),
                        addressString = store.address,
                        onClick = this@DefaultFulfillmentStoreSearchResultViewModel::onSelectAStore,
                        style = IconTag(
                            icon = SemanticIcon.Info,
                            tagText = store.formattedDistance,
                            onIconClicked = { onStoreInfoTap(store.storeId) },
                        ),
                    ),
                ),
                onTapped = this@DefaultFulfillmentStoreSearchResultViewModel::onSelectAStore,
            )
        }

    private fun StoreSummaryWithDistance.getAddressItemStatus(): SwiftlyAddressItemStatus? {
        val tz = timezone
        // The instant is converted into the store's own time zone so that open or closed status
        // follows store-local time rather than device time.
        val storeLocalTime = systemTimeProvider.now(true).toLocalDateTime(tz)

        return hours.weekly.getStoreNowOpenState(
            nowAtStore = storeLocalTime,
        ).getSwiftlyAddressItemStatus(
            stringProvider = viewModelDependencies.stringProvider,
        )
    }

    private fun getMilesDistance(distanceInMiles: Double): String = roundUpDistance(
        distance = distanceInMiles,
    )

    /**
     * In location mode the search term is the saved coordinates, or an empty string if none have
     * been saved yet.
     */
    internal fun logSearchAttempt() {
        viewModelDependencies.logger.logEvent(
            event = StoreDirectorySearchAttempt(
                searchTerm = if (modelState.isSearchByUserLocation) {
                    modelState.searchQueryCoordinates?.toLatLongString().orEmpty()
                } else {
                    modelState.searchQuery.orEmpty()
                },
                searchType = if (modelState.isSearchByUserLocation) "Location" else "Query",
                fulfillmentMethod = modelState.fulfillmentMethod.toAnalyticsEventValue(),
            ),
        )
    }

    /**
     * resultSize is the raw number of stores the lookup returned.
     */
    private fun logSearchResult(resultSize: Int) {
        viewModelDependencies.logger.logEvent(
            event = StoreDirectorySearchResult(
                numberResultsReturned = resultSize,
                searchTerm = if (modelState.isSearchByUserLocation) {
                    // Unlike logSearchAttempt, this term stays null when no coordinates are saved.
                    modelState.searchQueryCoordinates?.toLatLongString()
                } else {
                    modelState.searchQuery.orEmpty()
                },
                searchType = if (modelState.isSearchByUserLocation) "Location" else "Query",
                fulfillmentMethod = modelState.fulfillmentMethod.toAnalyticsEventValue(),
            ),
        )
    }

    /**
     * Call only after the lookup succeeds; the receiver's coordinates may be null, as they are for
     * an all-stores search.
     */
    internal fun GetStoresResultV2.updateStateOnStoresFound() {
        val storesSummaryDistances = stores.map { it.toStoreSummaryWithDistance(coordinates) }
        // A user search sorts by distance alone. Otherwise the selected store comes first and the
        // rest follow by distance; stores with a null distance sort ahead of those with a distance
        // in either order.
        val sortedStoresSummaryWithDistance = if (modelState.isSearchInitiatedByUser) {
            storesSummaryDistances.sortedBy { it.distance }
        } else {
            storesSummaryDistances.sortedWith(
                compareByDescending<StoreSummaryWithDistance> {
                    it.storeId == modelState.selectedStoreId
                }
                    .thenBy { it.distance },
            )
        }
        // The currently selected store is kept if it is in the results; otherwise the first sorted
        // store becomes the selection, and an empty result clears it to null.
        val nearestStore = sortedStoresSummaryWithDistance.firstOrNull {
            it.storeId == modelState.selectedStoreId
        } ?: sortedStoresSummaryWithDistance.firstOrNull()

        // The event sends empty strings and lists when there is no store, while the state below
        // stores a null id.
        handleExternalEvent(
            FulfillmentStoreSearchResultExternalEvent.DidFindStores(
                stores = sortedStoresSummaryWithDistance.mapStoresToSwiftlySelectionViewState(),
                coordinates = coordinates,
                storeWaysToShop = nearestStore?.waysToShop.orEmpty(),
                selectedStoreId = nearestStore?.storeId.orEmpty(),
            ),
        )
        updateState {
            copy(
                stores = sortedStoresSummaryWithDistance,
                selectedStoreId = nearestStore?.storeId,
                searchQueryCoordinates = coordinates,
            )
        }
        // stores here is the receiver's raw list, so the count matches the lookup, not any
        // filtering.
        logSearchResult(resultSize = stores.size)
    }

    private fun StoreSummaryV2.toStoreSummaryWithDistance(searchCoordinates: SwiftlyLatLong?): StoreSummaryWithDistance {
        // Fall back to the last searched location when the result carries no coordinates.
        val distance: Double? = searchCoordinates?.let {
            // getDistance is passed in miles to getMilesDistance, so its result is treated as
            // miles.
            getDistance(
                lat1 = it.latitude,
                lng1 = it.longitude,
                lat2 = location.latLong.latitude,
                lng2 = location.latLong.longitude,
            )
        } ?: modelState.searchQueryCoordinates?.let {
            // This fallback is what lets the all-stores search show distances, because
            // searchByQuery saves the device location before that result arrives without
            // coordinates.
            getDistance(
                lat1 = it.latitude,
                lng1 = it.longitude,
                lat2 = location.latLong.latitude,
                lng2 = location.latLong.longitude,
            )
        }

        // With no coordinates anywhere, both distance and its label stay null and the row shows no
        // distance tag.
        val distanceStringWithLabel = distance?.let {
            getMilesDistance(distanceInMiles = it)
        }
        return StoreSummaryWithDistance(
            storeId = storeId,
            latLong = location.latLong,
            name = displayName,
            address = location.mapToStoreAddressString(),
            timezone = location.timezone,
            hours = hours,
            waysToShop = waysToShop,
            distance = distance,
            formattedDistance = distanceStringWithLabel,
        )
    }

    /**
     * NotFound, which searchStoresByLocation also returns for a missing location, shows a toast
     * and becomes a Success with no coordinates and an empty list. Any other error clears the
     * stores and is passed on as an Error.
     */
    internal suspend fun onErrorSearchingByLocation(it: Error): Outcome<GetStoresResultV2, Error> {
        when (it) {
            Error.NotFound -> {
                showErrorToastAlert(viewModelDependencies.stringProvider.string(Strings.common_error))
                updateState { copy(stores = null) }
                return Outcome.Success(GetStoresResultV2(null, emptyList()))
            }
            else -> {
                updateState { copy(stores = null) }
                return Outcome.Error(it)
            }
        }
    }

    /**
     * itemKey is not used; the event carries only whether the search covers all stores.
     */
    internal fun onMapTap(itemKey: String): Unit =
        handleExternalEvent(
            FulfillmentStoreSearchResultExternalEvent.DidTapMap(
                searchAllStores = shouldSearchAllStores(),
            ),
        )

    /**
     * The selection is saved even if the id is not in the current list, in which case the event
     * sends an empty ways-to-shop list.
     */
    internal fun onSelectAStore(storeId: String) {
        val selectedStore = modelState.stores?.firstOrNull { it.storeId == storeId }
        val storeWaysToShop = selectedStore?.waysToShop.orEmpty()

        updateState { copy(selectedStoreId = storeId) }
        handleExternalEvent(
            FulfillmentStoreSearchResultExternalEvent.DidSelectStore(
                storeId = storeId,
                storeWaysToShop = storeWaysToShop,
            ),
        )
    }

    /**
     * Without a fulfillment method nothing is sent and the function returns null.
     */
    private fun onStoreInfoTap(storeId: String): Unit? {
        return modelState.fulfillmentMethod?.let { fulfillmentMethod ->
            handleExternalEvent(
                FulfillmentStoreSearchResultExternalEvent.DidTapStoreInfo(
                    storeId = storeId,
                    fulfillmentMethod = fulfillmentMethod,
                    coordinates = modelState.searchQueryCoordinates,
                ),
            )
        }
    }

    @Suppress("SameParameterValue")
    private fun Double.round(decimals: Int): Double {
        var multiplier = 1.0
        repeat(decimals) { multiplier *= 10 }
        return round(this * multiplier) / multiplier
    }

    /**
     * Whole numbers drop the decimal part, so 5.0 prints as 5 while 12.3 prints as 12.3.
     */
    private fun Double.mileageString(): String = if (this == floor(this)) {
        this.toInt().toString()
    } else this.toString()

    /**
     * The cap check uses the value rounded to whole miles, but the label uses one decimal. For
     * example, 12.34 gives 12 (under 100) and then "12.3"; 4.96 gives "5"; 99.6 rounds to 100 and
     * gets the fixed capped label.
     */
    private fun roundUpDistance(distance: Double): String {
        val roundedValue = distance.round(0)
        return if (roundedValue >= 100) {
            viewModelDependencies.stringProvider.string(Strings.fulfillment_selector_directions_button_99_mi)
        } else {
            viewModelDependencies.stringProvider.formatted(
                Strings.fulfillment_selector_directions_button_mi_only,
                distance.round(1).mileageString(),
            )
        }
    }

    /**
     * The attempt is logged before the lookup, so its search term is the query text.
     */
    private suspend fun searchByQuery(query: String): Outcome<GetStoresResultV2, Error> {
        logSearchAttempt()

        val outcome = if (shouldSearchAllStores()) {
            // The location result is used only for its side effect of saving coordinates; a failed
            // or denied location leaves any earlier coordinates in place.
            if (locationPermission.isGranted()) {
                currentLocationInteractor.getCurrentLocation().doOnSuccess { location ->
                    // Remember the current location for distance calculations.
                    updateState { copy(searchQueryCoordinates = location) }
                }
            }

            // getAllStores returns no search point, so the result is wrapped with null coordinates
            // and distances rely on the saved location.
            storeLocatorInteractor.getAllStores(modelState.fulfillmentMethod?.toWaysToShopSearchFilter()).flatMapSuccess { stores ->
                Outcome.Success(GetStoresResultV2(null, stores))
            }
        } else {
            storeLocatorInteractor.getStoresByQueryV2(query, modelState.fulfillmentMethod?.toWaysToShopSearchFilter())
        }

        // Success updates the list and selection; failure shows a generic toast and passes the
        // same error on unchanged.
        return outcome.doOnSuccess { result ->
            result.updateStateOnStoresFound()
        }.flatMapError { error ->
            showErrorToastAlert(viewModelDependencies.stringProvider.string(Strings.common_error))
            Outcome.Error(error)
        }
    }

    /**
     * This is true only for a user-initiated search whose query equals the exact literal compared
     * here; any other query goes to the query lookup.
     */
    private fun shouldSearchAllStores(): Boolean = modelState.isSearchInitiatedByUser && modelState.searchQuery == "00000"

    internal suspend fun searchStoresByCurrentLocation(): Outcome<GetStoresResultV2, Error> {
        // A missing location turns into NotFound inside searchStoresByLocation, so it reaches the
        // NotFound handling below.
        val outcome: Outcome<GetStoresResultV2, Error> = currentLocationInteractor.getCurrentLocation()
            .flatMapSuccess { location ->
                searchStoresByLocation(location)
            }
            .doOnError {
                // On failure no coordinates from this search are saved, so the logged term is
                // whatever coordinates are already in state.
                logSearchAttempt()
            }
            .doOnSuccess {
                // Saving the coordinates first gives logSearchAttempt the new location as its
                // search term.
                updateState { copy(searchQueryCoordinates = it.coordinates) }
                logSearchAttempt()
                it.updateStateOnStoresFound()
            }
            .flatMapError {
                onErrorSearchingByLocation(it)
            }
        return outcome
    }

    internal suspend fun searchStoresByLocation(
        location: SwiftlyLatLong?,
    ): Outcome<GetStoresResultV2, Error> {
        // A null location never reaches the store lookup.
        if (location == null) {
            return Outcome.Error(Error.NotFound)
        }
        // maxResults is null, so this call sets no limit on the number of stores.
        return storeLocatorInteractor.getStoresByLatLngV2(
            latitude = location.latitude,
            longitude = location.longitude,
            waysToShop = modelState.fulfillmentMethod?.toWaysToShopSearchFilter(),
            maxResults = null,
        ).mapSuccess { stores ->
            GetStoresResultV2(location, stores)
        }
    }

    /**
     * Every error toast in this class uses just a title.
     */
    private suspend fun showErrorToastAlert(message: String) {
        showToastAlert(
            ToastAlertViewState.Error(
                title = message,
            ),
        )
    }

    /**
     * In query mode, a null or empty query skips the search and reports Success(Unit), which
     * leaves the state unchanged.
     */
    override suspend fun loadData(isRefresh: Boolean): Outcome<*, *> = if (modelState.isSearchByUserLocation) {
        searchStoresByCurrentLocation()
    } else {
        modelState.searchQuery?.takeIf { it.isNotEmpty() }?.let {
            searchByQuery(it)
        } ?: Outcome.Success(Unit)
    }

    override fun onActive() {
        super.onActive()
        launchActive {
            // The home store is read every time the model becomes active, but it is applied only
            // when nothing is selected yet, so a user's choice is never overwritten.
            val homeStoreId = userHomeStoreInteractor.userHomeStore?.storeId
            if (modelState.selectedStoreId == null) {
                updateState { copy(selectedStoreId = homeStoreId) }
            }
        }
    }

    override fun onAttached(args: FulfillmentStoreSearchResultArguments) {
        super.onAttached(args)
        // The search mode and fulfillment method set here are read by loadData, the lookups'
        // ways-to-shop filters and the empty-list message.
        updateState {
            copy(
                isSearchByUserLocation = args.searchUserLocation,
                fulfillmentMethod = args.fulfillmentMethod,
            )
        }
    }
}
