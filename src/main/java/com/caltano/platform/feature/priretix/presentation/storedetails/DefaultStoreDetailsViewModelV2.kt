/*
 * Backs the store details screen as an MVI model. onAttached copies the arguments and the user's
 * home store into the model state, then starts collectors for the cart, for session expiry and, if
 * permission is already granted, for the device location. loadData then fetches the store detail
 * and, when asked to, checks for flyers. Intents only toggle which timetables are expanded and log
 * the tap. mapViewState builds the whole screen from the model state it is given, showing
 * skeletons while data loads. The store button calls updateMyStore, which either asks to empty the
 * cart first or calls updateSelectedStore, whose settingStore flag blocks repeat taps and shows a
 * loading button.
 */
package com.caltano.platform.feature.priretix.presentation.storedetails

import com.caltano.platform.domain.auth.DefaultSessionInteractor
import com.caltano.platform.domain.auth.ShopperAccountInteractor
import com.caltano.platform.domain.cart.CartInteractor
import com.caltano.platform.domain.cart.impl.DefaultCartInteractor
import com.caltano.platform.domain.store.detail.DefaultStoreDetailInteractor
import com.caltano.platform.domain.store.model.DailyHoursType
import com.caltano.platform.domain.store.model.StoreDetailV2
import app.state.updates.WaysToShopOrClippedCouponsFunction
import com.caltano.platform.domain.cart.model.ShoppingCart
import com.caltano.platform.ui.priretix.presentation.api.util.toAvailableWayToShop
import com.caltano.platform.domain.store.model.OperationalHours
import com.caltano.platform.domain.store.model.StoreOpenState
import com.caltano.platform.domain.store.user.UserHomeStoreInteractor
import com.caltano.platform.domain.storelocator.CurrentLocationInteractor
import com.caltano.platform.domain.storelocator.LocationPermission
import com.caltano.platform.domain.storelocator.StoreLocatorInteractor
import com.caltano.platform.feature.cart.presentation.mapper.emptyYourCartDialogViewState
import com.caltano.platform.framework.log.StoreDetailsHoursTap
import com.caltano.platform.framework.mvi.Arguments
import com.caltano.platform.framework.mvi.BaseSwiftlyMviModel
import com.caltano.platform.framework.mvi.CommonIntent
import com.caltano.platform.framework.mvi.CommonScreenViewState
import com.caltano.platform.framework.mvi.LoadState
import com.caltano.platform.framework.mvi.ViewModelDependencies
import com.caltano.platform.framework.mvi.mapCommonState
import com.caltano.platform.framework.outcome.Outcome
import com.caltano.platform.framework.outcome.flatMapSuccess
import com.caltano.platform.resources.SemanticText
import com.caltano.platform.resources.Strings
import com.caltano.platform.resources.color.SemanticColor
import com.caltano.platform.resources.images.SemanticIcon
import com.caltano.platform.ui.componentCore.SemanticTypography
import com.caltano.platform.ui.componentCore.StoreHoursDayInfo
import com.caltano.platform.ui.componentCore.StoreStatus
import com.caltano.platform.ui.componentCore.SwiftlyAddressItemStyle
import com.caltano.platform.ui.componentCore.SwiftlyAddressItemViewState
import com.caltano.platform.ui.componentCore.SwiftlyButtonContent
import com.caltano.platform.ui.componentCore.SwiftlyButtonHeight
import com.caltano.platform.ui.componentCore.SwiftlyButtonIcon
import com.caltano.platform.ui.componentCore.SwiftlyButtonState
import com.caltano.platform.ui.componentCore.SwiftlyButtonStyle
import com.caltano.platform.ui.componentCore.SwiftlyButtonViewState
import com.caltano.platform.ui.componentCore.SwiftlyDirectionsButtonViewState
import com.caltano.platform.ui.componentCore.SwiftlyHeadlineViewState
import com.caltano.platform.ui.componentCore.SwiftlyIconOrientation
import com.caltano.platform.ui.componentCore.SwiftlyRowArrowIcon
import com.caltano.platform.ui.componentCore.SwiftlyRowViewState
import com.caltano.platform.ui.componentCore.SwiftlyStoreHoursViewState
import com.caltano.platform.ui.componentCore.SwiftlyTextTableViewState
import com.caltano.platform.ui.componentCore.SwiftlyTextViewState
import com.caltano.platform.ui.componentCore.SwiftlyTopBarViewState
import com.caltano.platform.ui.priretix.presentation.api.model.FulfillmentMethod
import com.caltano.platform.ui.priretix.presentation.api.util.getStoreNowOpenState
import com.caltano.platform.ui.priretix.presentation.api.util.getSwiftlyAddressItemStatus
import com.caltano.platform.ui.priretix.presentation.api.util.getYesterdayDayOfWeek
import com.caltano.platform.ui.priretix.presentation.api.util.mapToStoreAddressString
import com.caltano.platform.ui.priretix.presentation.api.util.toFulfillmentMethod
import com.caltano.platform.util.SystemTimeProvider
import com.caltano.platform.util.android.AndroidLanguageFormatter
import com.caltano.platform.util.android.AndroidMapDirections
import com.caltano.platform.util.android.AndroidPhoneNumberAction
import com.caltano.platform.util.coordinates.SwiftlyLatLong
import com.caltano.platform.util.getDistance
import com.caltano.platform.util.phone.PhoneNumberFormatter

