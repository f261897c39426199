/*
 * Drives a screen that loads products for a list of barcodes and shows them through one child
 * product component. onAttached stores the barcodes and store id in model state. loadData clears
 * the child's products and then fetches products by barcode for the child. onActive copies the
 * child's view states back into this model state as HProductCard states. mapViewState turns those
 * cards and the common load state into a top bar plus either a product list or an empty or error
 * view, and child taps are re-sent as this screen's own events.
 */
package com.caltano.platform.flyers.presentation.allproducts

import com.caltano.platform.ui.componentCore.SwiftlyHProductCardViewState
import com.caltano.platform.resources.asSemanticText
import com.caltano.platform.framework.mvi.Intent
import com.caltano.platform.framework.outcome.Outcome
import com.caltano.platform.feature.core.products.ProductsInteractor
import com.caltano.platform.feature.products.presentation.api.viewmodel.ProductComponentArguments
import com.caltano.platform.feature.products.presentation.api.viewmodel.ProductComponentExternalEvent
import com.caltano.platform.feature.products.presentation.api.viewmodel.ProductComponentIntent
import com.caltano.platform.feature.products.presentation.api.viewmodel.ProductComponentViewModel
import com.caltano.platform.feature.products.presentation.api.viewmodel.ProductComponentViewState
import com.caltano.platform.feature.products.presentation.api.viewmodel.ProductComponentViewStateType
import com.caltano.platform.framework.errors.Error
import com.caltano.platform.framework.mvi.Arguments
import com.caltano.platform.framework.mvi.CommonScreenViewState
import com.caltano.platform.framework.mvi.ExternalEvent
import com.caltano.platform.framework.mvi.LoadState
import com.caltano.platform.framework.mvi.MviViewModel
import com.caltano.platform.framework.mvi.ViewModelDependencies
import com.caltano.platform.framework.mvi.composite.CompositeViewModel
import com.caltano.platform.framework.mvi.mapCommonState
import com.caltano.platform.resources.Strings
import com.caltano.platform.resources.color.SemanticColor
import com.caltano.platform.resources.images.SemanticIcon
import com.caltano.platform.ui.componentCore.SwiftlyEmptyStateViewState
import com.caltano.platform.ui.componentCore.SwiftlyHeadlineViewState
import com.caltano.platform.ui.componentCore.SwiftlyTopBarViewState
import com.caltano.platform.ui.componentCore.SwiftlyVerticalListViewState
import app.viewstate2.ViewAllProductsBackHandler
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.delay

/**
 * Registers productComponentViewModel as the only entry in children, so the composite base can
 * route arguments and child events to the overrides below.
 */
