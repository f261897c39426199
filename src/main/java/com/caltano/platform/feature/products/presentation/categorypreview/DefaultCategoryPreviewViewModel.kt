/*
 * Builds a category preview carousel by combining an ads child view model and a product component
 * child view model under one composite model. When the preview is attached it records the
 * category, applies the arguments to state, and watches the user's home store so that a store
 * change clears the cards and reloads. `loadData` fetches the category's products, stores the
 * total count and hands the products to the product child. In `onActive` the child view states are
 * collected back into this model's state, and `mapViewState` turns that state into a headline plus
 * a carousel, or into skeletons while loading. Child external events are translated into this
 * model's own events.
 */
package com.caltano.platform.feature.products.presentation.categorypreview

import categorypreview.CategoryPreviewIndexReducer
import categorypreview.CategoryPreviewReducer
import com.caltano.platform.domain.store.user.UserHomeStoreInteractor
import com.caltano.platform.feature.ads.ui.navigation.AdsExternalEvent
import com.caltano.platform.feature.core.products.ProductsInteractor
import com.caltano.platform.feature.core.products.model.ProductSearchResults
import com.caltano.platform.feature.products.presentation.api.viewmodel.ProductComponentArguments
import com.caltano.platform.feature.products.presentation.api.viewmodel.ProductComponentExternalEvent
import com.caltano.platform.feature.products.presentation.api.viewmodel.ProductComponentIntent
import com.caltano.platform.feature.products.presentation.api.viewmodel.ProductComponentViewModel
import com.caltano.platform.feature.products.presentation.api.viewmodel.ProductComponentViewStateType
import com.caltano.platform.framework.config.AppConfigurationProviderImpl
import com.caltano.platform.framework.errors.Error
import com.caltano.platform.framework.log.ClickedItemPosition
import com.caltano.platform.framework.log.ProductCategoryView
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
import com.caltano.platform.resources.AndroidSwiftlyStringProvider
import com.caltano.platform.resources.Strings
import com.caltano.platform.ui.componentCore.SwiftlyHeadlineViewState
import com.caltano.platform.ui.componentCore.SwiftlyHorizontalListViewState
import com.caltano.platform.ui.componentCore.SwiftlyVProductCardViewState
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filter
import unnamed.PluralsResolver

