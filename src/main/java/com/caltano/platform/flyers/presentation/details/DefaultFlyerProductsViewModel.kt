/*
 * Runs a flyer detail page's product list as a composite of two ad view models and one product
 * component view model. A refresh intent stores new barcode groups and reloads. Each load clears
 * the product child's list, fetches products for every barcode in the attached store, keeps one
 * product per group and hands that selection back to the child. While active, the child's card
 * view states are copied into model state, which mapViewState turns into an error, empty or
 * product list view. Ad taps, product taps and sign-up events from the children are relayed as
 * this page's own external events.
 */
package com.caltano.platform.flyers.presentation.details

import com.caltano.platform.ui.componentCore.SwiftlyHProductCardViewState
import com.caltano.platform.resources.asSemanticText
import com.caltano.platform.feature.ads.ui.AdPlacement
import com.caltano.platform.feature.ads.ui.navigation.AdsExternalEvent
import com.caltano.platform.feature.core.products.ProductsInteractor
import com.caltano.platform.feature.core.products.model.Product
import com.caltano.platform.feature.core.products.model.SortProductOptions
import com.caltano.platform.feature.products.presentation.api.viewmodel.ProductComponentArguments
import com.caltano.platform.feature.products.presentation.api.viewmodel.ProductComponentExternalEvent
import com.caltano.platform.feature.products.presentation.api.viewmodel.ProductComponentIntent
import com.caltano.platform.feature.products.presentation.api.viewmodel.ProductComponentViewModel
import com.caltano.platform.feature.products.presentation.api.viewmodel.ProductComponentViewStateType
import com.caltano.platform.framework.errors.Error.Network
import com.caltano.platform.framework.log.ClickedItemPosition
import com.caltano.platform.framework.log.ScreenName
import com.caltano.platform.framework.mvi.Arguments
import com.caltano.platform.framework.mvi.ExternalEvent
import com.caltano.platform.framework.mvi.LoadState
import com.caltano.platform.framework.mvi.MviViewModel
import com.caltano.platform.framework.mvi.ViewModelDependencies
import com.caltano.platform.framework.mvi.composite.CompositeViewModel
import com.caltano.platform.framework.mvi.mapCommonState
import com.caltano.platform.framework.outcome.Outcome
import com.caltano.platform.presentation.ads.AdsArguments
import com.caltano.platform.presentation.ads.AdsViewModel
import com.caltano.platform.resources.Strings
import com.caltano.platform.resources.color.SemanticColor
import com.caltano.platform.resources.images.SemanticIcon
import com.caltano.platform.ui.componentCore.AdLoadingStrategy
import com.caltano.platform.ui.componentCore.SwiftlyEmptyStateViewState
import com.caltano.platform.ui.componentCore.SwiftlyHeadlineViewState
import com.caltano.platform.ui.componentCore.SwiftlyVerticalListViewState
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.coroutineScope

/**
 * The three children passed to the superclass are matched by equality in getChildArguments, where
 * any other child makes that method throw.
 */
