/*
 * Shows a product grid for a brand landing page by delegating the product cards to a single child
 * product component and mirroring that child's output into its own state. On attach it records the
 * requested product ids with their positions and watches the user's home store, refreshing
 * whenever the store changes. Loading fetches products for the current store and ids, sorts them
 * into the requested order and hands them to the child. While active, child view-state emissions
 * are folded back in through ProductStateReducer. Each card tap or sign-up click from the child is
 * re-emitted as a page-level event.
 */
package com.caltano.platform.ui.brandlandingpage.presentation

import com.caltano.platform.resources.asSemanticText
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
import com.caltano.platform.framework.mvi.Intent
import com.caltano.platform.framework.mvi.LoadState
import com.caltano.platform.framework.mvi.ModelState
import com.caltano.platform.framework.mvi.MviViewModel
import com.caltano.platform.framework.mvi.ViewModelDependencies
import com.caltano.platform.framework.mvi.ViewState
import com.caltano.platform.framework.mvi.composite.CompositeViewModel
import com.caltano.platform.framework.mvi.mapCommonState
import com.caltano.platform.framework.outcome.Outcome
import com.caltano.platform.resources.Strings
import com.caltano.platform.ui.componentCore.SwiftlyHeadlineViewState
import com.caltano.platform.ui.componentCore.SwiftlyVerticalListViewState
import app.ui.functions.GridErrorAndMenuReducer
import app.ui.functions.ProductStateReducer
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.filter
import app.deferred.bj.SuggestedAddressLambda

