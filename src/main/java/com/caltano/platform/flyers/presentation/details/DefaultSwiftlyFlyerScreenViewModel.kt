/*
 * Drives the flyer details screen as a composite MVI view model. It loads a flyer's pages, tracks
 * the current page, and feeds each page's product UPCs and coupon IDs into the products and
 * coupons child view models. Attaching resets the model state to the given flyer and store and
 * fetches the store name. Loading stores the pages and refreshes both children for the current
 * page, and a page change goes through OnPageIndexUpdate, which refreshes the children and logs
 * pagination. The page index is also kept in flyersInteractor.totalCount: it is reset to 0 on load
 * and detach, and read back in onActive to restore the page.
 */
package com.caltano.platform.flyers.presentation.details

import com.caltano.platform.ui.componentCore.SwiftlyCalreNiaViewState
import com.caltano.platform.resources.asSemanticText
import com.caltano.platform.framework.outcome.Outcome
import com.caltano.platform.domain.flyers.impl.DefaultFlyersInteractor
import com.caltano.platform.domain.flyers.model.FlyerItemType
import com.caltano.platform.domain.flyers.model.FlyerType
import com.caltano.platform.domain.flyers.model.SwiftlyFlyerPage
import com.caltano.platform.domain.store.detail.DefaultStoreDetailInteractor
import com.caltano.platform.feature.ads.ui.navigation.AdsExternalEvent
import com.caltano.platform.framework.config.tordatec.ScreenRoute
import com.caltano.platform.framework.errors.Error
import com.caltano.platform.framework.log.FlyerDetailsPagination
import com.caltano.platform.framework.log.FlyerDetailsShare
import com.caltano.platform.framework.log.FlyerDetailsView
import com.caltano.platform.framework.mvi.Arguments
import com.caltano.platform.framework.mvi.CommonIntent
import com.caltano.platform.framework.mvi.CommonScreenViewState
import com.caltano.platform.framework.mvi.ExternalEvent
import com.caltano.platform.framework.mvi.Intent
import com.caltano.platform.framework.mvi.LoadState
import com.caltano.platform.framework.mvi.ModelState
import com.caltano.platform.framework.mvi.MviViewModel
import com.caltano.platform.framework.mvi.ViewModelDependencies
import com.caltano.platform.framework.mvi.ViewState
import com.caltano.platform.framework.mvi.composite.CompositeViewModel
import com.caltano.platform.framework.mvi.mapCommonState
import com.caltano.platform.framework.ui.sharing.TordaTecFactoryService
import com.caltano.platform.navigation.TordaTecFactoryServiceImpl
import com.caltano.platform.resources.AndroidSwiftlyStringProvider
import com.caltano.platform.resources.Strings
import com.caltano.platform.resources.color.SemanticColor
import com.caltano.platform.resources.images.SemanticIcon
import com.caltano.platform.resources.images.SemanticImage
import com.caltano.platform.ui.componentCore.SwiftlyEmptyStateViewState
import com.caltano.platform.ui.componentCore.SwiftlyFixedSizeImageCarouselViewState
import com.caltano.platform.ui.componentCore.SwiftlyHeadlineViewState
import com.caltano.platform.ui.componentCore.SwiftlyImageBackground
import com.caltano.platform.ui.componentCore.SwiftlyImageSize
import com.caltano.platform.ui.componentCore.SwiftlyImageSource
import com.caltano.platform.ui.componentCore.SwiftlyImageViewState
import com.caltano.platform.ui.componentCore.SwiftlyShareSheetViewState
import com.caltano.platform.ui.componentCore.SwiftlyTabsViewState
import com.caltano.platform.ui.componentCore.SwiftlyTopBarViewState
import com.caltano.platform.ui.componentCore.TabInfo
import com.caltano.platform.ui.componentCore.TopBarTrailingContent
import com.caltano.platform.util.date.DateFormat
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Hands the products and coupons view models to CompositeViewModel as its children, with a new
 * EnhancedFlyerDetailsModelStateFactory as the state factory. onAttached builds its initial state
 * again from another new factory instance.
 */