internal class DefaultFlyerProductsViewModel(
    singleThreadDispatcher: CoroutineDispatcher,
    viewModelDependencies: ViewModelDependencies,
    internal val topAdsViewModel: AdsViewModel,
    internal val bottomAdsViewModel: AdsViewModel,
    private val productComponentViewModel: ProductComponentViewModel,
    private val productsInteractor: ProductsInteractor,
) : CompositeViewModel<FlyerProductsModelState, FlyerProductsArguments, FlyerProductsIntent.OnRefresh, FlyerProductsViewState, FlyerProductsExternalEvent>(
    listOf(
        topAdsViewModel,
        bottomAdsViewModel,
        productComponentViewModel,
    ),
    singleThreadDispatcher,
    viewModelDependencies,
    FlyerProductsModelStateStateFactory(),
), FlyerProductsViewModel {

    override suspend fun handleIntent(
        state: FlyerProductsModelState,
        intent: FlyerProductsIntent.OnRefresh,
    ) {
        // The new barcode groups come only from the intent's productUpcs, and the state argument
        // is not read.
        updateStateAfter({ copy(productIds = intent.productUpcs) }) { reloadData() }
    }

    /**
     * Every path answers Success(Unit), even when asSuccess yields null; in that case the list
     * emptied by the first step stays empty. The isRefresh flag is not read.
     */
    override suspend fun loadData(isRefresh: Boolean): Outcome<*, *> = coroutineScope {
        // The child's old products are cleared before the fetch, so they do not stay on screen
        // while new ones load.
        productComponentViewModel.onIntent(ProductComponentIntent.OnProductsLoaded(emptyList()))
        val productsToDisplay = mutableListOf<Product>()
        // All groups are flattened into one list for a single fetch, so [[a,b],[c]] becomes
        // [a,b,c]; the same list is compared again before publishing.
        val allProductBarcodes = modelState.productIds.flatten().toList()
        val productsById = productsInteractor.getProductsByBarcodes(
            allProductBarcodes,
            modelState.storeId,
            SortProductOptions.RELEVANCE,
        ).asSuccess()
        if (productsById != null) {
            // Each group holds alternative barcodes; only the first product found per group is shown.
            val thematicGroups = modelState.productIds.map { it.toSet() }
            // This holds every barcode of each group already handled, so a second found barcode
            // from that group adds nothing.
            val processedOriginalIds = mutableSetOf<String>()
            // Products are added in the order of the map's keys, not the order of the groups.
            // Example: groups [[a,b],[c]] and found keys {b,c}. Visiting b selects group 0, adds
            // product b and marks a and b. Visiting c selects group 1 and adds c. The count
            // reaches 2, so the loop stops.
            for (currentId in productsById.keys) {
                if (currentId !in processedOriginalIds) {
                    // A barcode listed in several groups counts only for the first group that
                    // holds it, and a key that is in no group is skipped.
                    val selectedGroupIndex = thematicGroups.indexOfFirst { it.contains(currentId) }
                    if (selectedGroupIndex != -1) {
                        val selectedGroup = thematicGroups[selectedGroupIndex]
                        // The pick follows the group's order, not the key that triggered it: with
                        // group {a,b} and both found, a is chosen even when b is visited first,
                        // because toSet keeps insertion order.
                        val newProduct = selectedGroup.firstOrNull { productsById.containsKey(it) }
                            ?.let { productsById[it] }
                        newProduct?.let { productsToDisplay.add(it) }
                        processedOriginalIds.addAll(selectedGroup)
                    }
                }
                // The loop stops once there are as many products as groups. Groups with no found
                // product leave the list shorter.
                if (productsToDisplay.size >= thematicGroups.size) break
            }
        }
        // A load that a later one overtook (the attach's, made before the page's products were
        // known, answering after the page's refresh) leaves the list to the later load.
        if (modelState.productIds.flatten() != allProductBarcodes) return@coroutineScope Outcome.Success(Unit)
        productComponentViewModel.onIntent(ProductComponentIntent.OnProductsLoaded(productsToDisplay))
        Outcome.Success(Unit)
    }

    /**
     * The top ad asks for HeroTop with the default loading. The bottom ad asks for HeroBottom and
     * loads by visibility. The product child is set to horizontal product cards, which the cast in
     * onActive depends on.
     */
    override fun getChildArguments(model: MviViewModel<*, *, *, *>, arguments: FlyerProductsArguments): Arguments = when (model) {
        topAdsViewModel -> AdsArguments.Request(adScreenName = ScreenName.FlyerDetail, adPlacementId = AdPlacement.HeroTop)
        bottomAdsViewModel -> AdsArguments.Request(
            adScreenName = ScreenName.FlyerDetail,
            adPlacementId = AdPlacement.HeroBottom,
            loadingStrategy = AdLoadingStrategy.Visibility,
        )
        productComponentViewModel -> ProductComponentArguments(
           ProductComponentViewStateType.HProductCard,
           null,
           null,
           true,
       )
        else -> throw IllegalArgumentException("Unknown child $model")
    }

    /**
     * Any event not matched below is dropped.
     */
    override fun handleChildExternalEvent(externalEvent: ExternalEvent) = when (externalEvent) {
       is AdsExternalEvent.DidSelectAd -> {
            // The ad's action name, target and type are forwarded unchanged.
            handleExternalEvent(
                FlyerProductsExternalEvent.DidClickAd(
                    adActionName = externalEvent.adActionName,
                    adActionTarget = externalEvent.adActionTarget,
                    adActionType = externalEvent.adActionType,
                ),
            )
        }

       is ProductComponentExternalEvent.DidTapProductCard -> {
            handleExternalEvent(FlyerProductsExternalEvent.DidClickProduct(externalEvent.productId))
            // The tap is logged with the product id and the card's position; every other field
            // gets a fixed value.
            viewModelDependencies.logger.logEvent(
               ClickedItemPosition(
                   externalEvent.productId,
                   0,
                   "",
                   "",
                   "",
                   "",
                   "",
                   externalEvent.productPosition,
                   "",
               ),
           )
        }

       // DidClickSignUp is a single value, so it is matched by equality rather than by type.
       ProductComponentExternalEvent.DidClickSignUp -> {
            handleExternalEvent(FlyerProductsExternalEvent.DidClickSignUp)
        }

        else -> Unit
    }

    /**
     * Error takes precedence over empty, and empty over products. Both error and empty need
     * loading to be over, so during Initialized or Loading the products branch always shows, with
     * a skeleton headline. Example: a Network error after loading gives the NoWifi icon and the
     * no-network text.
     */
    override fun mapViewState(currentState: FlyerProductsModelState): FlyerProductsViewState {
        val dataLoadState = currentState.commonState.dataLoadState
        // Initialized also counts as loading, so the first frame before any load shows a skeleton,
        // not the empty state.
        val isLoading = dataLoadState is LoadState.Initialized || dataLoadState is LoadState.Loading
        val headlineEmptyState = SwiftlyHeadlineViewState.Simple(title = "")
        val stringProvider = viewModelDependencies.stringProvider
        val commonState = mapCommonState(state = currentState, stringProvider = stringProvider)
        val common = currentState.commonState
        val products = currentState.hProductCardViewStates
        val listViewState = when {
            common.error != null && !isLoading -> SwiftlyVerticalListViewState.Empty(
                headlineViewState = headlineEmptyState,
                emptyViewState = SwiftlyEmptyStateViewState(
                    icon = if (common.error is Network) SemanticIcon.NoWifi else SemanticIcon.Error,
                    iconColor = SemanticColor.AdditionalFail,
                    text = if (common.error is Network) {
                        stringProvider.string(Strings.product_details_error_no_network)
                    } else {
                        stringProvider.string(Strings.common_error_refresh)
                    },
                ),
            )

            // A finished load with no cards, including one whose fetch failed without setting an
            // error, shows the warning empty state.
            products.isEmpty() && !isLoading -> SwiftlyVerticalListViewState.Empty(
                headlineViewState = headlineEmptyState,
                emptyViewState = SwiftlyEmptyStateViewState(
                    icon = SemanticIcon.Warning,
                    iconColor = SemanticColor.AccentsAccent,
                    text = stringProvider.string(Strings.products_list_empty_text),
                ),
            )

            else -> SwiftlyVerticalListViewState.Products(
                id = FLYER_PRODUCTS_ID,
                headlineViewState = if (isLoading) {
                    SwiftlyHeadlineViewState.Skeleton()
                } else {
                    SwiftlyHeadlineViewState.Simple(
                        title = stringProvider.formatted(Strings.products_list_headline, products.size).asSemanticText(),
                    )
                },
                productsViewState = products,
                isSkeleton = isLoading,
            )
        }

        return FlyerProductsViewState(verticalListViewState = listViewState, commonViewState = commonState)
    }

    override fun onAttached(args: FlyerProductsArguments) {
        super.onAttached(args)
        // The store id is set only here, and every fetch in loadData reads it from model state.
        updateState { copy(storeId = args.storeId) }
    }

    override fun onActive() {
        super.onActive()
        launchActive {
            // Each emission from the product child replaces the whole card list. The cast holds
            // because getChildArguments configures the child with the HProductCard type; any other
            // item type would throw.
            productComponentViewModel.viewStateFlow.collect { viewState ->
                updateState { copy(hProductCardViewStates = viewState.productComponentViewStates.map { it as SwiftlyHProductCardViewState }) }
            }
        }
    }

    private companion object {
        /**
         * This is the fixed id given to the products list view state.
         */
        const val FLYER_PRODUCTS_ID = "flyer-details-page-products"
    }
}
