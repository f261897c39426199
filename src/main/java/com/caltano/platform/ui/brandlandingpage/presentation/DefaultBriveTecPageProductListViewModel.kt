/*
 * Composite view model for a brand landing page's horizontal product list, with card rendering
 * handed to a single child product component. On attach it records the requested product ids,
 * their order, the title and the screen attributes, then watches the user's home store. When that
 * store changes or is null, it updates the store and requests a refresh. loadData fetches the
 * products for the current store, sorts them into the requested order and passes them to the
 * child. The child's view state is folded back into this model state, and child events and the
 * view-all intent are sent out as page events.
 */
package com.caltano.platform.ui.brandlandingpage.presentation

import com.caltano.platform.resources.asSemanticText
import com.caltano.platform.framework.mvi.Intent
import com.caltano.platform.framework.outcome.Outcome
import com.caltano.platform.domain.store.user.UserHomeStoreInteractor
import com.caltano.platform.feature.core.products.ProductsInteractor
import com.caltano.platform.feature.products.presentation.api.viewmodel.ProductComponentArguments
import com.caltano.platform.feature.products.presentation.api.viewmodel.ProductComponentExternalEvent
import com.caltano.platform.feature.products.presentation.api.viewmodel.ProductComponentIntent
import com.caltano.platform.feature.products.presentation.api.viewmodel.ProductComponentViewModel
import com.caltano.platform.feature.products.presentation.api.viewmodel.ProductComponentViewStateType
import com.caltano.platform.framework.mvi.Arguments
import com.caltano.platform.framework.mvi.CommonIntent
import com.caltano.platform.framework.mvi.ExternalEvent
import com.caltano.platform.framework.mvi.MviViewModel
import com.caltano.platform.framework.mvi.ViewModelDependencies
import com.caltano.platform.framework.mvi.composite.CompositeViewModel
import com.caltano.platform.framework.mvi.mapCommonState
import com.caltano.platform.ui.componentCore.SwiftlyHeadlineViewState
import com.caltano.platform.ui.componentCore.SwiftlyHorizontalListViewState
import app.ui.functions.ErrorAndCashbackReducer
import app.ui.functions.ProductListViewStateReducer
import app.ui.functions.StoreDetailAndPagerReducer
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.filter

/**
 * The children list holds only the product component, so the argument and event handlers below
 * only have to deal with that one child.
 */