internal class DefaultSwiftlyFlyerScreenViewModel(
    singleThreadDispatcher: CoroutineDispatcher,
    private val dependencies: ViewModelDependencies,
    private val storeDetailInteractor: DefaultStoreDetailInteractor,
    private val flyersInteractor: DefaultFlyersInteractor,
    private val flyerProductsViewModel: FlyerProductsViewModel,
    private val flyerCouponsViewModel: FlyerCouponsViewModel,
    private val tordaTecFactory: TordaTecFactoryService,
) : CompositeViewModel<SwiftlyFlyerScreenModelState, SwiftlyFlyerScreenArguments, SwiftlyFlyerScreenIntent, SwiftlyFlyerScreenViewState, SwiftlyFlyerScreenExternalEvent>(
    children = listOf(flyerProductsViewModel, flyerCouponsViewModel),
    singleThreadDispatcher = singleThreadDispatcher,
    viewModelDependencies = dependencies,
    modelStateFactory = EnhancedFlyerDetailsModelStateFactory()
),
    SwiftlyFlyerScreenViewModel {

    /**
     * These getters expose the injected collaborators through the SwiftlyFlyerScreenViewModel
     * interface.
     */
    override fun getFlyersInteractor(): DefaultFlyersInteractor = flyersInteractor

    override fun getFlyerProductsViewModel(): FlyerProductsViewModel = flyerProductsViewModel

    override fun getFlyerCouponsViewModel(): FlyerCouponsViewModel = flyerCouponsViewModel

    /**
     * Builds the arguments for each child. The products child only needs the store, while the
     * coupons child also gets the coupon IDs of the page at modelState.pageIndex. Any other child
     * throws IllegalArgumentException, so adding a child needs a new branch here.
     */
    override fun getChildArguments(model: MviViewModel<*, *, *, *>, arguments: SwiftlyFlyerScreenArguments): Arguments {
        val parentArgs = arguments
        return when (model) {
            flyerProductsViewModel -> FlyerProductsArguments(parentArgs.storeId)
            flyerCouponsViewModel -> {
                val state = modelState
                // getOrNull keeps this from throwing: with three pages and pageIndex 3, or with
                // pages not loaded yet, the coupons child receives an empty list.
                val couponIds = state.flyerPages?.getOrNull(state.pageIndex)?.let { page ->
                    getCouponIds(page)
                } ?: emptyList()
                FlyerCouponsArguments(couponIds, parentArgs.storeId)
            }

            else -> throw IllegalArgumentException("Unknown child $model")
        }
    }

    /**
     * Re-emits child events as this screen's own external events, so the parent only sees
     * SwiftlyFlyerScreenExternalEvent. Ad selections pass their name, target and type through
     * unchanged.
     */
    override fun handleChildExternalEvent(externalEvent: ExternalEvent) {
        when (externalEvent) {
            is AdsExternalEvent.DidSelectAd ->
                handleExternalEvent(
                    SwiftlyFlyerScreenExternalEvent.DidClickAd(
                        adActionName = externalEvent.adActionName,
                        adActionTarget = externalEvent.adActionTarget,
                        adActionType = externalEvent.adActionType
                    )
                )
            is FlyerProductsExternalEvent.DidClickProduct -> handleExternalEvent(SwiftlyFlyerScreenExternalEvent.DidClickProduct(externalEvent.productId))
            is FlyerCouponsExternalEvent.DidPressCoupon -> handleExternalEvent(SwiftlyFlyerScreenExternalEvent.DidClickCoupon(externalEvent.couponId))
            is FlyerCouponsExternalEvent.DidClickSignIn -> handleExternalEvent(SwiftlyFlyerScreenExternalEvent.DidClickSignIn)
            // Sign-up from either child maps to the same screen event.
            FlyerCouponsExternalEvent.DidClickSignUp,
            FlyerProductsExternalEvent.DidClickSignUp ->
                handleExternalEvent(SwiftlyFlyerScreenExternalEvent.DidClickSignUp)
        }
    }

    /**
     * OnSingleImageTap emits the page-click event. OnPageIndexUpdate does nothing when the index
     * equals the current one, so a replay from onActive with an unchanged index neither refreshes
     * the children nor logs.
     */
    override suspend fun handleIntent(state: SwiftlyFlyerScreenModelState, intent: SwiftlyFlyerScreenIntent) {
        when (val screenIntent = intent) {
            is SwiftlyFlyerScreenIntent.OnSingleImageTap -> onImageTapAction()
            is SwiftlyFlyerScreenIntent.OnPageIndexUpdate -> {
                val previousPage = modelState.pageIndex
                val newPage = screenIntent.pageIndex
                if (previousPage != newPage) {
                    // The block stores newPage in flyersInteractor.totalCount, which onActive
                    // reads back to restore the page. It then sends both children OnRefresh with
                    // that page's product UPC lists and coupon IDs; if flyerPages is null, neither
                    // child is refreshed.
                    updateStateAfter(
                        { copy(pageIndex = newPage) },
                        block = {
                            flyersInteractor.totalCount = newPage
                            modelState.flyerPages?.get(newPage)
                                ?.let { page ->
                                    flyerProductsViewModel.onIntent(
                                        FlyerProductsIntent.OnRefresh(getProductUpcs(page))
                                    )
                                }
                            modelState.flyerPages?.get(newPage)
                                ?.let { page ->
                                    flyerCouponsViewModel.onIntent(
                                        FlyerCouponsIntent.OnRefresh(getCouponIds(page))
                                    )
                                }
                            logFlyerPagination()
                        }
                    )
                }
            }
        }
    }

    /**
     * Fetches all pages of modelState.flyerId and bypasses the cache only when forceRefresh is
     * true. On success the stored index in flyersInteractor.totalCount goes back to 0 before the
     * pages are saved.
     */
    override suspend fun loadData(forceRefresh: Boolean): Outcome<*, *> =
        flyersInteractor.flyersRepository.getFlyerPagesByFlyerId(
            modelState.flyerId,
            useCache = !forceRefresh
        )
            .doOnSuccess { flyers ->
                flyersInteractor.totalCount = 0
                updateState { copy(flyerPages = flyers) }
                // With an empty page list, the children are not sent OnRefresh and no pagination
                // event is logged.
                if (flyers.isNotEmpty()) {
                    // Uses modelState.pageIndex as it stands; only totalCount is reset above, not
                    // the page index in state.
                    val page = modelState.pageIndex
                    flyerProductsViewModel.onIntent(
                        FlyerProductsIntent.OnRefresh(
                            getProductUpcs(flyers[page])
                        )
                    )
                    flyerCouponsViewModel.onIntent(
                        FlyerCouponsIntent.OnRefresh(
                            getCouponIds(flyers[page])
                        )
                    )
                    logFlyerPagination()
                }
            }

    /**
     * Rebuilds the full view state from currentState. The loading flag is true for both
     * Initialized and Loading, and it drives every skeleton below.
     */
    override fun mapViewState(currentState: SwiftlyFlyerScreenModelState): SwiftlyFlyerScreenViewState {
        val state = currentState
        val dataLoadState = state.commonState.dataLoadState
        val isLoading =
            dataLoadState is LoadState.Loading || dataLoadState is LoadState.Initialized
        val commonViewState = mapCommonState(state, dependencies.stringProvider)
        // This cast requires the Android string provider; any other implementation makes it throw
        // ClassCastException.
        val stringProvider = (dependencies.stringProvider as AndroidSwiftlyStringProvider)
        val modelState = this.modelState
        val storeName = state.storeName.orEmpty()
        val flyerPages = state.flyerPages
        val flyerDateString = getDateText(flyerPages)
        val onBack = ::onBackPressed
        val appName = dependencies.appConfigurationProvider.packageConfiguration.appName
        val baseRoute = dependencies.appConfigurationProvider.tordaTecConfiguration
        val params = mapOf(
            "storeId" to modelState.storeId,
            "flyerId" to modelState.flyerId
        )
        val route = ScreenRoute.FLYER_DETAILS
        // This cast likewise requires TordaTecFactoryServiceImpl to be the injected factory.
        val tordaTecFactoryService = tordaTecFactory as TordaTecFactoryServiceImpl
        // Builds the share link from the configured route, the flyer details screen and the
        // storeId/flyerId pair. If that yields an empty string, the legacy deeplink configuration
        // is used with the same route and arguments.
        val link = tordaTecFactoryService.createLink(
            tordaTecConfiguration = baseRoute,
            screenRoute = route,
            arguments = params
        ).ifEmpty {
            tordaTecFactoryService.createLegacyLink(
                deeplinkConfiguration = dependencies.appConfigurationProvider.deeplinkConfiguration,
                screenRoute = route,
                arguments = params
            )
        }
        val shareContent = stringProvider.formatted(
            Strings.flyer_details_share_content,
            appName,
            link
        )
        // The preview title stays empty until pages exist. After that, it combines the first
        // page's name with the same date range shown in the headline.
        var shareTitle = ""
        if (flyerPages != null && flyerPages.isNotEmpty()) {
            shareTitle = stringProvider.formatted(
                Strings.flyer_details_share_preview_title,
                flyerPages.first().name,
                flyerDateString
            )
        }
        val sharedText = SwiftlyShareSheetViewState.SharedText(
            previewTitle = shareTitle,
            text = shareContent,
        )
        // The title falls back to an empty string until the store-name request in onAttached
        // succeeds. Tapping the share action only logs; the shared text is handed to the share
        // sheet itself.
        val containerViewState = CommonScreenViewState(
            topBarViewState = SwiftlyTopBarViewState.Simple(
                title = storeName,
                backButton = true,
                onBackButtonClick = onBack,
                trailingContent = listOf(TopBarTrailingContent.ShareSheet(sharedText, onTap = { logFlyerDetailsShare() }))
            ),
        )
        // The headline is the date range from getDateText, and it is empty while no pages are
        // loaded.
        val headlineViewState = SwiftlyHeadlineViewState.Simple(title = flyerDateString.asSemanticText())

        // A non-paginated flyer shows only its first page as one image. That image is a skeleton
        // while loading or when there are no pages.
        val imageContentViewState = if (!state.isPaginated) {
            val viewState = flyerPages?.firstOrNull().toSwiftlyImageViewState(isLoading)
            FlyerImageContentViewState.SingleImageViewState(
                imageViewState = viewState
            )
        } else {
            // A paginated flyer shows every page in a carousel positioned at state.pageIndex.
            // Swipes call onIndexUpdate, and taps call onImageTapAction. Before pages load, the
            // carousel holds a single skeleton slide.
            FlyerImageContentViewState.PagingViewState(
                imageCarouselViewState = SwiftlyFixedSizeImageCarouselViewState(
                    images = flyerPages?.map {
                        SwiftlyCalreNiaViewState(
                            imageSource = SwiftlyImageSource.Remote(it.imageUrl),
                            background = SwiftlyImageBackground.Clear,
                            skeleton = isLoading,
                        )
                    }
                        ?: listOf(
                            SwiftlyCalreNiaViewState(
                                imageSource = SwiftlyImageSource.Remote(""),
                                skeleton = true,
                            )
                        ),
                    index = state.pageIndex,
                    indexUpdate = ::onIndexUpdate,
                    tapAction = { onImageTapAction() }
                )
            )
        }

        // Static flyers get no tabs. Interactive flyers get tab content, which can still be null
        // when the current page has no products or coupons.
        val contentViewState = when (state.flyerType) {
            FlyerType.STATIC -> UiFlyerType.Static

            FlyerType.INTERACTIVE -> UiFlyerType.Interactive(
                tabsContentViewState = getTabsContentViewState(
                    flyerType = state.flyerType,
                    selectedTabIndex = state.selectedTabIndex,
                    isLoading = isLoading,
                    stringProvider = stringProvider
                )
            )
        }

        // A network error shows the no-Wi-Fi icon with the no-internet text. Any other error shows
        // the warning icon with the refresh text, and with no error the field is null.
        val emptyStateViewState = if (state.commonState.error != null) {
            val errorState = state.commonState.error
            val errorImage = if (errorState == Error.Network) SemanticIcon.NoWifi else SemanticIcon.Warning
            val errorText = if (errorState == Error.Network) {
                stringProvider.string(Strings.common_error_no_internet)
            } else {
                stringProvider.string(Strings.common_error_refresh)
            }
            SwiftlyEmptyStateViewState(
                icon = errorImage,
                iconColor = SemanticColor.AdditionalFail,
                text = errorText
            )
        } else {
            null
        }

        return SwiftlyFlyerScreenViewState(
            commonViewState = commonViewState,
            commonScreenViewState = containerViewState,
            flyerDateHeadlineViewState = headlineViewState,
            imageContentViewState = imageContentViewState,
            flyerType = contentViewState,
            errorViewState = emptyStateViewState
        )
    }

    // Tabs are only shown when the current page has products or coupons.
    private fun getTabsContentViewState(
        flyerType: FlyerType,
        selectedTabIndex: Int,
        isLoading: Boolean,
        stringProvider: AndroidSwiftlyStringProvider
    ): FlyerTabsContentViewState? = when (flyerType) {
        FlyerType.STATIC -> null

        FlyerType.INTERACTIVE -> {
            // Product UPCs arrive as one list per product item and are flattened here. Both
            // lookups use the live modelState page, and an index past the end yields null, which
            // counts as empty.
            val productUpcs = modelState.let { state ->
                state.flyerPages?.getOrNull(state.pageIndex)?.let { page -> getProductUpcs(page) }?.flatten()
            }
            val couponIds = modelState.let { state ->
                state.flyerPages?.getOrNull(state.pageIndex)?.let { page -> getCouponIds(page) }
            }
            if (productUpcs.isNullOrEmpty() && couponIds.isNullOrEmpty()) {
                null
            } else {
                // Indexes SelectedTabContent.values by the selected tab, so selectedTabIndex must
                // be a valid position in that list. The tabs below use id 0 for products and id 1
                // for coupons.
                val selectedTabContent = SelectedTabContent.values[selectedTabIndex]
                FlyerTabsContentViewState(
                    tabsViewState = SwiftlyTabsViewState(
                        availableTabs = listOf(
                            TabInfo(
                                id = 0,
                                name = stringProvider.string(Strings.paginated_flyer_details_tab_products)
                            ),
                            TabInfo(
                                id = 1,
                                name = stringProvider.string(Strings.paginated_flyer_details_tab_coupons)
                            )
                        ),
                        selectedTabIndex = selectedTabIndex,
                        skeleton = isLoading,
                        onTap = ::onTabPressed
                    ),
                    selectedTabContent = selectedTabContent
                )
            }
        }
    }

    /**
     * Returns an empty string when there are no pages. Otherwise it returns the first page's
     * validFrom and validTo, each formatted with MonthDayDoubleDigit and joined by a spaced dash;
     * later pages' dates are not read.
     */
    private fun getDateText(flyerPages: List<SwiftlyFlyerPage>?) =
        if (flyerPages.isNullOrEmpty()) ""
        else {
            val flyer = flyerPages.first()
            buildString {
                append(
                    dependencies.formatters.dateTimeFormatter.format(
                        flyer.validFrom,
                        DateFormat.MonthDayDoubleDigit
                    )
                )
                append(" - ")
                append(
                    dependencies.formatters.dateTimeFormatter.format(
                        flyer.validTo,
                        DateFormat.MonthDayDoubleDigit
                    )
                )
            }
        }

    /**
     * Passed to the top bar as its back callback, and routed as a common intent rather than
     * handled here.
     */
    private fun onBackPressed() {
        onIntent(CommonIntent.OnBackPressed)
    }

    /**
     * Carousel swipes take the same OnPageIndexUpdate path as onActive. The children therefore
     * refresh, and pagination is logged, only when the index actually changes.
     */
    private fun onIndexUpdate(index: Int) {
        onIntent(SwiftlyFlyerScreenIntent.OnPageIndexUpdate(index))
    }

    /**
     * Sets the tab index and its content in the same state update. The index must be a valid
     * position in SelectedTabContent.values, or the lookup throws.
     */
    private fun onTabPressed(index: Int) {
        val selectedTabContent = SelectedTabContent.values[index]
        updateState { copy(selectedTabIndex = index, selectedTabContent = selectedTabContent) }
    }

    /**
     * Logs the page as a 1-based string: pageIndex 0 is logged as "1", and pageIndex 4 as "5".
     */
    private fun logFlyerPagination() {
        val state = modelState
        dependencies.logger.logEvent(
            FlyerDetailsPagination(
                flyerId = state.flyerId,
                flyerPage = (state.pageIndex + 1).toString(),
                flyerType = state.flyerType.name
            )
        )
    }

    /**
     * Called from the share action's tap, and it uses the same 1-based page numbering as
     * pagination logging.
     */
    private fun logFlyerDetailsShare() {
        val state = modelState
        dependencies.logger.logEvent(
            FlyerDetailsShare(
                flyerId = state.flyerId,
                flyerPage = (state.pageIndex + 1).toString(),
                flyerType = state.flyerType.name
            )
        )
    }

    private fun onImageTapAction(imageUrl: String) = onImageTapAction()

    /**
     * Emits DidClickFlyerPage with the current store, flyer and page. totalPages comes from the
     * first page's totalPageCount, so a tap before the pages load reports 0.
     */
    private fun onImageTapAction() {
        val state = modelState
        val flyerId = state.flyerId
        val storeId = state.storeId
        val pageIndex = state.pageIndex
        val totalPages = state.flyerPages?.firstOrNull()?.totalPageCount ?: 0

        handleExternalEvent(
            SwiftlyFlyerScreenExternalEvent.DidClickFlyerPage(
                storeId = storeId,
                flyerId = flyerId,
                pageIndex = pageIndex,
                totalPages = totalPages
            )
        )
    }

    /**
     * On each activation, the page index kept in flyersInteractor.totalCount is replayed through
     * OnPageIndexUpdate. A view event is then logged with the 1-based page number read from
     * modelState at this point.
     */
    override fun onActive() {
        super.onActive()
        val currentIndex = flyersInteractor.totalCount
        onIntent(SwiftlyFlyerScreenIntent.OnPageIndexUpdate(currentIndex))
        val state = modelState
        dependencies.logger.logEvent(
            FlyerDetailsView(flyerId = state.flyerId, flyerPage = (state.pageIndex + 1).toString())
        )
    }

    /**
     * Replaces the whole model state with a fresh initial state that carries the new flyerId and
     * storeId. The store detail request runs through launchActive and sets storeName only on
     * success, so on failure the top bar title stays empty.
     */
    override fun onAttached(args: SwiftlyFlyerScreenArguments) {
        val attachedArguments = args
        super.onAttached(attachedArguments)
        updateState {
            EnhancedFlyerDetailsModelStateFactory().initialModelState()
                .copy(flyerId = attachedArguments.flyerId, storeId = attachedArguments.storeId)
        }
        launchActive {
            storeDetailInteractor.getStoreDetailV2(attachedArguments.storeId).doOnSuccess {  storeDetail ->
                updateState { copy(storeName = storeDetail.displayName) }
            }
        }
    }

    /**
     * Resets the stored page index to 0, so the next activation after reattaching does not replay
     * this flyer's page.
     */
    override fun onDetached() {
        super.onDetached()
        flyersInteractor.totalCount = 0
    }
    private companion object {

        /**
         * Shows the page image at TwoXLarge size only when not loading and a page exists.
         * Otherwise it shows a skeleton of the same size.
         */
        private fun SwiftlyFlyerPage?.toSwiftlyImageViewState(
            isLoading: Boolean
        ): SwiftlyImageViewState =
            if (!isLoading && this != null) SwiftlyImageViewState(
                source = SwiftlyImageSource.Remote(this.imageUrl),
                size = SwiftlyImageSize.TwoXLarge,
                background = SwiftlyImageBackground.Clear
            )
            else SwiftlyImageViewState.skeleton(size = SwiftlyImageSize.TwoXLarge)

        /**
         * Static pages contribute nothing. On an interactive page, each PRODUCT item contributes
         * its whole itemId list, giving one list per product; items with a null itemId, and pages
         * without interactive data, are skipped.
         */
        private fun getProductUpcs(
            flyer: SwiftlyFlyerPage
        ): List<List<String>> = when (flyer.flyerType) {
            FlyerType.STATIC -> listOf()
            FlyerType.INTERACTIVE -> {
                flyer.interactiveData?.items
                    ?.filter { it.type == FlyerItemType.PRODUCT }
                    ?.mapNotNull { it.itemId }
                    ?: emptyList()
            }
        }

        /**
         * Each COUPON item contributes only the first entry of its itemId, and coupons whose
         * itemId is null or empty are dropped. For example, items with itemIds ["a","b"] and []
         * yield ["a"].
         */
        private fun getCouponIds(
            flyer: SwiftlyFlyerPage
        ): List<String> = when (flyer.flyerType) {
            FlyerType.STATIC -> listOf()
            FlyerType.INTERACTIVE -> {
                flyer.interactiveData?.items
                    ?.filter { it.type == FlyerItemType.COUPON }
                    ?.mapNotNull { item -> item.itemId?.firstOrNull() }
                    ?: emptyList()
            }
        }
    }
}
