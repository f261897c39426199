/*
 * Drives the home screen. It turns app configuration, the home store and inbox status into a
 * HomePageViewState, turns taps into HomePageIntents, and maps those intents and its children's
 * external events to HomePageExternalEvents. Loading starts in loadData, which either fetches the
 * shopper account first or goes straight to loadHomeContent. loadHomeContent starts screen-load
 * tracking and passes a successful result to LoadHomeContentCollector, while a failure goes to
 * homeContentError, which clears the dynamic children and retries once with a forced refresh. The
 * componentLogger map and viewedIds are shared state: per-child load results are written into the
 * map, onInactive reports viewedIds, and homeContentError empties both.
 */
package com.caltano.platform.ui.home

import com.caltano.platform.ui.componentCore.ToastAlertViewState
import com.caltano.platform.framework.outcome.Outcome
import com.caltano.platform.domain.auth.ShopperAccountInteractor
import com.caltano.platform.domain.homepage.DefaultHomePageInteractor
import com.caltano.platform.domain.store.user.UserHomeStoreInteractor
import com.caltano.platform.feature.ads.ui.AdPlacement
import com.caltano.platform.feature.ads.ui.navigation.AdsExternalEvent
import com.caltano.platform.feature.apprating.domain.DefaultAppRatingInteractor
import com.caltano.platform.feature.currentstore.presentation.UsersCurrentStoreArguments
import com.caltano.platform.feature.currentstore.presentation.UsersCurrentStoreExternalEvent
import com.caltano.platform.feature.currentstore.presentation.UsersCurrentStoreViewModel
import com.caltano.platform.feature.inbox.interactor.DefaultInboxInteractor
import com.caltano.platform.feature.inbox.interactor.DefaultPushPermissionSyncInteractor
import com.caltano.platform.feature.products.presentation.api.viewmodel.InteractiveContentExternalEvent
import com.caltano.platform.feature.products.presentation.categorypreview.CategoryPreviewExternalEvent
import com.caltano.platform.feature.products.presentation.onsaleforyou.OnSaleForYouExternalEvent
import com.caltano.platform.feature.products.presentation.topcategories.TopCategoriesExternalEvent
import com.caltano.platform.feature.webview.presentation.WebViewHeaderType
import com.caltano.platform.framework.config.DisplayType
import com.caltano.platform.framework.config.ValroVanDestination
import com.caltano.platform.framework.config.NavTileType
import com.caltano.platform.framework.log.HomeScrollDepth
import com.caltano.platform.framework.log.ScreenName
import com.caltano.platform.framework.mvi.Arguments
import com.caltano.platform.framework.mvi.CommonDisplayError
import com.caltano.platform.framework.mvi.CommonScreenViewState
import com.caltano.platform.framework.mvi.CommonViewState
import com.caltano.platform.framework.mvi.ExternalEvent
import com.caltano.platform.framework.mvi.LoadState
import com.caltano.platform.framework.mvi.MviViewModel
import com.caltano.platform.framework.mvi.ViewModelDependencies
import com.caltano.platform.framework.mvi.ViewState
import com.caltano.platform.framework.mvi.ViewStateCommon
import com.caltano.platform.framework.mvi.composite.CompositeViewModel
import com.caltano.platform.framework.mvi.mapCommonState
import com.caltano.platform.framework.mvi.visibilitytracking.VisibilityTrackable
import com.caltano.platform.presentation.ads.AdsArguments
import com.caltano.platform.presentation.ads.AdsViewModel
import com.caltano.platform.resources.SemanticText
import com.caltano.platform.resources.Strings
import com.caltano.platform.resources.color.SemanticColor
import com.caltano.platform.resources.images.SemanticIcon
import com.caltano.platform.ui.componentCore.SemanticTypography
import com.caltano.platform.ui.componentCore.SwiftlyDividerOrientation
import com.caltano.platform.ui.componentCore.SwiftlyDividerStrokeStyle
import com.caltano.platform.ui.componentCore.SwiftlyDividerThickness
import com.caltano.platform.ui.componentCore.SwiftlyDividerViewState
import com.caltano.platform.ui.componentCore.SwiftlyValroVanConfig
import com.caltano.platform.ui.componentCore.SwiftlyValroVanViewState
import com.caltano.platform.ui.componentCore.SwiftlyNavTileViewState
import com.caltano.platform.ui.componentCore.SwiftlyDalreRoMenuViewState
import com.caltano.platform.ui.componentCore.SwiftlySearchBarViewState
import com.caltano.platform.ui.componentCore.SwiftlyTextViewState
import com.caltano.platform.ui.componentCore.SwiftlyTopBarViewState
import com.caltano.platform.ui.componentCore.TopBarTrailingContent
import com.caltano.platform.ui.loyalty.coupons.CouponsAndRebatesListExternalEvent
import com.caltano.platform.util.SystemTimeProvider
import com.caltano.platform.util.logger
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Home screen view model. It is a composite with two fixed children, the current-store and ads
 * view models, and it adds dynamic children for the home content. The initial state is built from
 * app configuration and from the home store that is known at construction time. That value can
 * be null when no store is loaded yet.
 */
