/*
 * Runs the product search screen by composing four child view models (top ads, bottom ads, current
 * store and the product list) inside a CompositeViewModel, giving each its own arguments and
 * turning their external events into this screen's events or new searches. Intents change the
 * model state through reducer objects. Searches go through handleSearch, which marks loading,
 * clears the product list, sends the query to both ad slots and calls the remote data source
 * chosen by the configured search types. The store id comes from the user's home store flow once
 * attached, and onActive repeats a search or a reload depending on the last load state.
 * mapViewState builds the headline, empty state and refine drawer from the same model state.
 */
package com.caltano.platform.feature.products.presentation.search

import app.functions.RefineRowToggleUpdateHandler
import app.functions.SearchStateReducer
import app.identity.fennoria.TogglePushNotificationConsentHandler
import com.caltano.platform.data.search.impl.DefaultSearchRemoteDataSource
import com.caltano.platform.domain.store.user.UserHomeStoreInteractor
import com.caltano.platform.feature.ads.ui.AdPlacement
import com.caltano.platform.feature.ads.ui.navigation.AdsExternalEvent
import com.caltano.platform.feature.core.search.DefaultSearchInteractor
import com.caltano.platform.feature.currentstore.presentation.UsersCurrentStoreArguments
import com.caltano.platform.feature.currentstore.presentation.UsersCurrentStoreExternalEvent
import com.caltano.platform.feature.currentstore.presentation.UsersCurrentStoreViewModel
import com.caltano.platform.feature.products.presentation.api.viewmodel.ProductComponentArguments
import com.caltano.platform.feature.products.presentation.api.viewmodel.ProductComponentExternalEvent
import com.caltano.platform.feature.products.presentation.api.viewmodel.ProductComponentIntent
import com.caltano.platform.feature.products.presentation.api.viewmodel.ProductComponentViewModel
import com.caltano.platform.feature.products.presentation.api.viewmodel.ProductComponentViewStateType
import com.caltano.platform.framework.config.SupportedSearchType
import com.caltano.platform.framework.log.ClickedItemPosition
import com.caltano.platform.framework.log.ScreenName
import com.caltano.platform.framework.log.SearchAttempt
import com.caltano.platform.framework.log.SearchResultTap
import com.caltano.platform.framework.mvi.Arguments
import com.caltano.platform.framework.mvi.ExternalEvent
import com.caltano.platform.framework.mvi.LoadState
import com.caltano.platform.framework.mvi.MviViewModel
import com.caltano.platform.framework.mvi.ViewModelDependencies
import com.caltano.platform.framework.mvi.ViewState
import com.caltano.platform.framework.mvi.composite.CompositeViewModel
import com.caltano.platform.framework.mvi.mapCommonState
import com.caltano.platform.presentation.ads.AdsArguments
import com.caltano.platform.presentation.ads.AdsIntent
import com.caltano.platform.presentation.ads.AdsViewModel
import com.caltano.platform.resources.Strings
import com.caltano.platform.resources.color.SemanticColor
import com.caltano.platform.resources.images.SemanticIcon
import com.caltano.platform.ui.componentCore.AdLoadingStrategy
import com.caltano.platform.ui.componentCore.SwiftlyBottomSheetViewState
import com.caltano.platform.ui.componentCore.SwiftlyCloseButtonType
import com.caltano.platform.ui.componentCore.SwiftlyCloseButtonViewState
import com.caltano.platform.ui.componentCore.SwiftlyDividerThickness
import com.caltano.platform.ui.componentCore.SwiftlyDividerViewState
import com.caltano.platform.ui.componentCore.SwiftlyEmptyStateViewState
import com.caltano.platform.ui.componentCore.SwiftlyFilterChipViewState
import com.caltano.platform.ui.componentCore.SwiftlyHProductCardViewState
import com.caltano.platform.ui.componentCore.SwiftlyHeadlineViewState
import com.caltano.platform.ui.componentCore.SwiftlyRefineApplyViewState
import com.caltano.platform.ui.componentCore.SwiftlyRefineClearAllViewState
import com.caltano.platform.ui.componentCore.SwiftlyRefineDrawerViewState
import com.caltano.platform.ui.componentCore.SwiftlyRefineRowToggleViewState
import com.caltano.platform.ui.componentCore.SwiftlyRowViewState
import com.caltano.platform.ui.componentCore.SwiftlyRalvaRexViewState
import com.caltano.platform.ui.componentCore.SwiftlyPribeRoViewState
import com.caltano.platform.ui.componentCore.SwiftlyToggleViewState
import com.caltano.platform.ui.componentCore.SwiftlyVerticalListViewState
import com.caltano.platform.ui.loyalty.coupons.CouponsListExternalEvent
import com.caltano.platform.ui.loyalty.coupons.CouponsListViewModel
import com.caltano.platform.util.replaceItemMatching
import products.search.handlers.ApplyFiltersClickHandler
import products.search.handlers.FilterFlagUpdater
import products.search.handlers.FilterListReplacer
import products.search.handlers.FlagEnabledSetter
import products.search.handlers.FlagIdMatcher
import products.search.handlers.LoadingStateReducer
import products.search.handlers.SearchQueryReducer
import products.search.handlers.ValueFilterUpdater
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.collectLatest