internal class DefaultCategoryPreviewViewModel(
    private val productsInteractor: ProductsInteractor,
    singleThreadDispatcher: CoroutineDispatcher,
    private val adsViewModel: AdsViewModel,
    private val productComponentViewModel: ProductComponentViewModel,
    viewModelDependencies: ViewModelDependencies,
    private val userHomeStoreInteractor: UserHomeStoreInteractor,
) : CompositeViewModel<CategoryPreviewModelState, CategoryPreviewArguments, CategoryPreviewIntent, CategoryPreviewViewState, CategoryPreviewExternalEvent>(
        listOf<MviViewModel<*, *, *, *>>(
            adsViewModel,
            productComponentViewModel,
        ),
        singleThreadDispatcher,
        viewModelDependencies,
        CategoryPreviewModelStateFactory(),
    ),
    CategoryPreviewViewModel {

    /**
     * Gives each child its own arguments, built from the preview arguments. Any child other than
     * the two passed to the superclass throws.
     */
    override fun getChildArguments(
        child: MviViewModel<*, *, *, *>,
        args: CategoryPreviewArguments,
    ): Arguments {
        return when (child) {
            // The ad screen name is always `DealsHome`, whatever the arguments hold. Placement, ad
            // category and shared strategy come from the arguments.
            adsViewModel -> AdsArguments.Request(
                adPlacementId = args.placementId,
                adScreenName = ScreenName.DealsHome,
                adCategoryId = args.adCategoryId,
                sharedStrategy = args.adSharedStrategy,
            )
            // Requests the `VProductCard` component type, which matches the
            // `filterIsInstance<SwiftlyVProductCardViewState>()` in `onActive`. Cards of any other
            // type would be dropped there.
            productComponentViewModel -> ProductComponentArguments(
                ProductComponentViewStateType.VProductCard,
                args.categoryId,
                null,
                false,
            )
            else -> throw IllegalArgumentException("Unknown argument type: $this")
        }
    }

    /**
     * Key under which data loads for this preview are tracked. `onAttached` adds the category id
     * to it as a property.
     */
    override val dataLoadTrackIdentifier: String = "DataLoad:CategoryPreview"

    override val refreshOnActive: Boolean = true

    /**
     * Re-emits selected child events as `CategoryPreviewExternalEvent`s. Any event not matched
     * below is ignored.
     */
    public override fun handleChildExternalEvent(externalEvent: ExternalEvent) {
        when (externalEvent) {
            is AdsExternalEvent.DidSelectAd -> {
                // Copies the ad action's name, target and type into this model's own ad selection
                // event.
                handleExternalEvent(
                    CategoryPreviewExternalEvent.DidSelectAd(
                        adActionName = externalEvent.adActionName,
                        adActionTarget = externalEvent.adActionTarget,
                        adActionType = externalEvent.adActionType,
                    ),
                )
            }
            // Sign-up clicks from the product component pass through unchanged.
            ProductComponentExternalEvent.DidClickSignUp -> {
                handleExternalEvent(
                    CategoryPreviewExternalEvent.DidClickSignUp,
                )
            }
            is ProductComponentExternalEvent.DidTapProductCard -> {
                // The product tap is logged with the product id and its position in the carousel
                // before it is forwarded. This means the analytics event fires even if nothing
                // handles the forwarded event.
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
                handleExternalEvent(
                    CategoryPreviewExternalEvent.DidClickProduct(externalEvent.productId),
                )
            }
            else -> Unit
        }
    }

    /**
     * This model handles no intents of its own.
     */
    override suspend fun handleIntent(
        modelState: CategoryPreviewModelState,
        intent: CategoryPreviewIntent,
    ) {
    }

    /**
     * Use this function to get initial state.
     *
     * @param refreshRequested defines is it a silent data refresh or initial data load
     */
    override suspend fun loadData(
        refreshRequested: Boolean,
    ): Outcome<ProductSearchResults, Error> {
        // Throws `IllegalArgumentException` if no category id is in the model state yet, so loads
        // only work after the arguments have been applied in `onAttached`.
        val categoryId = requireNotNull(modelState.categoryId)
        // The stored share strategy is sent only when category batching is enabled in the products
        // configuration. Otherwise `null` is passed.
        val shareStrategy =
            if ((viewModelDependencies.appConfigurationProvider as AppConfigurationProviderImpl)
                    .productsConfiguration.productSearchCategoryBatchingEnabled
            ) {
                modelState.productShareStrategy
            } else {
                null
            }
        // Always requests preview results for the current `storeId`, which may be null.
        return productsInteractor.getProductsByCategory(
            categoryId = categoryId,
            isPreview = true,
            storeId = modelState.storeId,
            shareStrategy = shareStrategy,
        ).doOnSuccess { (products, info) ->
            val size = info?.size ?: products.size
            // The count prefers the size reported in the result info and falls back to the number
            // of products returned. For example, info size 42 with 10 products gives 42. The
            // products are then pushed to the product child, which builds the card view states
            // collected in `onActive`.
            updateState(CategoryPreviewIndexReducer(size))
            productComponentViewModel.onIntent(ProductComponentIntent.OnProductsLoaded(products))
        }.doOnError {
            // On failure the total is reset to 0. This makes the headline fall back to `Simple`,
            // because the preview size is not less than 0 unless it is negative.
            updateState {
                copy(
                    productsTotalCount = 0,
                )
            }
            // Sends the child an empty product list so it drops any products it held.
            productComponentViewModel.onIntent(
                ProductComponentIntent.OnProductsLoaded(emptyList()),
            )
        }
    }

    /**
     * @param currentState knows all about the model state to apply a mapper function to produce expected view state
     * @return the view state for the given model state
     */
    override fun mapViewState(currentState: CategoryPreviewModelState): CategoryPreviewViewState {
        val commonState = currentState.commonState
        val vProductCards = currentState.vProductCardViewStates
        // Skeletons show while the load is `Loading` or `Initialized`. Every other load state
        // shows real content.
        val isSkeleton = when (commonState.dataLoadState) {
            is LoadState.Loading, is LoadState.Initialized -> true
            else -> false
        }

        // Map common state
        val commonViewState = mapCommonState(currentState, viewModelDependencies.stringProvider)
        val categoryId = currentState.categoryId
        val headline = if (isSkeleton) {
            SwiftlyHeadlineViewState.Skeleton()
        } else {
            val productsTotalCount = currentState.productsTotalCount
            val categoryName = currentState.categoryName.let {
                // The count is added only when cards exist and the flag is on. For example, name
                // "Snacks" with 12 products gives "Snacks, 12 " followed by the plural label for
                // 12.
                if (vProductCards.isNotEmpty() && currentState.showProductsCount) {
                    // The plural form is resolved through Android resources, so this line requires
                    // the string provider to be an `AndroidSwiftlyStringProvider`.
                    val productsLabel = PluralsResolver.getStringValue(
                        Strings.product_plural.name,
                        productsTotalCount,
                        emptyArray(),
                        (viewModelDependencies.stringProvider as AndroidSwiftlyStringProvider).context.resources,
                    )
                    "$it, $productsTotalCount $productsLabel"
                } else {
                    it
                }
            }
            val productCategoryPreviewSize =
                (viewModelDependencies.appConfigurationProvider as AppConfigurationProviderImpl)
                    .productsConfiguration.productCategoryPreviewSize
            // The "view all" action appears only when more products exist than the preview shows.
            // With a preview size of 10, a total of 12 gives `ViewAll`, while a total of 10 gives
            // `Simple`.
            if (productCategoryPreviewSize < productsTotalCount) {
                SwiftlyHeadlineViewState.ViewAll(
                    title = categoryName,
                    tapAction = ::onTapViewAll,
                )
            } else {
                SwiftlyHeadlineViewState.Simple(title = categoryName)
            }
        }

        // Get products carousel
        val adPlacementViewState = currentState.adPlacementViewState
        // `(0..3)` is inclusive, so the skeleton carousel has four cells.
        val vProductCardViewState = if (isSkeleton) {
            // The skeleton will create a module shaped like the carousel
            // it also represents the number of cells in the carousel
            (0..3).map { SwiftlyVProductCardViewState.Skeleton() }
        } else {
            vProductCards
        }

        // The category id is used both as the view state's category and as the horizontal list's
        // id.
        return CategoryPreviewViewState(
            commonViewState = commonViewState,
            categoryId = categoryId,
            horizontalListViewState = SwiftlyHorizontalListViewState.Products(
                id = categoryId,
                isSkeleton = isSkeleton,
                headlineViewState = headline,
                adPlacementViewState = adPlacementViewState,
                productViewStates = vProductCardViewState,
            ),
        )
    }

    /**
     * Reads the category id and name from the model state at tap time, not from the `id` argument.
     */
    private fun onTapViewAll(id: String): Unit = handleExternalEvent(
        CategoryPreviewExternalEvent.DidClickViewAll(
            categoryId = modelState.categoryId,
            categoryName = modelState.categoryName,
        ),
    )

    /**
     * Both collectors are started with `launchActive` each time the model becomes active, after
     * the base class runs.
     */
    override fun onActive() {
        super.onActive()

        launchActive {
            // `collectLatest` abandons handling of an older ads state as soon as a newer one
            // arrives, so only the latest ad placement ends up in state.
            adsViewModel.viewStateFlow.collectLatest { adsViewState ->
                updateState { copy(adPlacementViewState = adsViewState.swiftlyAdPlacementViewState) }
            }
        }

        launchActive {
            // Empty child states are filtered out. A child state with no component view states
            // therefore never replaces cards already in the model state.
            productComponentViewModel.viewStateFlow
                .filter { it.productComponentViewStates.isNotEmpty() }
                .collect { productComponentState ->
                    updateState { copy(vProductCardViewStates = productComponentState.productComponentViewStates.filterIsInstance<SwiftlyVProductCardViewState>()) }
                }
        }
    }

    /**
     * The order here matters. The category view is logged, the load tracking gets its property,
     * and the arguments are applied to state before the store watcher starts, because `loadData`
     * relies on that state.
     */
    override fun onAttached(args: CategoryPreviewArguments) {
        super.onAttached(args)

        val categoryId = args.categoryId
        viewModelDependencies.logger.logEvent(
            ProductCategoryView(categoryId = categoryId),
        )

        addDataLoadTrackingProperty("categoryId", categoryId)
        updateState(CategoryPreviewReducer(args))

        // react to changes of the user's home store
        launchActive {
            // Emissions whose store id equals the current one are skipped. This includes both
            // being null, so an unchanged store triggers no reload.
            userHomeStoreInteractor.userHomeStoreFlow
                .filter { modelState.storeId != it?.storeId }
                .collect {
                    // Clearing the cards on a store change keeps products from the
                    // previous store from showing.
                    updateState {
                        // The new store id is written before reloading, so `loadData` reads it
                        // from `modelState`. The cards are cleared at the same time.
                        copy(
                            storeId = it?.storeId,
                            vProductCardViewStates = emptyList(),
                        )
                    }
                    // The returned `Outcome` is not used here. Its success and error branches in
                    // `loadData` update the state and the product child themselves.
                    loadData(refreshRequested = true)
                }
        }
    }
}
