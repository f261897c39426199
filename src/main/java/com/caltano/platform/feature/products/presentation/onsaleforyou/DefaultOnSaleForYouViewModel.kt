/*
 * Shows a horizontal list of on-sale product cards for the user's home store, built as a composite
 * view model with one child ProductComponentViewModel. A change of home store id resets the load
 * state to Initialized and triggers a reload. loadData then fetches that store's on-sale products
 * and passes them to the child as an intent. The child's card view states flow back into this
 * model's state, and mapViewState turns them into the list. Click events from the child are
 * re-emitted as this model's own external events.
 */
package com.caltano.platform.feature.products.presentation.onsaleforyou

import com.caltano.platform.domain.store.user.UserHomeStoreInteractor
import com.caltano.platform.feature.core.products.ProductsInteractor
import com.caltano.platform.feature.products.presentation.api.viewmodel.ProductComponentArguments
import com.caltano.platform.feature.products.presentation.api.viewmodel.ProductComponentExternalEvent
import com.caltano.platform.feature.products.presentation.api.viewmodel.ProductComponentIntent
import com.caltano.platform.feature.products.presentation.api.viewmodel.ProductComponentViewModel
import com.caltano.platform.feature.products.presentation.api.viewmodel.ProductComponentViewStateType
import com.caltano.platform.framework.log.OnSaleForYouView
import com.caltano.platform.framework.mvi.Arguments
import com.caltano.platform.framework.mvi.ExternalEvent
import com.caltano.platform.framework.mvi.LoadState
import com.caltano.platform.framework.mvi.ModelState
import com.caltano.platform.framework.mvi.MviViewModel
import com.caltano.platform.framework.mvi.ViewModelDependencies
import com.caltano.platform.framework.mvi.ViewState
import com.caltano.platform.framework.mvi.composite.CompositeViewModel
import com.caltano.platform.framework.mvi.mapCommonState
import com.caltano.platform.framework.outcome.Outcome
import com.caltano.platform.ui.componentCore.SwiftlyHeadlineViewState
import com.caltano.platform.ui.componentCore.SwiftlyHorizontalListViewState
import com.caltano.platform.ui.componentCore.SwiftlyOnSaleForYouViewState
import com.caltano.platform.ui.componentCore.SwiftlyVProductCardViewState
import com.caltano.platform.resources.SemanticText
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.filter

/**
 * productComponentViewModel is passed as the only child, so getChildArguments and
 * handleChildExternalEvent only need to cover that one model.
 */