import java.time.DayOfWeek

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.collectLatest
import kotlinx.datetime.LocalTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime

/**
 * The dispatcher, the StoreDetailsModelStateFactory and the dependencies go to
 * BaseSwiftlyMviModel. The interactors and formatters kept as properties are read later by
 * loadData, the intent handlers, the tap callbacks and mapViewState.
 */
internal class DefaultStoreDetailsViewModelV2(
    singleThreadDispatcher: CoroutineDispatcher,
    viewModelDependencies: ViewModelDependencies,
    internal val sessionInteractor: DefaultSessionInteractor,
    internal val shopperAccountInteractor: ShopperAccountInteractor,
    private val storeDetailInteractor: DefaultStoreDetailInteractor,
    internal val userHomeStoreInteractor: UserHomeStoreInteractor,
    private val systemTimeProvider: SystemTimeProvider,
    private val phoneNumberFormatter: PhoneNumberFormatter,
    internal val cartInteractor: CartInteractor,
    private val languageFormatter: AndroidLanguageFormatter,
    internal val locationPermission: LocationPermission,
    private val currentLocationInteractor: CurrentLocationInteractor,
    storeLocatorInteractor: StoreLocatorInteractor,
    internal val mapDirections: AndroidMapDirections,
    internal val phoneNumberAction: AndroidPhoneNumberAction,
) : BaseSwiftlyMviModel<StoreDetailsModelStateV2, StoreDetailsArgumentsV2, StoreDetailsIntentV2, StoreDetailsViewStateV2, StoreDetailsExternalEventV2>(
        singleThreadDispatcher,
        StoreDetailsModelStateFactory,
        viewModelDependencies,
    ),
    StoreDetailsViewModelV2 {
    /**
     * Steps run in this order: argument state first, then the cart, session and location
     * collectors, each launched with launchAttached.
     */
    override fun onAttached(args: StoreDetailsArgumentsV2) {
        super.onAttached(args)

        // Search coordinates are kept only when both parts are present. A latitude without a
        // longitude, or the reverse, gives null, and the distance shown in mapViewState then falls
        // back to the user's location or the home store's location.
        val searchQueryLatitude = args.searchQueryLatitude
        val searchQueryLongitude = args.searchQueryLongitude
        val searchQueryCoordinates =
            if (searchQueryLatitude != null && searchQueryLongitude != null) {
                SwiftlyLatLong(
                    searchQueryLatitude,
                    searchQueryLongitude,
                )
            } else {
                null
            }

        // The arguments are written to state before anything is loaded, because loadData reads
        // modelState.storeId and modelState.showFlyersButton from this update.
        updateState {
            updateStoreDetails(args, searchQueryCoordinates)
        }

        // The cart is followed only when e-commerce is enabled. collectLatest keeps
        // cartHasProducts in step with each emitted cart, and that flag decides whether changing
        // the store first asks the user to empty the cart.
        if (cartInteractor.isEcommEnabled()) {
            launchAttached {
                cartInteractor
                    .cartState
                    .collectLatest { cartState ->
                        updateState {
                            updateCartState(cartState)
                        }
                    }
            }
        }

        // On each session expiry event, the common dataLoadState is replaced with the session's
        // current load state, which mapCommonState and the skeleton check in mapViewState then
        // read.
        launchAttached {
            sessionInteractor.onSessionExpirationEvent
                .collectLatest {
                    updateState {
                        updateSessionState(sessionInteractor.getSessionStateDataLoadState())
                    }
                }
        }

        // The location is fetched only when permission is already granted, and nothing here asks
        // for it. Without permission, usersLocation stays unset and the distance uses another
        // source.
        launchAttached {
            if (locationPermission.isGranted()) {
                grabUsersCurrentLocation()
            }
        }
    }

    /**
     * Loads the store for modelState.storeId. On success, the flyers lookup runs only if
     * showFlyersButton is set, and the button stays only if that lookup returns Outcome.Success.
     * showFlyersButton is overwritten with this result, so a true argument becomes false when the
     * flyers call fails.
     */
    override suspend fun loadData(spilledFlag: Boolean) =
        storeDetailInteractor
            .getStoreDetailV2(modelState.storeId)
            .doOnSuccess { storeDetailV2 ->
                val hasFlyers = if (modelState.showFlyersButton) {
                    storeDetailInteractor.getFlyersV2(storeDetailV2.storeId) is Outcome.Success<*>
                } else {
                    false
                }

                updateState {
                    updateStoreDetailsData(storeDetailV2, hasFlyers)
                }
            }

    /**
     * Both intents toggle expansion state and then log a StoreDetailsHoursTap event with the tap
     * direction and either the department name or "StoreHours".
     */
    override suspend fun handleIntent(
        state: StoreDetailsModelStateV2,
        intent: StoreDetailsIntentV2,
    ) {
        when (intent) {
            is StoreDetailsIntentV2.OnStoreDepartmentTimetableTapped -> {
                // Department ids are display names, as passed from mapViewState, so two
                // departments with the same name expand and collapse together.
                val id = intent.id
                // If the id is in the expanded departments, remove it, otherwise add it
                val newState = modelState.expandedDepartments.toMutableList()
                // wasExpanded holds the state before the tap. So an id that was expanded is
                // removed and logged as "Collapsed", and a new id is added and logged as
                // "Expanded".
                val wasExpanded = newState.contains(id)

                if (wasExpanded) {
                    newState.remove(id)
                } else {
                    newState.add(id)
                }

                updateState {
                    copy(expandedDepartments = newState)
                }

                viewModelDependencies.logger.logEvent(
                    event =
                    StoreDetailsHoursTap(
                        tapType = if (wasExpanded) "Collapsed" else "Expanded",
                        department = id,
                    ),
                )
            }

            is StoreDetailsIntentV2.OnStoreTimetableTapped -> {
                // The flag is read from modelState inside the block passed to updateStateAfter.
                // "Expanded" is logged when the flag is true at that point, which matches the
                // department branch, where a collapsed timetable that is tapped logs "Expanded".
                updateStateAfter(
                    {
                        copy(
                            storeTimetableExpanded = !storeTimetableExpanded,
                        )
                    },
                ) {
                    viewModelDependencies.logger.logEvent(
                        event =
                        StoreDetailsHoursTap(
                            tapType = if (modelState.storeTimetableExpanded) "Expanded" else "Collapsed",
                            department = "StoreHours",
                        ),
                    )
                }
            }
        }
    }

    /**
     * Builds every section from the given state. Most sections are null when storeDetails is null.
     * While loading, the name, address, contact rows and buttons show skeletons instead.
     */
    override fun mapViewState(currentState: StoreDetailsModelStateV2): StoreDetailsViewStateV2 {
        val commonState = currentState.commonState
        val userStoreId = currentState.userStoreId
        val storeDetails = currentState.storeDetails
        // The skeleton shows only while loading is Initialized or Loading. In any other state,
        // sections show real data, or null or empty values if no store detail has arrived.
        val skeletonShowing =
            commonState.dataLoadState == LoadState.Initialized || currentState.commonState.dataLoadState is LoadState.Loading
        // The viewed store counts as the user's store when its id equals the home store id from
        // state.
        val isUserStore = userStoreId == storeDetails?.storeId
        // userHasFulfillmentMethod requires the user's ways to shop to map to a method and that
        // method to equal the one selected from the arguments. If the mapping gives null, it is
        // false even when nothing was selected.
        val mappedFulfillmentMethod = currentState.userWaysToShop.toFulfillmentMethod()
        val userHasFulfillmentMethod =
            currentState.selectedFulfillmentMethod == mappedFulfillmentMethod && mappedFulfillmentMethod != null
        val stringProvider = viewModelDependencies.stringProvider

        val mappedCommonState = mapCommonState(currentState, stringProvider)

        return StoreDetailsViewStateV2(
            commonViewState = mappedCommonState,
            commonScreenViewState =
            CommonScreenViewState(
                topBarViewState =
                SwiftlyTopBarViewState.Simple(
                    title = storeDetails?.displayName ?: "",
                    backButton = true,
                    onBackButtonClick = { onIntent(CommonIntent.OnBackPressed) },
                ),
            ),
            nameViewState =
            if (skeletonShowing) {
                SwiftlyTextViewState.skeleton()
            } else {
                SwiftlyTextViewState(
                    id = storeDetails?.displayName ?: "",
                    semanticText = SemanticText.Raw(storeDetails?.displayName ?: ""),
                    typography = SemanticTypography.TitleLargeSemibold,
                    semanticColor = SemanticColor.LayoutOnSurface,
                    skeleton = skeletonShowing,
                )
            },
            addressViewState =
            if (skeletonShowing) {
                // The placeholder address uses fixed-length underscore runs: 40 for the title and
                // two lines of 48 for the address. This gives the skeleton a realistic size.
                SwiftlyAddressItemViewState(
                    id = "",
                    titleString = "_".repeat(40),
                    itemStatus = null,
                    addressString =
                    "_".repeat(48) + "\n" + "_".repeat(48),
                    style = null,
                )
            } else if (storeDetails != null) {
                val storeLocationString =
                    storeDetails.location.mapToStoreAddressString()
                val storeTimeZone = storeDetails.location.timezone
                val storeHours = storeDetails.hours
                // The current time is converted into the store's own time zone, so the open state
                // follows the store's clock and not the device's.
                val nowLocalDateTime = systemTimeProvider.now().toLocalDateTime(storeTimeZone)
                val storeNowStatus =
                    storeHours.weekly.getStoreNowOpenState(
                        nowLocalDateTime,
                    )
                val swiftlyStatus = storeNowStatus.getSwiftlyAddressItemStatus(stringProvider)
                val latLong = storeDetails.location.latLong

                // Distance from the searched location, else the user's location, else the home store
                val distance: Float =
                    modelState.searchQueryCoordinates?.let {
                        getDistance(
                            it.latitude,
                            it.longitude,
                            latLong.latitude,
                            latLong.longitude,
                        ).toFloat()
                    } ?: modelState.usersLocation?.let {
                        getDistance(
                            it.latitude,
                            it.longitude,
                            latLong.latitude,
                            latLong.longitude,
                        ).toFloat()
                    } ?: (modelState.userHomeStoreCoordinates?.let {
                        getDistance(
                            it.latitude,
                            it.longitude,
                            latLong.latitude,
                            latLong.longitude,
                        ).toFloat()
                    } ?: 0.0f)

                // The directions button carries the computed distance and routes taps to
                // onDirectionsTap.
                val directionsState =
                    SwiftlyDirectionsButtonViewState(
                        mileage = distance,
                        onButtonClicked = this::onDirectionsTap,
                        id = "StoreDetails.directionsButton",
                    )

                SwiftlyAddressItemViewState(
                    id = "StoreDetails.address",
                    titleString = "",
                    itemStatus = swiftlyStatus,
                    style = SwiftlyAddressItemStyle.Directions(directionsState),
                    addressString = storeLocationString,
                )
            } else {
                null
            },
            timetable =
            if (storeDetails != null) {
                val timezone = storeDetails.location.timezone
                val hours = storeDetails.hours

                // The store-wide timetable passes a null department, so getStoreHoursViewState
                // uses the generic open and closed texts and its default row ids.
                getStoreHoursViewState(
                    timezone,
                    hours,
                    stringProvider.string(Strings.store_details_screen_store_timetable_hide_hours),
                    stringProvider.string(Strings.store_details_screen_store_timetable_see_hours),
                    currentState.storeTimetableExpanded,
                    null,
                    { onIntent(StoreDetailsIntentV2.OnStoreTimetableTapped) },
                )
            } else {
                null
            },
            departmentsTimetable =
            if (storeDetails != null && storeDetails.departments.isNotEmpty()) {
                storeDetails.departments.map { department ->
                    val timezone = storeDetails.location.timezone
                    val hours = department.hours
                    val name = department.displayName
                    getStoreHoursViewState(
                        timezone,
                        hours,
                        stringProvider.formatted(Strings.store_details_screen_department_hide_hours, name),
                        stringProvider.formatted(Strings.store_details_screen_department_timetable_see_hours, name),
                        modelState.expandedDepartments.contains(name),
                        department.displayName,
                    ) {
                        onIntent(StoreDetailsIntentV2.OnStoreDepartmentTimetableTapped(department.displayName))
                    }
                }
            } else {
                null
            },
            contactInformationViewState =
            if (skeletonShowing) {
                // Three placeholder rows stand in for contact rows during loading, and only the
                // last has no divider.
                listOf(
                    SwiftlyRowViewState.Skeleton(showDivider = true),
                    SwiftlyRowViewState.Skeleton(showDivider = true),
                    SwiftlyRowViewState.Skeleton(showDivider = false),
                )
            } else if (storeDetails != null) {
                // One row per phone number. The tap passes the row id to onPhoneCallTapped, which
                // dials the number with that id.
                storeDetails.phoneNumbers.map { contact ->
                    SwiftlyRowViewState.WithExtraText(
                        id = contact.id,
                        icon = SemanticIcon.Phone,
                        labelText = contact.description,
                        trailingText = phoneNumberFormatter.formatPhoneNumber(contact.value),
                        textColor = SemanticColor.AccentsPrimary,
                        showDivider = false,
                        tapAction = ::onPhoneCallTapped,
                    )
                }
            } else {
                emptyList()
            },
            languagesViewState =
            storeDetails?.languages?.let { languages ->
                getStoreMoreInfoViewState(
                    "StoreDetails.languages",
                    Strings.store_details_languages,
                    null,
                    languages.joinToString(", ") { id ->
                        languageFormatter.formatLanguage(id)
                    },
                )
            },
            paymentsViewState =
            storeDetails?.payments?.let { payments ->
                getStoreMoreInfoViewState(
                    "StoreDetails.payments",
                    Strings.store_details_payment_methods,
                    SemanticIcon.PaymentMethods,
                    payments.joinToString(", "),
                )
            },
            amenitiesViewState =
            storeDetails?.amenities?.let { amenities ->
                if (amenities.isNotEmpty()) {
                    // An empty amenities list gives null, so the section is hidden rather than
                    // shown with no entries.
                    SwiftlyTextTableViewState(
                        id = "StoreDetails.amenities",
                        headlineText = SemanticText.Res(Strings.store_details_screen_amenities),
                        headlineIcon = SemanticIcon.Amenities,
                        tableTexts = amenities.map { SemanticText.Raw(it) },
                    )
                } else {
                    null
                }
            },
            waysToShopViewState =
            if (storeDetails != null) {
                // The ways to shop are joined with commas. An empty list joins to an empty string,
                // which makes getStoreMoreInfoViewState return null.
                getStoreMoreInfoViewState(
                    "StoreDetails.WaysToShop",
                    Strings.store_details_ways_to_shop,
                    SemanticIcon.Shop,
                    storeDetails.waysToShop.joinToString(", ") { waysToShop ->
                        WaysToShopOrClippedCouponsFunction(this, 0)(waysToShop) as String
                    },
                )
            } else {
                null
            },
            weeklyAdsButtonViewState =
            if (skeletonShowing) {
                // The weekly ads button appears only when showFlyersButton survived the flyers
                // check in loadData.
                SwiftlyButtonViewState.skeleton()
            } else {
                if (currentState.showFlyersButton) {
                    SwiftlyButtonViewState(
                        content =
                        SwiftlyButtonContent.Text(
                            stringProvider.string(Strings.store_details_screen_button_weekly_adds),
                        ),
                        height = SwiftlyButtonHeight.Tall,
                        style = SwiftlyButtonStyle.Primary,
                        state = SwiftlyButtonState.Active,
                        onClick = ::onWeeklyAdsButtonTap,
                    )
                } else {
                    null
                }
            },
            storeButtonViewState =
            if (skeletonShowing) {
                SwiftlyButtonViewState.skeleton()
            } else {
                // Branch order matters. A store change in progress always shows a loading button
                // with no click handler. Next comes the user's store with a matching fulfillment
                // method, a "my store" button that cannot be tapped. Then, with no home store,
                // comes "set as my store". Otherwise the button offers "update my store". For
                // example, when the home store is the viewed store but the selected method
                // differs, the update button is shown.
                when {
                    currentState.settingStore ->
                        SwiftlyButtonViewState(
                            style = SwiftlyButtonStyle.Primary,
                            content =
                            SwiftlyButtonContent.IconWithText(
                                text = stringProvider.string(Strings.store_details_screen_button_update_my_store),
                                icon = SwiftlyButtonIcon(SemanticIcon.Refresh, SwiftlyIconOrientation.Leading),
                            ),
                            state = SwiftlyButtonState.Loading,
                            height = SwiftlyButtonHeight.Tall,
                        )

                    isUserStore && userHasFulfillmentMethod -> {
                        SwiftlyButtonViewState(
                            style = SwiftlyButtonStyle.Secondary,
                            content =
                            SwiftlyButtonContent.Text(
                                stringProvider.string(Strings.store_details_screen_button_my_store),
                            ),
                            state = SwiftlyButtonState.Active,
                            height = SwiftlyButtonHeight.Tall,
                        )
                    }

                    userStoreId == null -> {
                        SwiftlyButtonViewState(
                            style = SwiftlyButtonStyle.Primary,
                            content =
                            SwiftlyButtonContent.Text(
                                stringProvider.string(Strings.store_details_screen_button_set_as_my_store),
                            ),
                            state = SwiftlyButtonState.Active,
                            height = SwiftlyButtonHeight.Tall,
                            onClick = ::updateMyStore,
                        )
                    }

                    else -> {
                        SwiftlyButtonViewState(
                            style = SwiftlyButtonStyle.Secondary,
                            content =
                            SwiftlyButtonContent.Text(
                                stringProvider.string(Strings.store_details_screen_button_update_my_store),
                            ),
                            state = SwiftlyButtonState.Active,
                            height = SwiftlyButtonHeight.Tall,
                            onClick = ::updateMyStore,
                        )
                    }
                }
            },
        )
    }

    /**
     * On success, the device location is stored for the distance calculation. On failure, the
     * earlier value is kept.
     */
    internal suspend fun grabUsersCurrentLocation() =
        currentLocationInteractor
            .getCurrentLocation()
            .doOnSuccess { swiftlyLatLong ->
                updateState {
                    copy(
                        usersLocation = swiftlyLatLong,
                    )
                }
            }

    /**
     * Returns at once while a store change is running, so repeated taps do not start a second
     * update.
     */
    private fun updateMyStore() {
        if (modelState.settingStore) return

        // With items in the cart, nothing changes yet. The dialog's confirm goes to
        // confirmEmptyCartDialog, and dismiss only closes the dialog.
        if (modelState.cartHasProducts) {
            showDialog(
                emptyYourCartDialogViewState(
                    stringProvider = viewModelDependencies.stringProvider,
                    onDismiss = ::dismissDialog,
                    onConfirm = this::confirmEmptyCartDialog,
                ),
            )
        } else {
            launchActive {
                val selectedFulfillmentMethod = modelState.selectedFulfillmentMethod

                // Without a selected fulfillment method in the arguments, the tap does nothing.
                if (selectedFulfillmentMethod != null) {
                    updateSelectedStore(modelState.storeId, selectedFulfillmentMethod)
                }
            }
        }
    }

    /**
     * Sets settingStore first so the button turns into a loading state while the cart is cleared
     * and the home store is saved.
     */
    internal suspend fun updateSelectedStore(
        storeId: String,
        fulfillmentMethod: FulfillmentMethod,
    ) {
        updateState {
            copy(settingStore = true)
        }

        // Cart items are deleted only when e-commerce is on and the cart is not empty.
        if (cartInteractor.isEcommEnabled() && modelState.cartHasProducts) {
            (cartInteractor as DefaultCartInteractor).deleteShoppingCartItems()
        }

        // The home store is set through flatMapSuccess on the shopper account outcome. On success,
        // the new id and ways to shop go into state so the button switches to "my store". The
        // final also clears settingStore whatever the outcome, so a failed save re-enables the
        // button.
        shopperAccountInteractor
            .getShopperAccount()
            .flatMapSuccess { _ ->
                userHomeStoreInteractor.setUserHomeStore(
                    storeId = storeId,
                    fulfillmentMethod = fulfillmentMethod,
                )
            }
            .doOnSuccess { updateState { copy(userStoreId = storeId, userWaysToShop = fulfillmentMethod.toAvailableWayToShop(storeDetails?.waysToShop)) } }
            .also { updateState { copy(settingStore = false) } }
    }

    /**
     * Derives the header text and colour from the current open state, plus one row per day that
     * has hours. dept selects the department wording and the ids. A null dept uses the store-wide
     * texts.
     */
    private fun getStoreHoursViewState(
        timezone: TimeZone,
        hours: OperationalHours,
        hideText: String,
        seeText: String,
        expanded: Boolean,
        dept: String?,
        onStateToggle: (String) -> Unit,
    ): SwiftlyStoreHoursViewState {
        val stringProvider = viewModelDependencies.stringProvider
        val now = systemTimeProvider.now().toLocalDateTime(timezone)
        // Closed is the default. Only the open branches below change it, so the closed states and
        // any unmatched state keep the fail colour.
        var status = StoreStatus.Closed
        var dayToday = now.dayOfWeek
        val storeNowOpenState =
            hours.weekly.getStoreNowOpenState(nowAtStore = systemTimeProvider.now().toLocalDateTime(timezone))

        val text: String = when (storeNowOpenState) {
            StoreOpenState.OpenNow,
            StoreOpenState.OpenNowWithinYesterdaysTime,
            -> {
                // When the store is open inside the previous day's hours, the close time is read
                // from yesterday's entry. For example, at Tuesday 01:00 the text uses Monday's
                // closeTime. If no previous day is returned, today is used.
                if (storeNowOpenState == StoreOpenState.OpenNowWithinYesterdaysTime) {
                    dayToday = getYesterdayDayOfWeek(now) ?: now.dayOfWeek
                }

                status = StoreStatus.Open

                // A missing day entry or close time gives an empty close time in the text, not an
                // error.
                val closeTime =
                    hours
                        .weekly[dayToday]
                        ?.closeTime
                        ?.let { dateFormatter.formatTime(LocalTime.parse(it)) }
                        .orEmpty()

                if (dept != null) {
                    stringProvider.formatted(
                        Strings.store_details_screen_department_timetable_open,
                        dept,
                        closeTime,
                    )
                } else {
                    stringProvider.formatted(
                        Strings.store_details_screen_store_timetable_open,
                        closeTime,
                    )
                }
            }

            // These states set Open and use shared store locator texts that carry no department
            // name.
            StoreOpenState.Open24hrs -> {
                status = StoreStatus.Open

                stringProvider.formatted(Strings.store_locator_search_store_open_24_hours)
            }

            // Both closing-soon states share one text and count as open.
            StoreOpenState.OpenNowClosingSoon, StoreOpenState.ClosingSoon -> {
                status = StoreStatus.Open

                stringProvider.formatted(Strings.store_locator_search_store_closing_soon)
            }

            // Only this closed state names the department. Closed all day uses one text for stores
            // and departments.
            StoreOpenState.ClosedNow -> {
                if (dept != null) {
                    stringProvider.formatted(Strings.store_details_screen_department_closed, dept)
                } else {
                    stringProvider.formatted(Strings.store_details_screen_store_timetable_closed)
                }
            }

            StoreOpenState.ClosedAllDay -> {
                stringProvider.formatted(Strings.store_locator_search_store_closed_all_day)
            }

            else -> ""
        }

        // Without a department name, fixed ids are used, so the store-wide timetable keeps stable
        // ids.
        return SwiftlyStoreHoursViewState(
            id = dept ?: "storeHoursViewState",
            swiftlyRowViewState =
            SwiftlyRowViewState.MultiLineLargeLabel(
                id = dept ?: "storeHoursRowViewState",
                labelText = text,
                labelColor =
                when (status) {
                    StoreStatus.Open -> SemanticColor.AdditionalSuccess
                    StoreStatus.Closed -> SemanticColor.AdditionalFail
                },
                subtitleText = if (expanded) hideText else seeText,
                rowArrowIcon = if (expanded) SwiftlyRowArrowIcon.Up else SwiftlyRowArrowIcon.Down,
                showDivider = false,
                tapAction = onStateToggle,
            ),
            status = status,
            storeHoursDayInfo =
            hours.weekly.mapNotNull { (day, operationalDayHours) ->
                // A day with no hours entry gets no row.
                if (operationalDayHours == null) return@mapNotNull null
                // Maps the weekday to its label. The else branch covers any value outside the
                // seven days.
                val text =
                    when (day) {
                        DayOfWeek.MONDAY -> Strings.store_details_screen_timetable_monday
                        DayOfWeek.TUESDAY -> Strings.store_details_screen_timetable_tuesday
                        DayOfWeek.WEDNESDAY -> Strings.store_details_screen_timetable_wednesday
                        DayOfWeek.THURSDAY -> Strings.store_details_screen_timetable_thursday
                        DayOfWeek.FRIDAY -> Strings.store_details_screen_timetable_friday
                        DayOfWeek.SATURDAY -> Strings.store_details_screen_timetable_saturday
                        DayOfWeek.SUNDAY -> Strings.store_details_screen_timetable_sunday
                        else -> Strings.store_details_screen_timetable_unknown
                    }
                val dayTime =
                    when (operationalDayHours.type) {
                        // An OPEN day missing either time shows a blank time instead of a partial
                        // range.
                        DailyHoursType.OPEN ->
                            if (
                                operationalDayHours.openTime != null &&
                                operationalDayHours.closeTime != null
                            ) {
                                // Both times are parsed as LocalTime and formatted, then joined by
                                // " - ". For example, stored open and close times of 08:00 and
                                // 21:00 give those two formatted times around a dash.
                                dateFormatter.formatTime(LocalTime.parse(operationalDayHours.openTime)) +
                                    " - " +
                                    dateFormatter.formatTime(LocalTime.parse(operationalDayHours.closeTime))
                            } else {
                                ""
                            }

                        // A day closed all day shows the same text as the closed-all-day header.
                        DailyHoursType.CLOSED_ALL_DAY ->
                            stringProvider.string(
                                Strings.store_locator_search_store_closed_all_day,
                            )

                        // A day of type TWENTY_FOUR_HOUR shows the 24-hours text.
                        DailyHoursType.TWENTY_FOUR_HOUR ->
                            stringProvider.formatted(
                                Strings.store_locator_search_store_open_24_hours,
                            )

                        else -> ""
                    }
                // isToday compares with the calendar day at the store. So after midnight within
                // yesterday's hours, the highlighted row is still today's, even though the close
                // time came from yesterday.
                val isToday = day == now.dayOfWeek
                // Days flagged as special hours get an annotation under their row.
                val specialText =
                    if (operationalDayHours.specialHours) {
                        SemanticText.Res(Strings.store_details_special_hours)
                    } else {
                        null
                    }

                StoreHoursDayInfo(
                    day = stringProvider.string(text),
                    hours = dayTime,
                    isToday = isToday,
                    annotationText = specialText,
                )
            },
            expanded = expanded,
        )
    }

    /**
     * Returns null for empty info, so sections with no content are hidden. An empty languages or
     * payments list, which joins to an empty string, hides those sections.
     */
    private fun getStoreMoreInfoViewState(
        testTag: String,
        title: Strings,
        icon: SemanticIcon?,
        info: String,
    ): StoreDetailsViewStateV2.StoreMoreInfoViewState? {
        if (info.isNotEmpty()) {
            return StoreDetailsViewStateV2.StoreMoreInfoViewState(
                title =
                SwiftlyHeadlineViewState.Simple(
                    id = testTag,
                    title = SemanticText.Res(title),
                    iconLeading = icon,
                ),
                info =
                SwiftlyTextViewState(
                    semanticText = SemanticText.Raw(info),
                    typography = SemanticTypography.BodyRegular,
                    semanticColor = SemanticColor.LayoutOnSurface,
                ),
            )
        } else {
            return null
        }
    }

    /**
     * Read through a getter each time, so formatting always uses the current formatter from the
     * dependencies.
     */
    private val dateFormatter get() = viewModelDependencies.formatters.dateTimeFormatter

    /**
     * Takes a snapshot of the home store id and coordinates at attach time. The fulfillment method
     * is looked up by name, and a null argument leaves it null.
     */
    private fun StoreDetailsModelStateV2.updateStoreDetails(args: StoreDetailsArgumentsV2, searchQueryCoordinates: SwiftlyLatLong?) = copy(
        storeId = args.storeId,
        selectedFulfillmentMethod = args.fulfillmentMethod?.let { FulfillmentMethod.fromName(it) },
        showFlyersButton = args.showFlyersButton,
        searchQueryCoordinates = searchQueryCoordinates,
        userStoreId = userHomeStoreInteractor.userHomeStore?.storeId,
        userHomeStoreCoordinates = userHomeStoreInteractor.userHomeStore?.location?.latLong,
    )

    /**
     * Only emptiness matters here. It decides whether updateMyStore shows the empty-cart dialog.
     */
    private fun StoreDetailsModelStateV2.updateCartState(cartState: ShoppingCart) = copy(cartHasProducts = cartState.items.isNotEmpty())

    private fun StoreDetailsModelStateV2.updateSessionState(loadState: LoadState) = copy(commonState = commonState.copy(dataLoadState = loadState))

    /**
     * Stores the departments a second time and replaces showFlyersButton with the flyers result.
     */
    private fun StoreDetailsModelStateV2.updateStoreDetailsData(storeDetail: StoreDetailV2, hasFlyers: Boolean) =
        copy(storeDetails = storeDetail, storeDepartments = storeDetail.departments, showFlyersButton = hasFlyers)

    /**
     * Finds the phone number by row id. An unknown id, or store details that are not loaded yet,
     * lead to no call.
     */
    private fun onPhoneCallTapped(id: String) {
        modelState.storeDetails?.phoneNumbers?.firstOrNull { it.id == id }?.let { phoneNumberAction.initiatePhoneCall(it.value) }
    }

    /**
     * Sends the current store id out as an external event for the weekly ads screen.
     */
    private fun onWeeklyAdsButtonTap() {
        handleExternalEvent(StoreDetailsExternalEventV2.DidClickWeeklyAds(modelState.storeId))
    }
}