/**
 * The four children are passed to CompositeViewModel and later matched in getChildArguments by
 * equality, so topAdsViewModel and bottomAdsViewModel must be distinct objects for each slot to
 * get its own arguments.
 */
class DefaultSearchViewModel(
    private val searchInteractor: DefaultSearchInteractor,
    private val userHomeStoreInteractor: UserHomeStoreInteractor,
    singleThreadDispatcher: CoroutineDispatcher,
    private val viewModelDependencies: ViewModelDependencies,
    private val topAdsViewModel: AdsViewModel,
    private val bottomAdsViewModel: AdsViewModel,
    private val usersCurrentStoreViewModel: UsersCurrentStoreViewModel,
    private val productComponentViewModel: ProductComponentViewModel,
) : CompositeViewModel(
    childModels = listOf(
        topAdsViewModel,
        bottomAdsViewModel,
        usersCurrentStoreViewModel,
        productComponentViewModel,
    ),
    dispatcher = singleThreadDispatcher,
    viewModelDependencies = viewModelDependencies,
    modelStateFactory = SearchModelStateFactory,
),
    SearchViewModel {

    /**
     * Picks arguments by comparing the child with the constructor properties in order, so the
     * first equal property wins; any child that equals none of the four makes this throw
     * IllegalArgumentException.
     */
    override fun getChildArguments(
        child: MviViewModel<*, *, *, *, *>,
        args: SearchArguments,
    ): Arguments {
        return when (child) {
            // The top slot is built with positional arguments and no strategy, while the bottom
            // slot below asks for visibility-based loading.
            topAdsViewModel -> AdsArguments.Request(ScreenName.SearchResults, AdPlacement.HeroTop)
            bottomAdsViewModel -> AdsArguments.Request(
                screenName = ScreenName.SearchResults,
                placement = AdPlacement.HeroBottom,
                strategy = AdLoadingStrategy.Visibility,
            )

            // Asks the current-store child to preload, so the store is known before the user
            // interacts with it.
            usersCurrentStoreViewModel -> UsersCurrentStoreArguments(
                shouldPreload = true,
            )
            // The product child renders plain horizontal cards with no headline, footer or grid,
            // because this view model draws the results headline itself in mapViewState.
            productComponentViewModel -> ProductComponentArguments(
                productComponentViewStateType = ProductComponentViewStateType.HProductCard,
                headline = null,
                footer = null,
                shouldUseGrid = false,
            )
            else -> throw IllegalArgumentException("Unknown child $child")
        }
    }

    /**
     * Only the cases below are acted on; any child event that is not a CouponsListExternalEvent is
     * dropped in the else branch.
     */
    override fun handleChildExternalEvent(externalEvent: ExternalEvent) {
        when (externalEvent) {
            // Passed up as the screen-level store locator event.
            UsersCurrentStoreExternalEvent.DidPressGotoStoreLocator -> handleExternalEvent(
                SearchExternalEvents.DidGoToStoreLocator,
            )
            is UsersCurrentStoreExternalEvent.DidChangeStore -> {
                // A store change runs the search again for the same query; launchActive is needed
                // because handleSearch suspends.
                launchActive {
                    handleSearch(false)
                }
            }
            is AdsExternalEvent.DidSelectAd -> handleExternalEvent(
                    SearchExternalEvents.DidClickAd(
                        externalEvent.adActionName,
                        externalEvent.adActionTarget,
                        externalEvent.adActionType,
                    ),
                )
            // Sign-up taps from the product list are passed on unchanged as a screen event.
            ProductComponentExternalEvent.DidClickSignUp -> handleExternalEvent(
                SearchExternalEvents.DidClickSignUp,
            )
            is ProductComponentExternalEvent.DidTapProductCard -> {
                val productId = externalEvent.productId
                // Logging comes before navigation, so the analytics read the results and query
                // that were on screen when the card was tapped.
                logClickedItemEvent(
                    productId = productId,
                    productPosition = externalEvent.productPosition,
                    type = SearchItemType.Product,
                    description = null,
                )
                handleExternalEvent(SearchExternalEvents.DidPressProduct(productId))
            }
            is CouponsListExternalEvent.DidClickCoupon -> {
                // The coupon id is passed as productId, so no product card matches it; the
                // qualified flag then logs false and the coupon title supplies the description.
                logClickedItemEvent(
                    productId = externalEvent.couponId,
                    productPosition = externalEvent.couponIndex,
                    type = SearchItemType.Coupon,
                    description = externalEvent.couponTitle,
                )
                // The coupon click is forwarded as the same event after logging.
                handleExternalEvent(externalEvent)
            }
            else -> {
                // Other coupon-list events are forwarded unchanged.
                if (externalEvent is CouponsListExternalEvent) {
                    handleExternalEvent(externalEvent)
                }
            }
        }
    }

    override suspend fun handleIntent(state: SearchModelState, intent: SearchIntent) {
        when (intent) {
            is SearchIntent.OnSearch -> {
                // handleSearch builds its request from modelState.searchQuery, so the reducer for
                // the new query is paired with the search here rather than the search being run on
                // its own.
                updateStateAfter(SearchQueryReducer(intent)) {
                    handleSearch(false)
                }
                // Is true only when the current store and the app configuration both enable
                // ecommerce, and it is sent to the log as the text "true" or "false".
                val showEcommFindInStore =
                    (
                        modelState.isStoreEcommEnabled &&
                            viewModelDependencies.appConfigurationProvider.ecommConfiguration.isEcommerceEnabled
                        ).toString()
                // The search attempt is logged with the raw query from the intent.
                viewModelDependencies.logger.logEvent(SearchAttempt(searchQuery = intent.query, showEcommFindInStore))
            }
            is SearchIntent.OnShowRefineSheetClick -> {
                val title = viewModelDependencies.stringProvider.string(Strings.refine_bottom_sheet_title)
                // The close button and a dismiss both call onCloseButtonAction, which sends
                // OnRefineSheetDismissed, so every way of closing the sheet takes the same intent
                // path.
                showBottomSheet(
                    SwiftlyBottomSheetViewState(
                        id = "0",
                        title = title,
                        closeButtonViewState = SwiftlyCloseButtonViewState(
                            type = SwiftlyCloseButtonType.OnLight,
                            onClick = ::onCloseButtonAction,
                        ),
                        onDismiss = ::onCloseButtonAction,
                    ),
                )
            }
            is SearchIntent.OnApplyFilters -> {
                // Closes the sheet through the intent first, then reloadData ends in
                // handleSearch(true), which reads the flags and value filters as they are at that
                // moment.
                onIntent(SearchIntent.OnRefineSheetDismissed)
                reloadData()
            }
            is SearchIntent.OnRefineSheetDismissed -> {
                // Only hides the sheet; toggles changed in it stay in the model state but are not
                // searched until filters are applied.
                dismissBottomSheet()
            }
            is SearchIntent.OnHideResultsAndError -> updateState(
                SearchStateReducer(1),
            )
            is SearchIntent.OnToggleRowClicked -> {
                // The destructuring relies on OnToggleRowClicked's component order being flag id
                // first and checked value second.
                val (flagId, newChecked) = intent
                // Only the flag whose id matches is replaced, with its enabled state set to the
                // new value; the list keeps its order, which is also the row order in the refine
                // drawer.
                val newFlags = modelState.flags.replaceItemMatching(
                    FlagIdMatcher(flagId),
                    FlagEnabledSetter(newChecked),
                )
                updateState(FilterListReplacer(newFlags))
            }
        }
    }

    /**
     * Sends two analytics events for one tap, ClickedItemPosition and SearchResultTap, both built
     * from the current model state.
     */
    private fun logClickedItemEvent(
        productId: String,
        productPosition: Int,
        type: SearchItemType,
        description: String?,
    ) {
        // Is null when the id belongs to a coupon or to no product card in the current list.
        val productCardState = modelState.productCardViewStates.find { it.id == productId }
        val hasPreviousResults = modelState.productCardViewStates.isNotEmpty()
        // Example: 5 product cards with coupon results gives "Mixed", 5 cards without coupons
        // gives "Products", no cards with coupons gives "Coupons", and nothing at all gives an
        // empty string.
        val prevResultType = when {
            hasPreviousResults && modelState.hasCouponResults -> "Mixed"
            modelState.productCardViewStates.isNotEmpty() -> "Products"
            modelState.hasCouponResults -> "Coupons"
            else -> ""
        }
        // Is "true" only for Discount, Qualified and DiscountQualified loaded cards; a missing
        // card or any other state gives "false".
        val qualified = when (productCardState) {
            is SwiftlyHProductCardViewState.Loaded.Discount,
            is SwiftlyHProductCardViewState.Loaded.Qualified,
            is SwiftlyHProductCardViewState.Loaded.DiscountQualified,
            -> true
            else -> false
        }.toString()
        // Here tileIndex carries the number of product cards, itemName carries the search query,
        // and itemCategory is the fixed text "Products" for both item types.
        viewModelDependencies.logger.logEvent(
            ClickedItemPosition(
                productId = productId,
                tileIndex = modelState.productCardViewStates.size,
                itemId = productId,
                itemCategory = "Products",
                hasPreviousResult = hasPreviousResults.toString(),
                itemName = modelState.searchQuery,
                previousResultType = prevResultType,
                itemPosition = productPosition,
                qualified = qualified,
            ),
        )
        // These vals are assigned in every branch of the when on type below; a new SearchItemType
        // value needs a branch or they are not definitely assigned and the code will not compile.
        val resultId: String
        val itemType: String
        val score: String
        when (type) {
            SearchItemType.Product -> {
                resultId = productId
                itemType = "Products"
                // A product with no stored relevancy score logs an empty string.
                score = modelState.productSearchScoreById[productId] ?: ""
            }
            SearchItemType.Coupon -> {
                resultId = productId
                itemType = "Coupons"
                score = modelState.couponSearchScoreById[productId] ?: ""
            }
        }

        // Takes the description from a loaded product card when one matches; otherwise it uses the
        // passed description, and if that is null too, an empty string.
        val productDescription = (productCardState as? SwiftlyHProductCardViewState.Loaded)?.productDescription
            ?: description.orEmpty()
        // Example: 4 coupon results and 10 product cards log 14 results.
        val numberOfResults =
            modelState.couponResultQuantity + modelState.productCardViewStates.size
        // Is "true" when there is at least one coupon result or one product card.
        val searchResults =
            (modelState.hasCouponResults || hasPreviousResults).toString()
        viewModelDependencies.logger.logEvent(
            SearchResultTap(
                resultId = resultId,
                productName = productDescription,
                searchResults = numberOfResults,
                productId = productId,
                resultType = itemType,
                hasPreviousResult = searchResults,
                searchTerms = modelState.searchQuery,
                previousResultType = prevResultType,
                relevancyScore = score,
            ),
        )
    }

    override fun mapViewState(currentState: SearchModelState): ViewState {
        val foundResults = currentState.productCardViewStates
        // Shows skeletons while data is first initialized or loading, and also when the state
        // reports product results but no cards have been mapped yet.
        val showSkeleton = currentState.commonState.dataLoadState == LoadState.Initialized ||
            currentState.commonState.dataLoadState is LoadState.Loading ||
            (currentState.hasProductResults && foundResults.isEmpty())

        val searchTerms = currentState.searchQuery
        val stringProvider = viewModelDependencies.stringProvider
        val commonState = mapCommonState(currentState, stringProvider)
        val noResults = currentState.resultNotFound

        val products = SwiftlyVerticalListViewState.Products(
            id = "search-result",
            headline = if (showSkeleton) {
                SwiftlyHeadlineViewState.Skeleton()
            } else {
                // The headline count is the number of cards, for example 12 cards fills the
                // headline string with 12.
                SwiftlyHeadlineViewState.WithFilterChip(
                    headline = stringProvider.formatted(
                        Strings.search_results_products_headline,
                        foundResults.size,
                    ),
                    filterChipSwiftlyState = if (getAppliedFilters().isEmpty()) {
                        SwiftlyFilterChipViewState.Inactive
                    } else {
                        SwiftlyFilterChipViewState.Active
                    },
                    onClick = this::onFilterTap,
                )
            },
            products = foundResults,
            isLoading = showSkeleton,
        )

        // SwiftlyEmptyStateViewState
        val showResults = currentState.showResults
        val hasCouponResults = currentState.hasCouponResults
        val hasProductResults = currentState.hasProductResults

        // The empty state repeats the search terms in both its title and its text.
        val noResultsState = SwiftlyEmptyStateViewState(
            iconId = SemanticIcon.NoResults,
            iconColor = SemanticColor.AdditionalFail,
            headline = stringProvider.formatted(
                Strings.search_empty_result_title,
                searchTerms,
            ),
            description = stringProvider.formatted(
                Strings.search_empty_result_text,
                searchTerms,
            ),
        )

        // Builds one expandable group per value filter with one toggle tile per item, and one row
        // toggle per flag with a divider after every row except the last; each callback object
        // keeps a reference to this view model and the filter, tile or flag it belongs to.
        val refineToggles = SwiftlyRefineDrawerViewState.BrandAndRowToggles(
            brandToggles = modelState.valueFilters.map { valueFilter ->
                val onExpandChanged = ValueFilterUpdater(this, valueFilter)
                SwiftlyPribeRoViewState(
                    headline = valueFilter.title,
                    isExpanded = valueFilter.isExpanded,
                    onExpandChanged = onExpandChanged,
                    tiles = valueFilter.items.map { tile ->
                        val onItemUpdated = FilterFlagUpdater(this, valueFilter, tile)
                        // The tile id is the tile title, so two items with the same title in one
                        // filter get the same id.
                        SwiftlyRalvaRexViewState(
                            tileId = tile.title,
                            title = tile.title,
                            checked = tile.checked,
                            onToggle = onItemUpdated,
                        )
                    },
                )
            },
            rowToggles = modelState.flags.mapIndexed { index, flag ->
                SwiftlyRefineRowToggleViewState(
                    rowViewState = SwiftlyRowViewState.WithToggle(
                        headline = flag.title,
                        toggle = SwiftlyToggleViewState.Loaded(
                            label = flag.title,
                            checked = flag.checked,
                            onCheckedChange = RefineRowToggleUpdateHandler(1, this, flag),
                        ),
                        showDivider = index != modelState.flags.lastIndex,
                    ),
                    onToggleChange = TogglePushNotificationConsentHandler(1),
                )
            },
            clearAllViewState = SwiftlyRefineClearAllViewState(
                title = stringProvider.string(Strings.refine_bottom_sheet_button_clear_cta),
                onClick = ClearFiltersAction(this),
            ),
            applyViewState = SwiftlyRefineApplyViewState(
                title = stringProvider.string(Strings.refine_bottom_sheet_apply_cta),
                onClick = ApplyFiltersClickHandler(this),
            ),
        )

        // SwiftlyDividerViewState
        val dividerState = SwiftlyDividerViewState(
            thickness = SwiftlyDividerThickness.Thin,
        )
        // The empty state, refine drawer and divider are always built; showResults and the result
        // flags decide what the screen shows.
        return SearchResultViewState(
            commonState = commonState,
            resultNotFound = noResults,
            showResults = showResults,
            resultContent = products,
            hasCouponResults = hasCouponResults,
            hasProductResults = hasProductResults,
            showEmptyState = noResultsState,
            refineToggles = refineToggles,
            dividerViewState = dividerState,
        )
    }

    override fun onAttached(args: SearchArguments) {
        // The parent's attach runs first so the active scope exists before the flow collection is
        // launched.
        super.onAttached(args)
        launchActive {
            // Each emitted home store id replaces storeId in the state; collectLatest drops work
            // for an older id when a newer one arrives, and later searches use the newest id.
            userHomeStoreInteractor.userHomeStoreFlow
                .collectLatest { storeId ->
                    updateState { it.copy(storeId = storeId) }
                }
        }
    }

    /**
     * Example: a value filter with checked items A and B becomes one SearchFilter with values [A,
     * B], and a checked flag becomes one with the value ["true"]; value filters come first, then
     * flags, and nothing checked gives an empty list.
     */
    private fun getAppliedFilters(): ArrayList<String> {
        val searchFilters = arrayListOf<SearchFilter>()
        val flattenActiveValuesFilter = modelState.valueFilters.mapNotNull { filter ->
            if (filter.items.firstOrNull { it.checked } != null) {
                val filters = filter.items.filter { it.checked }.map { it.title }
                SearchFilter(
                    name = filter.name,
                    activeValues = filters,
                )
            } else {
                null
            }
        }
        // Unchecked flags are left out entirely rather than sent as "false".
        val flattenActiveFlagsFilter = modelState.flags.filter { it.checked }.map {
            SearchFilter(
                name = it.name,
                activeValues = listOf(it.checked.toString()),
            )
        }

        searchFilters += flattenActiveValuesFilter
        searchFilters += flattenActiveFlagsFilter

        // Each SearchFilter becomes one query string through toFilterQuery, in the same order as
        // the list.
        return searchFilters.map(SearchFilter::toFilterQuery) as ArrayList<String>
    }

    // Tapping the filter chip opens the refine sheet.
    private fun onFilterTap(chipId: String) {
        onIntent(SearchIntent.OnShowRefineSheetClick)
    }

    /**
     * Sending an intent, not dismissing directly, keeps sheet dismissal in handleIntent.
     */
    private fun onCloseButtonAction() {
        onIntent(SearchIntent.OnRefineSheetDismissed)
    }

    private suspend fun handleSearch(refreshCurrentSearchTerms: Boolean) {
        // The flag tells the loading reducer whether this search refreshes the current search
        // terms; reloads pass true, while new queries and store changes pass false.
        updateState(LoadingStateReducer(refreshCurrentSearchTerms))
        // Empties the product list before the request, so cards from the previous search are not
        // shown while the new one loads.
        productComponentViewModel.onIntent(ProductComponentIntent.OnProductsLoaded(list = emptyList()))
        // Both ad slots get the same query, which the reducer above has already written to the
        // state.
        topAdsViewModel.onIntent(AdsIntent.OnAdSearched(searchTerms = modelState.searchQuery))
        bottomAdsViewModel.onIntent(AdsIntent.OnAdSearched(searchTerms = modelState.searchQuery))
        // This cast requires the repository's remote data source to be a
        // DefaultSearchRemoteDataSource; any other type throws ClassCastException here.
        val searchRemoteDataSource =
            searchInteractor.searchRepository.remoteDataSource as DefaultSearchRemoteDataSource
        // The when compares whole lists: all search types in enum order search everything, exactly
        // [Products] or exactly [Coupons] narrow the search, and any other list, such as a
        // reordered or empty one, falls back to searchAll.
        val result = when (viewModelDependencies.appConfigurationProvider.searchConfiguration.supportSearchTypes) {
            SupportedSearchType.entries -> searchRemoteDataSource.searchAll(
                searchTerms = modelState.searchQuery,
                filters = getAppliedFilters(),
                storeId = modelState.storeId,
            )
            listOf(SupportedSearchType.Products) -> searchRemoteDataSource.searchProducts(
                searchTerms = modelState.searchQuery,
                filters = getAppliedFilters(),
                storeId = modelState.storeId,
            )
            listOf(SupportedSearchType.Coupons) -> searchRemoteDataSource.searchCoupons(
                searchTerms = modelState.searchQuery,
                filters = getAppliedFilters(),

            )
            else -> searchRemoteDataSource.searchAll(
                searchTerms = modelState.searchQuery,
                filters = getAppliedFilters(),
                storeId = modelState.storeId,
            )
        }
        // The success and error handlers are built with this view model, so they can write the
        // results or the failure back into its state.
        result
            .doOnSuccess(searchSuccess(this))
            .doOnError(searchError(this))
    }

    override fun onActive() {
        super.onActive()
        // When the screen becomes active again, an earlier error triggers a full reload, a loaded
        // state repeats the search with the current query and store, and any other state, such as
        // loading, is left alone.
        launchActive {
            when (modelState.commonState.dataLoadState) {
                is LoadState.Error -> reloadData()
                is LoadState.Loaded -> handleSearch(false)
                else -> Unit
            }
        }
    }

    override suspend fun reloadData() {
        // The parent's reload runs before the refreshing search starts.
        super.reloadData()
        handleSearch(true)
    }

    /**
     * Is looked up again on each read and is the first coupons list among the dynamic children, or
     * null when there is none.
     */
    val couponsListViewModel: CouponsListViewModel?
        get() = dynamicChildViewModels
            .filterIsInstance<CouponsListViewModel>()
            .firstOrNull()
}