internal class DefaultBriveTecPageProductListViewModel(
    private val userHomeStoreInteractor: UserHomeStoreInteractor,
    private val productsInteractor: ProductsInteractor,
    private val productComponentViewModel: ProductComponentViewModel,
    viewModelDependencies: ViewModelDependencies,
    singleThreadDispatcher: CoroutineDispatcher
) : CompositeViewModel<
        BriveTecPageProductListModelState,
        BriveTecPageProductListArguments,
        Intent,
        BriveTecPageProductListViewState,
        BriveTecPageExternalEvent,
        >(
    children = listOf(productComponentViewModel),
    singleThreadDispatcher = singleThreadDispatcher,
    viewModelDependencies = viewModelDependencies,
    modelStateFactory = BriveTecPageProductListModelStateFactory.instance

) {

    override fun getChildArguments(
        child: MviViewModel<*, *, *, *>,
        arguments: BriveTecPageProductListArguments
    ): Arguments {
        // The child is matched by equality against the injected instance, so any other child
        // reaching this method throws.
        return when (child) {
            productComponentViewModel -> {
                // This child is always given the vertical product card type. A missing
                // briveTecPageId key yields null.
                ProductComponentArguments(
                    productComponentType = ProductComponentViewStateType.VProductCard,
                    categoryId = null,
                    briveTecPageId = arguments.screenAttributes["briveTecPageId"],
                    showCircularPromoInfo = false,
                )
            }
            else -> throw IllegalArgumentException("Unknown argument type: $this")
        }
    }

    /**
     * The card tap gains the screen attributes from the current model state, which onAttached
     * filled in.
     */
    override fun handleChildExternalEvent(externalEvent: ExternalEvent) {
        when (externalEvent) {
            ProductComponentExternalEvent.DidClickSignUp -> {
                handleExternalEvent(
                    BriveTecPageExternalEvent.DidClickSignUp
                )
            }
            is ProductComponentExternalEvent.DidTapProductCard -> {
                handleExternalEvent(
                    BriveTecPageExternalEvent.DidClickBriveTecPageProduct(
                        productId = externalEvent.productId,
                        screenAttributes = modelState.screenAttributes
                    )
                )
            }
        }
    }

    /**
     * Product ids and title come from the intent, while the screen attributes are read from the
     * model state when the intent is handled.
     */
    override suspend fun handleIntent(state: BriveTecPageProductListModelState, intent: Intent) {
        when (intent) {
            is BriveTecPageIntent.OnViewProductGrouping -> {
                val productIds = intent.productIds
                val title = intent.title
                val screenAttributes = modelState.screenAttributes
                handleExternalEvent(
                    BriveTecPageExternalEvent.DidClickViewProductGrouping(
                        title = title,
                        productIds = productIds,
                        screenAttributes = screenAttributes,
                    )
                )
            }
        }
    }

    /**
     * Store id and product ids both come from the model state, so this relies on onAttached and
     * the store collector having set them. The refresh flag is not read here.
     */
    override suspend fun loadData(refresh: Boolean): Outcome<*, *> {
        val productIds = modelState.productIds
        val storeId = modelState.storeId

        // Products are sorted stably by their index in the requested id list. For example, ids [c,
        // a, b] give positions c→0, a→1, b→2, so a fetched [a, b, c] becomes [c, a, b]. A product
        // whose id has no position sorts by null, which sortedBy places first.
        return productsInteractor.getProductsByIds(storeId, productIds)
            .doOnSuccess { products ->
                val orderedProducts = products.sortedBy { product ->
                    modelState.productsOrderingPositions[product.id]
                }
                // On error the child is given an empty list so it stops showing earlier cards, and
                // then the error reducer is applied to this state.
                productComponentViewModel.onIntent(
                    ProductComponentIntent.OnProductsLoaded(
                        orderedProducts
                    )
                )
            }
            .doOnError { error ->
                productComponentViewModel.onIntent(
                    ProductComponentIntent.OnProductsLoaded(
                        emptyList()
                    )
                )
                updateState { ErrorAndCashbackReducer(error, 0)(this) as BriveTecPageProductListModelState }
            }
    }


    override fun mapViewState(state: BriveTecPageProductListModelState): BriveTecPageProductListViewState {
        val base = mapCommonState(state, viewModelDependencies.stringProvider)

        // When there are no card views, the list part of the view state is null, so only the
        // common state is shown.
        val products = state.vProductCardViewStates.takeIf { it.isNotEmpty() }?.let {
            val amount = state.vProductCardViewStates.size
            // Inside this block there is always at least one card. One card gets a plain headline.
            // Two or more get a view-all headline, whose tap action reads the ids and title from
            // the model state at tap time, not at mapping time.
            val headline = when (amount) {
                0, 1 -> SwiftlyHeadlineViewState.Simple(title = state.title.asSemanticText())
                else -> SwiftlyHeadlineViewState.ViewAll(
                    title = state.title.asSemanticText(),
                    tapAction = {
                        onIntent(
                            BriveTecPageIntent.OnViewProductGrouping(
                                productIds = modelState.productIds,
                                title = modelState.title
                            )
                        )
                    }
                )
            }
            SwiftlyHorizontalListViewState.Products(
                id = "brand-landing-product-list",
                isSkeleton = false,
                headlineViewState = headline,
                adPlacementViewState = null,
                productViewStates = state.vProductCardViewStates
            )
        }

        return BriveTecPageProductListViewState(base, products)
    }

    override fun onActive() {
        super.onActive()

        launchActive {
            // Child emissions with no product views are dropped while no products are shown, so an
            // empty child state only replaces a list that is already mapped into this state.
            productComponentViewModel.viewStateFlow.filter {
                it.productComponentViewStates.isNotEmpty() || modelState.vProductCardViewStates.isNotEmpty()
            }
                .collect { childViewState ->
                    updateState { ProductListViewStateReducer(childViewState)(this) as BriveTecPageProductListModelState }
                }
        }
    }

    /**
     * associate keeps the last index for a repeated id, so [x, y, x] maps x→2 and y→1.
     */
    override fun onAttached(arguments: BriveTecPageProductListArguments) {
        super.onAttached(arguments)
        val productsOrderingPosition =
            arguments.productIds.withIndex().associate { it.value to it.index }
        // The ids and positions are stored before the store collector starts, so a refresh it
        // triggers loads the requested products.
        updateState {
            copy(
                productIds = arguments.productIds,
                productsOrderingPositions = productsOrderingPosition,
                title = arguments.title,
                screenAttributes = arguments.screenAttributes,
            )
        }

        launchActive {
            userHomeStoreInteractor.userHomeStoreFlow.collect { userHomeStore ->
                if (modelState.storeId != userHomeStore?.storeId || userHomeStore == null) {
                    // The store reducer runs before the refresh intent so that loadData sees the
                    // new store id.
                    updateState { StoreDetailAndPagerReducer(userHomeStore, 0)(this) as BriveTecPageProductListModelState }
                    onIntent(CommonIntent.OnRefresh)
                }
            }
        }
    }
}