internal class DefaultOnSaleForYouViewModel(
    internal val userHomeStoreInteractor: UserHomeStoreInteractor,
    private val productsInteractor: ProductsInteractor,
    private val productComponentViewModel: ProductComponentViewModel,
    viewModelDependencies: ViewModelDependencies,
    singleThreadDispatcher: CoroutineDispatcher,
) : OnSaleForYouViewModel, CompositeViewModel<OnSaleForYouModelState, OnSaleForYouArguments, OnSaleForYouIntent, OnSaleForYouViewState, OnSaleForYouExternalEvent>(
    children = listOf(productComponentViewModel),
    singleThreadDispatcher = singleThreadDispatcher,
    viewModelDependencies = viewModelDependencies,
    modelStateFactory = OnSaleForYouModelStateFactory,
) {
    /**
     * Keeps the OnSaleForYouView event to at most once per instance, on the first non-empty load.
     * Nothing resets it, so later store changes do not log again.
     */
    private var hasLoggedView = false

    /**
     * The base attach runs first, then the title is stored in model state; mapViewState later uses
     * it as the list headline.
     */
    override fun onAttached(arguments: OnSaleForYouArguments) {
        arguments as OnSaleForYouArguments
        super.onAttached(arguments)

        updateState {
            copy(title = arguments.title)
        }
    }

    /**
     * The child is set up to render VProductCard items with no category, no page id and no
     * circular promo info. Any other model reaching here throws.
     */
    override fun getChildArguments(model: MviViewModel<*, *, *, *>, arguments: OnSaleForYouArguments): Arguments {
        return when (model) {
            productComponentViewModel -> ProductComponentArguments(
                productComponentType = ProductComponentViewStateType.VProductCard,
                categoryId = null,
                briveTecPageId = null,
                showCircularPromoInfo = false,
            )
            else -> throw IllegalArgumentException("Unknown argument type: $this")
        }
    }

    /**
     * Sign-up clicks and product-card taps from the child become this model's events, and a tap
     * carries its productId along. A child event not listed here matches no branch and is dropped.
     */
    override fun handleChildExternalEvent(externalEvent: ExternalEvent) {
        when (externalEvent) {
            ProductComponentExternalEvent.DidClickSignUp -> handleExternalEvent(OnSaleForYouExternalEvent.DidClickSignUp)
            is ProductComponentExternalEvent.DidTapProductCard -> handleExternalEvent(
                OnSaleForYouExternalEvent.DidSelectOnSaleForYouProduct(
                    productId = externalEvent.productId,
                )
            )
        }
    }

    override fun onActive() {
        super.onActive()

        // The filter compares with the stored storeId, so a repeated emission of the same store
        // does not reload. A null emission while storeId is already null is skipped too; null to a
        // real id, or one id to another, reloads.
        launchActive {
            userHomeStoreInteractor.userHomeStoreFlow
                .filter { modelState.storeId != it?.storeId }
                .collect {
                    // The new home store is the one that loadData reads, and its products load.
                    updateState {
                        copy(storeId = it?.storeId, commonState = commonState.copy(dataLoadState = LoadState.Initialized))
                    }
                    reloadData()
                }
        }

        launchActive {
            // Empty child lists are dropped here, so cards can't be cleared through this flow.
            // loadData clears vProductCardViewStates directly when there is no store or no products.
            productComponentViewModel.viewStateFlow
                .filter { it.productComponentViewStates.isNotEmpty() }
                .collect { viewState ->
                    updateState { copy(vProductCardViewStates = viewState.productComponentViewStates.filterIsInstance<SwiftlyVProductCardViewState>())
                    }
                }
        }
    }

    /**
     * With a storeId, the result is the interactor's outcome, and success feeds the products to
     * the child. Without one, nothing is fetched: the child gets an empty list, the cards are
     * cleared and Success(Unit) is returned.
     */
    override suspend fun loadData(force: Boolean): Outcome<*, *> {
        val onSaleForYouProductsOutCome = modelState.storeId?.let {
            productsInteractor.getOnSaleForYouProducts(it).doOnSuccess { onSaleForYouProducts ->
                productComponentViewModel.onIntent(
                    ProductComponentIntent.OnProductsLoaded(onSaleForYouProducts)
                )
                // The cards are cleared here because the onActive collector ignores empty child
                // lists.
                if (onSaleForYouProducts.isEmpty()) {
                    updateState { copy(vProductCardViewStates = emptyList()) }
                }
                // The logged value is the product count of the first non-empty load, for example
                // 12 products logs 12.
                if (onSaleForYouProducts.isNotEmpty() && !hasLoggedView) {
                    viewModelDependencies.logger.logEvent(OnSaleForYouView(onSaleForYouProducts.size))
                    hasLoggedView = true
                }
            }
        }

        if (onSaleForYouProductsOutCome != null) {
            return onSaleForYouProductsOutCome
        }

        productComponentViewModel.onIntent(ProductComponentIntent.OnProductsLoaded(emptyList()))
        updateState {
            copy(vProductCardViewStates = emptyList())
        }
        return Outcome.Success(Unit)
    }

    override fun mapViewState(state: OnSaleForYouModelState): OnSaleForYouViewState {
        // Initialized counts as loading, so after a store change any current cards show as
        // skeletons until the reload moves the state on.
        val isLoading = state.commonState.dataLoadState == LoadState.Initialized ||
            state.commonState.dataLoadState is LoadState.Loading

        return OnSaleForYouViewState(
            commonViewState = mapCommonState(
                state = state,
                stringProvider = viewModelDependencies.stringProvider,
            ),
            onSaleForYouViewState = state.vProductCardViewStates.takeIf { it.isNotEmpty() }?.let { vProductCardViewStates ->
                SwiftlyOnSaleForYouViewState(
                    items = SwiftlyHorizontalListViewState.Products(
                        id = "onSaleForYou",
                        isSkeleton = isLoading,
                        headlineViewState = SwiftlyHeadlineViewState.Simple(title = SemanticText.Raw(state.title)),
                        adPlacementViewState = null,
                        productViewStates = vProductCardViewStates
                    )
                )
            }
        )
    }

    /**
     * No intents are handled; every intent falls to the else branch and does nothing.
     */
    override suspend fun handleIntent(state: OnSaleForYouModelState, intent: OnSaleForYouIntent) {
        when (intent) {
            else -> Unit
        }
    }
}