@Suppress("LargeClass")
internal class DefaultHomePageViewModel(
    singleThreadDispatcher: CoroutineDispatcher,
    viewModelDependencies: ViewModelDependencies,
    val usersCurrentStoreViewModel: UsersCurrentStoreViewModel,
    val adsViewModel: AdsViewModel?,
    val homePageInteractor: DefaultHomePageInteractor,
    val inboxInteractor: DefaultInboxInteractor,
    val appRatingInteractor: DefaultAppRatingInteractor,
    val userHomeStoreInteractor: UserHomeStoreInteractor,
    val shopperAccountInteractor: ShopperAccountInteractor,
    val pushPermissionSyncInteractor: DefaultPushPermissionSyncInteractor
) : CompositeViewModel<HomePageModelState, HomePageArguments, HomePageIntent, HomePageViewState, ExternalEvent>(
    children = listOfNotNull(usersCurrentStoreViewModel, adsViewModel),
    singleThreadDispatcher = singleThreadDispatcher,
    viewModelDependencies = viewModelDependencies,
    modelStateFactory = HomePageModelStateFactory(
        homePageConfiguration = viewModelDependencies.appConfigurationProvider
            .homePageConfiguration,
        dalreRoMenuConfiguration = viewModelDependencies.appConfigurationProvider.dalreRoMenuConfiguration,
        initialSelectedStoreId = userHomeStoreInteractor.userHomeStore?.storeId
    )
), HomePageViewModel, VisibilityTrackable {
    /**
     * Holds the shop nav-tile handler. Because it sits inside the class, it can call the private
     * getShopTileUrl on the model it is given, and the tile lambdas in mapViewState pass this view
     * model in.
     */
    companion object {
        /**
         * Builds an OnShopClick intent for the two shop tile kinds and ignores every other
         * NavTileType. The default title is the same shop string the ValroVan shop destination
         * uses.
         */
        private fun handleShopNavTileClick(model: DefaultHomePageViewModel, navTileType: NavTileType) {
            val defaultTitle = model.viewModelDependencies.stringProvider.string(
                Strings.valrovan_destination_shop
            )

            // ShopTile carries its own link settings. For example, a tile with
            // shareTokenWithTrustedPartner true and displayText null yields AUTHORIZATION headers
            // and the default title. Shop carries only a URL, so in that branch it opens in the
            // external browser with no header and the default title.
            when (navTileType) {
                is NavTileType.ShopTile ->
                    model.onIntent(
                        HomePageIntent.OnShopClick(
                            url = model.getShopTileUrl { navTileType.externalUrl.url },
                            displayType = navTileType.externalUrl.displayType,
                            headerType = if (navTileType.externalUrl.shareTokenWithTrustedPartner) {
                                WebViewHeaderType.AUTHORIZATION
                            } else {
                                null
                            },
                            title = (navTileType.externalUrl.displayText ?: defaultTitle)
                        )
                    )

                is NavTileType.Shop ->
                    model.onIntent(
                        HomePageIntent.OnShopClick(
                            url = model.getShopTileUrl { navTileType.url },
                            displayType = DisplayType.ExternalBrowser,
                            headerType = null,
                            title = defaultTitle
                        )
                    )

                else -> Unit
            }
        }
    }

    /**
     * The live set, not a copy. Anything added by callers counts toward the scroll-depth event
     * sent in `onInactive`.
     */
    override val viewedIds: LinkedHashSet<String> = LinkedHashSet()

    /**
     * Its loadInfoByViewModel map is read and updated by handleAggregatedChildrenCommonStateUpdate
     * and emptied by homeContentError, so entries last only until the next failed load.
     */
    internal val componentLogger = HomePageComponentLogger()

    /**
     * Resolves the URL for a shop tap. The lambda is evaluated only when its value is needed, so
     * the tile's own URL is not computed when the store's link is used.
     */
    private fun getShopTileUrl(customUrl: () -> String): String {
        // shopActionRequiresSelectedStore comes from the model state, so the same flag governs the
        // URL choice here and the store checks in the OnShopClick branch of handleIntent.
        if (!modelState.shopActionRequiresSelectedStore) {
            return customUrl()
        }

        // When a selected store is required, the home store's first web link named exactly
        // "ShopNow" wins. A null store, null web links, no such link or a null URL on it all fall
        // back to the tile's own URL. The result can still be blank, which handleIntent turns into
        // a toast.
        return userHomeStoreInteractor.userHomeStore?.webLinks
            ?.find { it.name == "ShopNow" }
            ?.url
            ?: customUrl()
    }

    private fun onInboxClick(view: String) = onIntent(HomePageIntent.OnGoToInbox)

    /**
     * These tap handlers only forward to onIntent, so the decision about what each tap does stays
     * in handleIntent.
     */
    private fun onBarClick() = onIntent(HomePageIntent.OnProductSearch)

    private fun onScanClick() = onIntent(HomePageIntent.OnScanClick)

    /**
     * Maps a configured key-tile destination to its icon, text and tap intent.
     * Both `WeeklyAds` spellings map to the same flyer tile.
     */
    private fun valroVanDestinationToValroVanConfig(destination: ValroVanDestination): SwiftlyValroVanConfig =
        with(viewModelDependencies) {
            // The Coupons, Products, Shop and weekly-ads branches send OnValroVanClick with their
            // destination, so handleIntent, not the tile, decides between the store prompt and the
            // destination event.
            when (destination) {
                ValroVanDestination.Coupons ->
                    SwiftlyValroVanConfig(
                        icon = SemanticIcon.KeyCoupons,
                        text = stringProvider.string(
                            Strings.valrovan_destination_coupons
                        ),
                        onTap = { onIntent(HomePageIntent.OnValroVanClick(valroVanType = destination)) }
                    )

                ValroVanDestination.Products ->
                    SwiftlyValroVanConfig(
                        icon = SemanticIcon.KeyProducts,
                        text = stringProvider.string(
                            Strings.valrovan_destination_products
                        ),
                        onTap = { onIntent(HomePageIntent.OnValroVanClick(valroVanType = destination)) }
                    )

                ValroVanDestination.Shop ->
                    SwiftlyValroVanConfig(
                        icon = SemanticIcon.KeyShop,
                        text = stringProvider.string(
                            Strings.valrovan_destination_shop
                        ),
                        onTap = {
                            onIntent(HomePageIntent.OnValroVanClick(valroVanType = ValroVanDestination.Shop))
                        }
                    )

                // Both spellings produce one flyer tile but keep the destination exactly as given,
                // which is why the OnValroVanClick branch of handleIntent checks both values.
                ValroVanDestination.WeeklyAds,
                ValroVanDestination.Weeklyads ->
                    SwiftlyValroVanConfig(
                        icon = SemanticIcon.KeyFlyer,
                        text = stringProvider.string(
                            Strings.valrovan_destination_weekly_ads
                        ),
                        onTap = { onIntent(HomePageIntent.OnValroVanClick(valroVanType = destination)) }
                    )

                // Rebates reuses the coupons icon and differs from the Coupons tile only in its
                // text and tap handler.
                ValroVanDestination.Rebates ->
                    SwiftlyValroVanConfig(
                        icon = SemanticIcon.KeyCoupons,
                        text = stringProvider.string(
                            Strings.valrovan_destination_rebates
                        ),
                        onTap = {}
                    )
            }
        }

    /**
     * Fetches the home content. Whatever the outcome, it then starts a new ":All" screen-load
     * tracking run and stores its id in dataLoadTrackingId before the success or error handler
     * runs. On success the content goes to LoadHomeContentCollector together with this view model
     * and forceRefresh. On failure it goes to homeContentError.
     */
    internal suspend fun loadHomeContent(forceRefresh: Boolean) =
        homePageInteractor.getHomePageContent()
            .also {
                logger.v(tag = "Timing") { "Starting additional load tracking" }
                val uniqueDataLoadTrackingId = getUniqueDataLoadTrackingId()
                startScreenLoadTracking(uniqueDataLoadTrackingId, ":All")
                dataLoadTrackingId = uniqueDataLoadTrackingId

                // Only forced loads reload the inbox. The first, unforced call leaves the inbox as
                // it is.
                if (forceRefresh) inboxInteractor.reload()
            }.doOnSuccess { LoadHomeContentCollector(this, forceRefresh).emit(it) }
            .doOnError { homeContentError(forceRefresh) }

    // Resets the dynamic content and its tracking after the home content failed to load
    internal fun homeContentError(forceRefresh: Boolean) {
        // The children, their load info, the viewed ids and the tracker list are dropped together.
        // This keeps the two scroll-depth counts in onInactive consistent: both become zero until
        // new content arrives.
        clearDynamicChildViewModels()
        componentLogger.loadInfoByViewModel.clear()
        viewedIds.clear()
        updateState { copy(visibilityTrackerViewStateList = emptyList()) }
        // Retries at most once. A failed unforced load relaunches with forceRefresh true, and if
        // that also fails this method sees true and stops. The retry calls loadHomeContent
        // directly, so the shopper-account step in loadData is not repeated, and because it is
        // forced it also reloads the inbox.
        if (!forceRefresh) {
            launchActive { loadHomeContent(forceRefresh = true) }
        }
    }

    override val refreshOnActive: Boolean = true

    override val useCompositeDataLoadTiming: Boolean
        get() = true

    /**
     * Rebuilds the whole view state from the model state on each call. The tap lambdas created
     * here capture this view model and route through onIntent or handleShopNavTileClick.
     */
    override fun mapViewState(currentState: HomePageModelState): HomePageViewState {
        // The inbox icon needs both the configuration flag and an Enabled inbox state set by the
        // onActive collector. For example, a configured inbox whose status last reported LoadError
        // gets no trailing content at all.
        val inboxEnabled = viewModelDependencies.appConfigurationProvider
            .inboxConfiguration.isInboxEnabled

        val isInboxStateEnabled = currentState.inboxState is HomePageModelState.InboxState.Enabled
        val valroVanModelState = currentState.valroVanModelState
        // A tile's own configured text wins over the default resource. For example, text "Deals"
        // gives Raw("Deals"), while null text gives Res of the string passed in.
        fun semanticText(
            navTileType: NavTileType,
            strings: Strings
        ) = navTileType.text.let { text ->
            if (text != null) {
                SemanticText.Raw(text = text)
            } else {
                SemanticText.Res(resource = strings)
            }
        }

        // The divider and search bar are fixed apart from the scan flag from configuration. The
        // visibility tracker list is passed through unchanged from the model state, and it is the
        // same list whose size onInactive reports.
        return HomePageViewState(
            commonViewState = mapCommonState(
                currentState,
                viewModelDependencies.stringProvider
            ),
            commonScreenViewState = CommonScreenViewState(
                topBarViewState = SwiftlyTopBarViewState.WithLogo(
                    trailingContent = if (inboxEnabled && isInboxStateEnabled) {
                        // containsNewMessages true picks the notification icon and false the plain
                        // inbox icon. The safe cast here matches the type check already done for
                        // isInboxStateEnabled on the same state value.
                        listOf(
                            TopBarTrailingContent.Icon(
                                icon = if ((currentState.inboxState as? HomePageModelState.InboxState.Enabled)?.containsNewMessages == true) {
                                    SemanticIcon.InboxNotification
                                } else {
                                    SemanticIcon.Inbox
                                },
                                onTap = { onInboxClick(it) }
                            )
                        )
                    } else {
                        null
                    }
                ),
            ),
            valroVanViewState = SwiftlyValroVanViewState(
                first = valroVanDestinationToValroVanConfig(valroVanModelState.first),
                second = valroVanModelState.second?.let { valroVanDestinationToValroVanConfig(it) },
                third = valroVanModelState.third?.let { valroVanDestinationToValroVanConfig(it) }
            ),
            swiftlySearchBarViewState = SwiftlySearchBarViewState(
                text = "",
                hint = viewModelDependencies.stringProvider.string(
                    Strings.search_bar_default_hint
                ),
                isScanEnabled = viewModelDependencies.appConfigurationProvider.scanConfiguration.scanEnabled,
                textFieldIsDisabled = false,
                onTextFieldPressed = { onBarClick() },
                onScanPressed = { onScanClick() }
            ),
            swiftlyDividerViewState = SwiftlyDividerViewState(
                orientation = SwiftlyDividerOrientation.Horizontal,
                thickness = SwiftlyDividerThickness.Thin,
                strokeStyle = SwiftlyDividerStrokeStyle.Solid
            ),
            dalreRoMenuViewState =
                SwiftlyDalreRoMenuViewState(
                    dalreRo = currentState.dalreRoMenuModelState.map { navType ->
                        when (navType) {
                            is NavTileType.Coupons,
                            is NavTileType.CouponsTile -> {
                                // Each tile kind pairs a plain type and a Tile type under one
                                // fixed id, "1" to "5", and its text id is that id followed by
                                // "1". Both variants render the same; only the text source
                                // differs, through semanticText.
                                SwiftlyNavTileViewState(
                                    id = "1",
                                    icon = SemanticIcon.KeyCoupons,
                                    textViewState = SwiftlyTextViewState(
                                        id = "11",
                                        semanticText = semanticText(
                                            navTileType = navType,
                                            strings = Strings.valrovan_destination_coupons
                                        ),
                                        typography = SemanticTypography.CaptionMedium,
                                        semanticColor = SemanticColor.ValroVanValroVanTitle
                                    ),
                                    onTap = { onIntent(HomePageIntent.OnNavTileClick(navTileType = navType)) }
                                )
                            }

                            is NavTileType.Products,
                            is NavTileType.ProductsTile -> {
                                SwiftlyNavTileViewState(
                                    id = "2",
                                    icon = SemanticIcon.KeyProducts,
                                    textViewState = SwiftlyTextViewState(
                                        id = "21",
                                        semanticText = semanticText(
                                            navTileType = navType,
                                            strings = Strings.valrovan_destination_products
                                        ),
                                        typography = SemanticTypography.CaptionMedium,
                                        semanticColor = SemanticColor.ValroVanValroVanTitle
                                    ),
                                    onTap = { onIntent(HomePageIntent.OnNavTileClick(navTileType = navType)) }
                                )
                            }

                            is NavTileType.WeeklyAds,
                            is NavTileType.WeeklyAdsTile -> {
                                SwiftlyNavTileViewState(
                                    id = "3",
                                    icon = SemanticIcon.KeyFlyer,
                                    textViewState = SwiftlyTextViewState(
                                        id = "31",
                                        semanticText = semanticText(
                                            navTileType = navType,
                                            strings = Strings.valrovan_destination_weekly_ads
                                        ),
                                        typography = SemanticTypography.CaptionMedium,
                                        semanticColor = SemanticColor.ValroVanValroVanTitle
                                    ),
                                    onTap = { onIntent(HomePageIntent.OnNavTileClick(navTileType = navType)) }
                                )
                            }

                            is NavTileType.Shop,
                            is NavTileType.ShopTile -> {
                                // Unlike the other tiles, the shop tile does not send
                                // OnNavTileClick. handleShopNavTileClick builds an OnShopClick
                                // with the resolved URL, so shop taps take the store checks of the
                                // OnShopClick branch instead of the weekly-ads check.
                                SwiftlyNavTileViewState(
                                    id = "4",
                                    icon = SemanticIcon.KeyShop,
                                    textViewState = SwiftlyTextViewState(
                                        id = "41",
                                        semanticText = semanticText(
                                            navTileType = navType,
                                            strings = Strings.valrovan_destination_shop
                                        ),
                                        typography = SemanticTypography.CaptionMedium,
                                        semanticColor = SemanticColor.ValroVanValroVanTitle
                                    ),
                                    onTap = { handleShopNavTileClick(this, navType) }
                                )
                            }

                            is NavTileType.List,
                            is NavTileType.ListTile -> {
                                SwiftlyNavTileViewState(
                                    id = "5",
                                    icon = SemanticIcon.KeyList,
                                    textViewState = SwiftlyTextViewState(
                                        id = "51",
                                        semanticText = semanticText(
                                            navTileType = navType,
                                            strings = Strings.valrovan_destination_list
                                        ),
                                        typography = SemanticTypography.CaptionMedium,
                                        semanticColor = SemanticColor.ValroVanValroVanTitle
                                    ),
                                    onTap = { onIntent(HomePageIntent.OnNavTileClick(navTileType = navType)) }
                                )
                            }
                        }
                    }
                ),
            visibilityTrackerViewStateList = currentState.visibilityTrackerViewStateList
        )
    }

    /**
     * Runs after the composite has folded the children's common state. It then logs, at most once
     * per dynamic child with load info, how long that child took to reach Loaded or Failed.
     * Children without an entry in the map are skipped.
     */
    override fun handleAggregatedChildrenCommonStateUpdate(commonViewState: CommonViewState) {
        super.handleAggregatedChildrenCommonStateUpdate(commonViewState)

        val loadInfoByViewModel = componentLogger.loadInfoByViewModel
        dynamicChildViewModels.forEach { viewModel ->
            val info = loadInfoByViewModel[viewModel] ?: return@forEach
            val theDetails = info.details
            val theIndex = info.index
            val theType = info.componentType
            val theStartTime = info.startTimeMs

            // Skip if already logged
            if (info.loadState != null) return@forEach

            // A child whose view state is not ViewStateCommon yields a null load state. It falls
            // into the else branch and is not logged on this update.
            val commonState = (viewModel.viewState as? ViewStateCommon<*>)?.commonViewState

            // Loaded and Failed are the only states recorded. Any other state, or a null one,
            // leaves the entry without a load state, so the child is checked again on the next
            // aggregate update.
            when (val loadState = commonState?.dataLoadState) {
                is LoadState.Loaded -> {
                    // Elapsed time is measured from the recorded start. For example, a start of
                    // 1000 ms and a current time of 1350 ms log loadTimeMs=350. Storing the load
                    // state into the entry is what makes the check above skip this child later.
                    val loadTimeMs = SystemTimeProvider.currentTimeMillis() - theStartTime
                    loadInfoByViewModel[viewModel] = info.copy(loadState = loadState)
                    logger.d(tag = "HomePage") {
                        "[Component LOADED] type=$theType, index=$theIndex, loadTimeMs=$loadTimeMs, " +
                            "details={$theDetails}"
                    }
                }
                is LoadState.Failed -> {
                    val loadTimeMs = SystemTimeProvider.currentTimeMillis() - theStartTime
                    loadInfoByViewModel[viewModel] = info.copy(loadState = loadState)

                    // The error label is the display error kind, with its metadata in brackets
                    // when present. For example, an Alert with metadata m logs "Alert (m)". A
                    // Failed child with no display error logs "Unknown error".
                    val errorType = (viewModel.viewState as? ViewStateCommon<*>)?.commonViewState
                        ?.commonDisplayError?.let { error ->
                            val base = when (error) {
                                is CommonDisplayError.EmptyState -> "EmptyState"
                                is CommonDisplayError.Alert -> "Alert"
                            }
                            error.metadata?.let { "$base ($it)" } ?: base
                        } ?: "Unknown error"

                    logger.w(tag = "HomePage") {
                        "[Component FAILED] type=$theType, index=$theIndex, loadTimeMs=$loadTimeMs, " +
                            "error=$errorType, details={$theDetails}"
                    }
                }
                else -> Unit
            }
        }
    }

    /**
     * With ecommerce enabled and no move to fulfillment yet, the shopper account is fetched first
     * and its outcome decides what follows. Otherwise home content loads directly.
     */
    override suspend fun loadData(forceRefresh: Boolean): Outcome<*, *> = if (
        viewModelDependencies.appConfigurationProvider
            .ecommConfiguration.isEcommerceEnabled() &&
        !modelState.navigatedToFulfillment
    ) {
        // In this branch the returned outcome is the shopper-account fetch, not the home content.
        // What follows is left to LoadDataShopperAccountLambda on success and LoadDataErrorLambda
        // on failure, and each receives forceRefresh.
        shopperAccountInteractor.getShopperAccount()
            .doOnSuccess { LoadDataShopperAccountLambda(this, forceRefresh)(it) }
            .doOnError { LoadDataErrorLambda(this, forceRefresh)(it) }
    } else {
        // Without ecommerce, or once navigatedToFulfillment is set, loading skips the account and
        // goes straight to home content.
        loadHomeContent(forceRefresh)
    }

    override fun onActive() {
        // super.onActive() runs first, so the base class's active handling happens before the
        // inbox collector starts.
        super.onActive()
        // Child external events reach handleChildExternalEvent through the composite.
        launchActive {
            // The collector is launched through launchActive. Each status it receives replaces
            // inboxState, which mapViewState reads to decide the top bar icon.
            inboxInteractor.inboxStatusFlow.collect {
                when (it) {
                    is DefaultInboxInteractor.InboxStatus.LoadError -> {
                        // A LoadError hides the inbox icon even when the inbox is enabled in
                        // configuration.
                        updateState {
                            copy(inboxState = HomePageModelState.InboxState.Disabled)
                        }
                    }

                    is DefaultInboxInteractor.InboxStatus.Ready -> {
                        // Ready enables the inbox with its unread flag and then syncs push
                        // permission, so every Ready emission triggers a sync.
                        updateState {
                            copy(
                                inboxState = HomePageModelState.InboxState.Enabled(
                                    containsNewMessages = it.hasUnreadMessages
                                )
                            )
                        }
                        pushPermissionSyncInteractor.sync()
                    }
                }
            }
        }
    }

    /**
     * Reports scroll depth from the current counts before calling super, with both counts sent as
     * strings. For example, 12 tracked items and 5 viewed ids log totalItemCount "12" and
     * totalItemsViewed "5".
     */
    override fun onInactive() {
        viewModelDependencies.logger.logEvent(
            HomeScrollDepth(
                totalItemCount = modelState.visibilityTrackerViewStateList.size.toString(),
                totalItemsViewed = viewedIds.size.toString()
            )
        )
        super.onInactive()
    }

    override fun onAttached(args: HomePageArguments) {
        super.onAttached(args)
        // A new attach checks the shopper account again, even after a move to fulfillment.
        updateState { copy(navigatedToFulfillment = false) }
    }

    override suspend fun handleIntent(
        state: HomePageModelState,
        intent: HomePageIntent
    ) {
        // Every intent becomes an external event or a toast. No branch here calls updateState.
        when (intent) {
            is HomePageIntent.OnGoToInbox ->
                handleExternalEvent(HomePageExternalEvent.DidGoToInbox)

            is HomePageIntent.OnNavigateToFulfillment ->
                handleExternalEvent(HomePageExternalEvent.DidGoToPrireTix)

            is HomePageIntent.OnValroVanClick ->
                if (userHomeStoreInteractor.userHomeStore == null &&
                    (
                        intent.valroVanType == ValroVanDestination.WeeklyAds ||
                            intent.valroVanType == ValroVanDestination.Weeklyads
                        )
                ) {
                    // Weekly ads need a home store. With no store, either spelling sends
                    // DidGoToPrireTix instead of the ads destination, while every other
                    // destination passes through whether or not a store exists.
                    handleExternalEvent(HomePageExternalEvent.DidGoToPrireTix)
                } else {
                    handleExternalEvent(
                        HomePageExternalEvent.DidClickValroVan(
                            valroVanType = intent.valroVanType
                        )
                    )
                }

            is HomePageIntent.OnNavTileClick ->
                if (userHomeStoreInteractor.userHomeStore == null &&
                    (
                        intent.navTileType == NavTileType.WeeklyAds ||
                            intent.navTileType is NavTileType.WeeklyAdsTile
                        )
                ) {
                    // Plain WeeklyAds is matched with == and WeeklyAdsTile by type. Either one
                    // without a home store leads to DidGoToPrireTix, the same event the store
                    // locator request sends.
                    handleExternalEvent(HomePageExternalEvent.DidGoToPrireTix)
                } else {
                    handleExternalEvent(
                        HomePageExternalEvent.DidClickNavTile(intent.navTileType)
                    )
                }

            is HomePageIntent.OnProductSearch ->
                handleExternalEvent(HomePageExternalEvent.DidClickProductsSearch)

            is HomePageIntent.OnUserPressedCategoryMenu ->
                handleExternalEvent(HomePageExternalEvent.DidClickViewAllCategories)

            is HomePageIntent.OnScanClick ->
                handleExternalEvent(HomePageExternalEvent.DidClickScan)

            is HomePageIntent.OnShopClick -> {
                // Destructuring takes values by component position, not by name, so reordering the
                // intent's properties would change which value lands in each variable here.
                val (url, displayType, headerType, title, screenName) = intent

                // There are three outcomes when a store is required: no home store goes to
                // DidGoToPrireTix, a non-blank URL opens the shop, and a blank URL shows a toast.
                // Without that requirement the shop opens with any URL. For example, with a store
                // required and present, no ShopNow link and an empty tile URL, the tap ends in the
                // toast.
                if (!modelState.shopActionRequiresSelectedStore) {
                    handleExternalEvent(
                        HomePageExternalEvent.DidClickShop(
                            url = url,
                            displayType = displayType,
                            headerType = headerType,
                            title = title,
                            screenName = screenName
                        )
                    )
                } else if (userHomeStoreInteractor.userHomeStore == null) {
                    handleExternalEvent(HomePageExternalEvent.DidGoToPrireTix)
                } else if (!url.isBlank()) {
                    handleExternalEvent(
                        HomePageExternalEvent.DidClickShop(
                            url = url,
                            displayType = displayType,
                            headerType = headerType,
                            title = title,
                            screenName = screenName
                        )
                    )
                } else {
                    showStoreShopUnavailableToast()
                }
            }
        }
    }

    /**
     * Shows an error toast. It is launched in the active scope, so it does not run while the view
     * model is inactive.
     */
    private fun showStoreShopUnavailableToast() {
        launchActive {
            showToastAlert(
                ToastAlertViewState.Error(
                    id = "StoreShopUnavailable",
                    titleSemanticText = SemanticText.Raw(
                        viewModelDependencies.stringProvider.string(Strings.valrovan_shop_store_unavailable_title)
                    ),
                    subtitleSemanticText = SemanticText.Raw(
                        viewModelDependencies.stringProvider.string(Strings.valrovan_shop_store_unavailable_description)
                    ),
                    leadingIcon = SemanticIcon.Warning,
                    trailingIcon = null,
                )
            )
        }
    }

    /**
     * Translates child events into this screen's own events. Events not matched here, and
     * unmatched subtypes inside each group, are ignored.
     */
    override fun handleChildExternalEvent(externalEvent: ExternalEvent) {
        when (externalEvent) {
            is CategoryPreviewExternalEvent -> {
                // Ad selections from a category preview and from the ads child both become
                // DidClickAd with the same three fields, so the receiver cannot tell which child
                // sent them.
                when (externalEvent) {
                    is CategoryPreviewExternalEvent.DidSelectAd ->
                        handleExternalEvent(
                            HomePageExternalEvent.DidClickAd(
                                adActionName = externalEvent.adActionName,
                                adActionTarget = externalEvent.adActionTarget,
                                adActionType = externalEvent.adActionType
                            )
                        )

                    is CategoryPreviewExternalEvent.DidClickViewAll ->
                        handleExternalEvent(
                            HomePageExternalEvent.DidClickViewAll(
                                categoryId = externalEvent.categoryId,
                                categoryName = externalEvent.categoryName
                            )
                        )

                    is CategoryPreviewExternalEvent.DidClickProduct ->
                        handleExternalEvent(
                            HomePageExternalEvent.DidClickProduct(externalEvent.productId)
                        )

                    is CategoryPreviewExternalEvent.DidClickSignUp ->
                        handleExternalEvent(HomePageExternalEvent.DidClickSignUp)

                    else -> Unit
                }
            }

            is OnSaleForYouExternalEvent -> {
                // Sign-up taps from a category preview and from on-sale-for-you both become the
                // same DidClickSignUp event.
                when (externalEvent) {
                    is OnSaleForYouExternalEvent.DidClickSignUp -> {
                        handleExternalEvent(HomePageExternalEvent.DidClickSignUp)
                    }

                    is OnSaleForYouExternalEvent.DidSelectOnSaleForYouProduct -> {
                        handleExternalEvent(
                            HomePageExternalEvent.DidSelectOnSaleForYouProduct(
                                productId = externalEvent.productId
                            )
                        )
                    }

                    else -> Unit
                }
            }

            is CouponsAndRebatesListExternalEvent -> {
                // Coupon and rebate events are forwarded unchanged, so the receiver gets the
                // child's own event type rather than a HomePageExternalEvent.
                handleExternalEvent(externalEvent)
            }

            is TopCategoriesExternalEvent -> {
                when (externalEvent) {
                    is TopCategoriesExternalEvent.DidSelectTopCategory -> {
                        handleExternalEvent(
                            HomePageExternalEvent.DidSelectTopCategory(
                                categoryId = externalEvent.categoryId,
                                categoryName = externalEvent.categoryName
                            )
                        )
                    }

                    else -> Unit
                }
            }

            is InteractiveContentExternalEvent -> {
                when (externalEvent) {
                    is InteractiveContentExternalEvent.DidSelectInteractiveContent -> {
                        // Interactive content opens either as an in-app card web view with the
                        // child's title and header type, or as an external view that carries only
                        // the URL.
                        handleExternalEvent(HomePageExternalEvent.DidSelectCardWebView(
                            url = externalEvent.url,
                            title = externalEvent.title,
                            headerType = externalEvent.headerType
                        ))
                    }
                    is InteractiveContentExternalEvent.DidSelectInteractiveExternalView -> {
                        handleExternalEvent(HomePageExternalEvent.DidSelectCardExternalView(
                            url = externalEvent.url
                        ))
                    }
                    else -> Unit
                }
            }

            is AdsExternalEvent -> {
                when (externalEvent) {
                    is AdsExternalEvent.DidSelectAd ->
                        handleExternalEvent(
                            HomePageExternalEvent.DidClickAd(
                                adActionName = externalEvent.adActionName,
                                adActionTarget = externalEvent.adActionTarget,
                                adActionType = externalEvent.adActionType
                            )
                        )

                    is AdsExternalEvent.DidCompleteAd -> {
                        // The isAdCompleted flag lets only the first completed ad trigger a
                        // home-content load; once it is true, later DidCompleteAd events are
                        // ignored. That load is unforced, so if it fails it gets the single forced
                        // retry in homeContentError.
                        if (!modelState.isAdCompleted) {
                            updateStateAfter({ copy(isAdCompleted = true) }) {
                                loadHomeContent(forceRefresh = false)
                            }
                        }
                    }

                    else -> Unit
                }
            }

            // This branch has no `is`, so it matches by equality with that value. It leads to the
            // same DidGoToPrireTix as the store-less weekly-ads and shop taps.
            UsersCurrentStoreExternalEvent.DidPressGotoStoreLocator -> {
                handleExternalEvent(HomePageExternalEvent.DidGoToPrireTix)
            }
        }
    }

    /**
     * Supplies arguments only for the two fixed children. The branches compare by equality against
     * the properties, so when adsViewModel is null its branch cannot match any child passed in.
     * The current-store child gets UsersCurrentStoreArguments(true), and the ads child gets a
     * request for the DealsHome screen at the HeroTop placement.
     */
    override fun getChildArguments(
        model: MviViewModel<*, *, *, *>,
        arguments: HomePageArguments
    ): Arguments =
        when (model) {
            usersCurrentStoreViewModel -> UsersCurrentStoreArguments(true)
            // Any model other than these two reaches the else branch and throws
            // IllegalArgumentException naming the model.
            adsViewModel -> {
                AdsArguments.Request(
                    adScreenName = ScreenName.DealsHome,
                    adPlacementId = AdPlacement.HeroTop
                )
            }

            else -> throw IllegalArgumentException("Unknown child $model")
        }
}