internal class DefaultViewAllProductsViewModel(
    singleThreadDispatcher: CoroutineDispatcher,
    viewModelDependencies: ViewModelDependencies,
    val productsInteractor: ProductsInteractor,

    val productComponentViewModel: ProductComponentViewModel
) : CompositeViewModel<ViewAllProductsModelState, ViewAllProductsArguments, Intent, ViewAllProductsViewState, ViewAllProductsExternalEvent>(
    children = listOf(productComponentViewModel),
    singleThreadDispatcher = singleThreadDispatcher,
    viewModelDependencies = viewModelDependencies,
    modelStateFactory = ViewAllProductsModelStateFactory()
), ViewAllProductsViewModel {
    /**
     * Only productComponentViewModel is matched; any other model throws. The child is asked for
     * HProductCard cards with no category or page id and with circular promo info shown.
     */
    override fun getChildArguments(model: MviViewModel<*, *, *, *>, arguments: ViewAllProductsArguments): Arguments {
        return when (model) {
            productComponentViewModel -> {
                ProductComponentArguments(
                    productComponentType = ProductComponentViewStateType.HProductCard,
                    categoryId = null,
                    briveTecPageId = null,
                    showCircularPromoInfo = true,
                )
            }
            else -> throw IllegalArgumentException("Unknown argument type: $this")
        }
    }

    /**
     * Event types not matched here are silently dropped. DidTapProductCard keeps its productId
     * when it becomes DidClickProduct.
     */
    override fun handleChildExternalEvent(externalEvent: ExternalEvent) {
        when (externalEvent) {
            is ProductComponentExternalEvent.DidTapProductCard -> handleExternalEvent(
                ViewAllProductsExternalEvent.DidClickProduct(
                    externalEvent.productId
                )
            )
            ProductComponentExternalEvent.DidClickSignUp -> {
                handleExternalEvent(ViewAllProductsExternalEvent.DidClickSignUp)
            }
        }
    }

    override suspend fun handleIntent(
        state: ViewAllProductsModelState,
        intent: Intent
    ) {
        // This screen handles no intents of its own.
    }

    /**
     * The refresh flag is not read, so a first load and a refresh take the same path.
     */
    override suspend fun loadData(refresh: Boolean): Outcome<*, *> {
        // Sends an empty list first so the child drops stale products before the fetch; if the
        // fetch fails, the child keeps this empty list.
        productComponentViewModel.onIntent(
            ProductComponentIntent.OnProductsLoaded(
                emptyList()
            )
        )

        // These values come from onAttached, which must have stored them before loading starts.
        val upcs = modelState.upcs
        val storeId = modelState.storeId

        // The fetch result is returned as this load's Outcome. On success only the map's values
        // reach the child, so the barcode keys are dropped and the order follows the map's
        // iteration order.
        return productsInteractor.getProductsByBarcodes(upcs, storeId)
            .doOnSuccess { upcProductMap ->
                productComponentViewModel.onIntent(
                    ProductComponentIntent.OnProductsLoaded(
                        upcProductMap.map { it.value }
                    )
                )
            }
    }

    override fun mapViewState(currentState: ViewAllProductsModelState): ViewAllProductsViewState {
        val localState = currentState.commonState
        val productCardList = currentState.hProductCardViewStates

        // A state that has been Initialized but not yet started loading counts as loading, so the
        // skeleton shows before the first fetch begins.
        val isLoading =
            localState.dataLoadState is LoadState.Initialized || localState.dataLoadState is LoadState.Loading

        val commonViewState = mapCommonState(
            currentState,
            viewModelDependencies.stringProvider
        )

        val topBar = SwiftlyTopBarViewState.Simple(
            title = viewModelDependencies.stringProvider.string(Strings.valrovan_destination_products),
            backButton = true,
            onBackButtonClick = ViewAllProductsBackHandler(this)
        )
        val screenViewState = CommonScreenViewState(topBarViewState = topBar)

        // This result is only used when there are no cards and nothing is loading; in every other
        // case it is null.
        val swiftlyList = when {
            productCardList.isEmpty().not() || isLoading -> null
            localState.error != null -> {

                // Error.Network gets the NoWifi icon and the no-internet text; any other error
                // gets Warning and the refresh text.
                val icon =
                    if (localState.error == Error.Network) SemanticIcon.NoWifi else SemanticIcon.Warning
                val text = viewModelDependencies.stringProvider.string(
                    if (localState.error == Error.Network) Strings.common_error_no_internet
                    else Strings.common_error_refresh
                )

                val emptyState = SwiftlyEmptyStateViewState(
                    iconColor = SemanticColor.AdditionalFail,
                    icon = icon,
                    text = text
                )
                SwiftlyVerticalListViewState.Empty(
                    emptyViewState = emptyState
                )
            }

            else -> {
                // When there are no cards, no load in progress and no error, an empty-list message
                // is shown instead.
                val emptyState = SwiftlyEmptyStateViewState(
                    iconColor = SemanticColor.AccentsAccent,
                    icon = SemanticIcon.Error,
                    text = viewModelDependencies.stringProvider.string(Strings.products_list_empty_text)
                )
                SwiftlyVerticalListViewState.Empty(
                    emptyViewState = emptyState
                )
            }
        }

        // For example, 0 cards while loading gives an empty skeleton list, 0 cards when done gives
        // the empty or error view, and 5 cards when done gives a headline formatted with 5. Cards
        // that are present during a refresh still get a skeleton header.
        val lazyList = if (productCardList.isEmpty() && isLoading.not()) {
            swiftlyList
        } else {

            val header = if (isLoading) SwiftlyHeadlineViewState.Skeleton()
            else SwiftlyHeadlineViewState.Simple(
                title = viewModelDependencies.stringProvider.formatted(
                    Strings.products_list_headline,
                    productCardList.size
                ).asSemanticText()
            )

            SwiftlyVerticalListViewState.Products(
                id = "view-all-circular-products",
                headlineViewState = header,
                productsViewState = productCardList,
                isSkeleton = isLoading
            )
        }

        return ViewAllProductsViewState(
            commonViewState = commonViewState,
            commonScreenViewState = screenViewState,
            verticalListViewState = lazyList,
            forceRerender = currentState.forceRerender
        )
    }

    /**
     * Starts two coroutines each time the screen becomes active.
     */
    override fun onActive() {
        super.onActive()

        // After 600 ms this flips forceRerender, which mapViewState passes through unchanged. The
        // next view state therefore differs even if nothing else changed.
        launchActive {
            delay(600)
            updateState {
                copy(forceRerender = forceRerender.not())
            }
        }

        // In this class, this collector is the only place that fills hProductCardViewStates, so
        // products appear only while the screen is active.
        launchActive {
            productComponentViewModel.viewStateFlow.collect { viewState ->
                updateState {
                    // Assumes the child always emits HProductCard states; any other type throws.
                    copy(hProductCardViewStates = viewState.productComponentViewStates.map { it as SwiftlyHProductCardViewState })
                }
            }
        }
    }

    /**
     * Copies the launch arguments into model state, where loadData reads them.
     */
    override fun onAttached(arguments: ViewAllProductsArguments) {
        super.onAttached(arguments)

        updateState {
            copy(
                upcs = arguments.upcs,
                storeId = arguments.storeId
            )
        }

    }
}