internal class DefaultBriveTecPageProductGridViewModel(
    private val userHomeStoreInteractor: UserHomeStoreInteractor,
    private val productsInteractor: ProductsInteractor,
    private val productComponentViewModel: ProductComponentViewModel,
    viewModelDependencies: ViewModelDependencies,
    singleThreadDispatcher: CoroutineDispatcher
) : CompositeViewModel<BriveTecPageProductGridModelState, BriveTecPageProductGridArguments, Intent, BriveTecPageProductGridViewState, ExternalEvent>(
    children = listOf(productComponentViewModel),
    singleThreadDispatcher = singleThreadDispatcher,
    viewModelDependencies = viewModelDependencies,
    modelStateFactory = BriveTecPageProductGridModelStateFactory.instance,
) {

    override fun getChildArguments(model: MviViewModel<*, *, *, *>, arguments: BriveTecPageProductGridArguments): Arguments {
        val args = arguments as BriveTecPageProductGridArguments
        return when (model) {
            // The product component is the only child, so any other model falls through to the
            // exception; the page id is read from the raw arguments and is null when the
            // "briveTecPageId" key is absent.
            productComponentViewModel -> {
                ProductComponentArguments(
                    productComponentType = ProductComponentViewStateType.HProductCard,
                    categoryId = null,
                    briveTecPageId = args.screenAttributes["briveTecPageId"],
                    showCircularPromoInfo = false,
                )
            }

            else -> throw IllegalArgumentException("Unknown argument type: $this")
        }
    }

    /**
     * The tap event is enriched with the page's stored screen attributes so the receiver knows
     * which page the product came from; child events other than these two are dropped.
     */
    override fun handleChildExternalEvent(externalEvent: ExternalEvent) {
        when (externalEvent) {
            ProductComponentExternalEvent.DidClickSignUp -> {
                handleExternalEvent(BriveTecPageExternalEvent.DidClickSignUp)
            }

            is ProductComponentExternalEvent.DidTapProductCard -> {
                handleExternalEvent(
                    BriveTecPageExternalEvent.DidClickBriveTecPageProduct(
                        productId = externalEvent.productId,
                        screenAttributes = modelState.screenAttributes,
                    )
                )
            }

            else -> Unit
        }
    }

    /**
     * Every intent, including OnViewProductGrouping, is accepted and ignored here.
     */
    override suspend fun handleIntent(state: BriveTecPageProductGridModelState, intent: Intent) =
        when (intent) {
            is BriveTecPageIntent.OnViewProductGrouping -> Unit

            else -> Unit
        }

    override suspend fun loadData(refresh: Boolean): Outcome<*, *> =
        with(modelState) {
            // Products are fetched by the current storeId and productIds, so onAttached and the
            // store collector must have set these first. With ids [c, a] the positions are {c:0,
            // a:1}, so a result [a, c] is sorted to [c, a]; a product whose id has no position
            // sorts by null and comes first.
            productsInteractor.getProductsByIds(storeId, productIds).doOnSuccess { products ->
                // Keep the loaded products in the order of the requested ids
                (products.sortedBy { modelState.productsOrderingPositions[it.id] })
                    .let { productComponentViewModel.onIntent(ProductComponentIntent.OnProductsLoaded(products = it)) }
            }.doOnError { error ->
                productComponentViewModel.onIntent(ProductComponentIntent.OnProductsLoaded(products = emptyList()))
                // The child is cleared first so it shows no stale cards, then
                // GridErrorAndMenuReducer is applied with the error and 0.
                updateState { GridErrorAndMenuReducer(error, 0)(this) as BriveTecPageProductGridModelState }
            }
        }

    override fun mapViewState(currentState: BriveTecPageProductGridModelState): BriveTecPageProductGridViewState = with(currentState) {
        // The Initialized state counts as loading, so cards render as skeletons until a load has
        // actually finished.
        val isLoading = commonState.dataLoadState == LoadState.Initialized || commonState.dataLoadState is LoadState.Loading
        BriveTecPageProductGridViewState(
            commonViewState = mapCommonState(this, viewModelDependencies.stringProvider),
            productsViewState = if (hProductCardViewStates.isNotEmpty()) {
                // The headline count is the number of cards, passed twice: once to select the
                // plural form and once as the format value, e.g. 3 cards gives the plural string
                // for 3 filled with 3.
                SwiftlyVerticalListViewState.Products(
                    id = "brand-landing-product-grid",
                    headlineViewState = SwiftlyHeadlineViewState.Simple(
                        title = viewModelDependencies.stringProvider.pluralFormatted(
                            Strings.product_plural_with_quantity,
                            hProductCardViewStates.size,
                            hProductCardViewStates.size,
                        ).asSemanticText()
                    ),
                    productsViewState = hProductCardViewStates,
                    isSkeleton = isLoading
                )
            } else {
                // With no cards the grid section is omitted entirely rather than shown empty.
                null
            }
        )
    }

    override fun onActive() {
        super.onActive()
        launchActive {
            // An empty child state is skipped only while this grid is also empty, so the first
            // blank child emission is ignored, but once cards exist an empty emission still passes
            // and clears them.
            productComponentViewModel.viewStateFlow
                .filter { it.productComponentViewStates.isNotEmpty() || modelState.hProductCardViewStates.isNotEmpty() }
                .collect { updateState { ProductStateReducer(it, 0)(this) as BriveTecPageProductGridModelState } }
        }
    }

    override fun onAttached(arguments: BriveTecPageProductGridArguments) {
        val args = arguments
        super.onAttached(args)
        updateState {
            // If productIds holds a duplicate, associate keeps the later index, e.g. [a, b, a]
            // gives {a:2, b:1}.
            copy(
                productIds = args.productIds,
                productsOrderingPositions = args.productIds.withIndex().associate { (index, productId) ->
                    productId to index
                },
                screenAttributes = args.screenAttributes.mapValues { it.value.orEmpty() },
            )
        }
        launchActive {
            userHomeStoreInteractor.userHomeStoreFlow.collect {
                // A null home store always triggers this branch, even when the stored id is
                // already null.
                if (modelState.storeId != it?.storeId || it == null) {
                    // SuggestedAddressLambda is applied to the new store value before the refresh
                    // is requested, so the refresh that follows sees the updated state.
                    updateState { SuggestedAddressLambda(it, 1)(this) as BriveTecPageProductGridModelState }
                    onIntent(CommonIntent.OnRefresh)
                }
            }
        }
    }
}
