/*
 * Shows a subpage listing a given set of products, in the order given, by driving a single child
 * product component. onAttached stores the ids, title and screen attributes from the arguments,
 * records each id's position and follows the user's home store into state. loadData fetches those
 * products for the current store, sorts them by the recorded positions and hands them to the
 * child. While active, the child's non-empty view states are copied back into state as product
 * cards, which mapViewState turns into the top bar and a headed product list. The child's sign-up
 * and product-tap events are re-raised as this screen's own external events.
 */
package com.caltano.platform.ui.brandlandingpage.presentation.productsubpage

import com.caltano.platform.ui.componentCore.SwiftlyHProductCardViewState
import com.caltano.platform.resources.asSemanticText
import com.caltano.platform.framework.outcome.Outcome
import com.caltano.platform.domain.products.DefaultProductsInteractor
import com.caltano.platform.domain.store.user.UserHomeStoreInteractor
import com.caltano.platform.feature.core.products.ProductsInteractor
import com.caltano.platform.feature.products.presentation.api.viewmodel.ProductComponentArguments
import com.caltano.platform.feature.products.presentation.api.viewmodel.ProductComponentExternalEvent
import com.caltano.platform.feature.products.presentation.api.viewmodel.ProductComponentIntent
import com.caltano.platform.feature.products.presentation.api.viewmodel.ProductComponentViewModel
import com.caltano.platform.feature.products.presentation.api.viewmodel.ProductComponentViewState
import com.caltano.platform.feature.products.presentation.api.viewmodel.ProductComponentViewStateType
import com.caltano.platform.framework.mvi.Arguments
import com.caltano.platform.framework.mvi.CommonIntent
import com.caltano.platform.framework.mvi.CommonScreenViewState
import com.caltano.platform.framework.mvi.ExternalEvent
import com.caltano.platform.framework.mvi.Intent
import com.caltano.platform.framework.mvi.LoadState
import com.caltano.platform.framework.mvi.MviViewModel
import com.caltano.platform.framework.mvi.ViewModelDependencies
import com.caltano.platform.framework.mvi.composite.CompositeViewModel
import com.caltano.platform.framework.mvi.mapCommonState
import com.caltano.platform.resources.Strings
import com.caltano.platform.ui.componentCore.SwiftlyHeadlineViewState
import com.caltano.platform.ui.componentCore.SwiftlyTopBarViewState
import com.caltano.platform.ui.componentCore.SwiftlyVerticalListViewState
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.filter

/**
 * A composite whose only child is the product component; its intent type is Nothing, so it defines
 * no intents of its own.
 */
internal class DefaultBriveTecProductSubpageViewModel(
    private val userHomeStoreInteractor: UserHomeStoreInteractor,
    private val productsInteractor: ProductsInteractor,
    private val productComponentViewModel: ProductComponentViewModel,
    viewModelDependencies: ViewModelDependencies,
    singleThreadDispatcher: CoroutineDispatcher,
) :
    CompositeViewModel<BriveTecProductSubpageModelState, BriveTecProductSubpageArguments, Nothing, BriveTecProductSubpageViewState, BriveTecProductSubpageExternalEvent>(
        children = listOf(productComponentViewModel),
        singleThreadDispatcher = singleThreadDispatcher,
        viewModelDependencies = viewModelDependencies,
        modelStateFactory = BriveTecProductSubpageModelStateFactory(),
    ),
    BriveTecProductSubpageViewModel {

    /**
     * Maps each product id to its index in the argument list so loaded products can be put back in
     * that order; a repeated id keeps its last index.
     */
    private val productPositions = mutableMapOf<String, Int>()

    /**
     * Child events other than sign-up and product tap are dropped without effect.
     */
    override fun handleChildExternalEvent(externalEvent: ExternalEvent) {
        when {
            externalEvent == ProductComponentExternalEvent.DidClickSignUp -> {
                handleExternalEvent(BriveTecProductSubpageExternalEvent.DidClickSignUp)
            }

            // The tap event carries only the product id, so the screen attributes are added from
            // the current model state.
            externalEvent is ProductComponentExternalEvent.DidTapProductCard -> {
                handleExternalEvent(
                    BriveTecProductSubpageExternalEvent.DidClickBriveTecProductSubpageProduct(
                        productId = externalEvent.productId,
                        screenAttributes = modelState.screenAttributes,
                    ),
                )
            }
        }
    }

    override fun onAttached(args: BriveTecProductSubpageArguments) {
        args as BriveTecProductSubpageArguments

        super.onAttached(args)

        // For ids ["a", "b", "c"] this records a=0, b=1, c=2.
        args.productIds.forEachIndexed { index, productId ->
            this.productPositions[productId] = index
        }

        // The ids, title and attributes are taken from the arguments; loadData reads the ids back
        // from state.
        updateState { val state = this;
            state.copy(
                productIds = args.productIds,
                title = args.title,
                screenAttributes = args.screenAttributes,
            )
        }

        // Only emissions whose storeId differs from the stored one update state, so a repeated
        // store causes no state change; a null store sets storeId to null.
        launchAttached {
            userHomeStoreInteractor.userHomeStoreFlow
                .filter { modelState.storeId != it?.storeId }
                .collect { updateState { val state = this; state.copy(storeId = it?.storeId) } }
        }
    }

    /**
     * The product component is the only child. brandId is null when the screen attributes lack
     * "briveTecPageId".
     */
    override fun getChildArguments(model: MviViewModel<*, *, *, *>, arguments: BriveTecProductSubpageArguments): Arguments = when (model) {
        // Matched by equality against the one child instance; any other model throws.
        productComponentViewModel -> {
            val args = arguments

            // HProductCard is chosen here, which is why onActive can keep only
            // SwiftlyHProductCardViewState items from the child's states.
            ProductComponentArguments(
                productComponentType = ProductComponentViewStateType.HProductCard,
                categoryId = null,
                briveTecPageId = args.screenAttributes["briveTecPageId"],
                showCircularPromoInfo = false,
            )
        }

        else -> throw IllegalArgumentException("Unknown argument type: $this")
    }

    override suspend fun handleIntent(state: BriveTecProductSubpageModelState, intent: Nothing) {
        // This screen defines no intents of its own.
    }

    override fun mapViewState(currentState: BriveTecProductSubpageModelState): BriveTecProductSubpageViewState {
        val commonState = currentState.commonState
        val hProductCardViewStates = currentState.hProductCardViewStates
        // True only for Initialized or any Loading state; it feeds isSkeleton, so the cards render
        // as skeletons until the load state moves past these.
        val dataLoaded = commonState.dataLoadState == LoadState.Initialized || commonState.dataLoadState is LoadState.Loading

        return BriveTecProductSubpageViewState(
            commonViewState = mapCommonState(
                currentState,
                viewModelDependencies.stringProvider,
            ),
            commonScreenViewState = CommonScreenViewState(
                topBarViewState = SwiftlyTopBarViewState.Simple(
                    title = currentState.title,
                    backButton = true,
                    onBackButtonClick = { onIntent(CommonIntent.OnBackPressed) },
                ),
            ),
            productsViewState = if (hProductCardViewStates.isNotEmpty()) {
                // The card count is passed both to pick the plural form and as the format
                // argument; with 3 cards the plural form for 3 is used with 3 inserted.
                SwiftlyVerticalListViewState.Products(
                    id = "brand-landing-product-subpage",
                    headlineViewState = SwiftlyHeadlineViewState.Simple(
                        title = viewModelDependencies.stringProvider.pluralFormatted(
                            Strings.product_plural_with_quantity,
                            hProductCardViewStates.size,
                            hProductCardViewStates.size,
                        ).asSemanticText(),
                    ),
                    productsViewState = hProductCardViewStates,
                    isSkeleton = dataLoaded,
                )
            } else {
                // No list is shown until the child has supplied at least one product card.
                null
            },
        )
    }

    /**
     * Reads the ids and storeId from state, so it uses whatever store the home-store flow has set
     * by then, which may be null; the outcome is returned unchanged, and the child is only told
     * about products on success.
     */
    override suspend fun loadData(refresh: Boolean): Outcome<*, *> {
        val productIds = modelState.productIds
        val storeId = modelState.storeId

        return (productsInteractor as DefaultProductsInteractor)
            .getProductsByIds(storeId, productIds)
            .doOnSuccess { products ->
                val sortedProducts = products.sortedBy { product ->
                    productPositions[product.id]
                }
                // The result is sorted back into argument order: products returned as c, a, b with
                // positions 2, 0, 1 become a, b, c. An id missing from the map sorts first,
                // because sortedBy places null before any value.
                productComponentViewModel.onIntent(
                    ProductComponentIntent.OnProductsLoaded(products = sortedProducts),
                )
            }
    }

    override fun onActive() {
        super.onActive()
        // Collection runs only while the screen is active; empty child states are skipped, so they
        // never clear cards already held in state.
        launchActive {
            (productComponentViewModel.viewStateFlow)
                .filter { productComponentViewState ->
                    (productComponentViewState as ProductComponentViewState).productComponentViewStates.isNotEmpty()
                }
                .collect { productComponentViewState ->
                    updateState { val state = this;
                        // Any child state that is not a product card is dropped by
                        // filterIsInstance.
                        state.copy(
                            // The child is built as an HProductCard component, so its states are product cards.
                            hProductCardViewStates = (productComponentViewState as ProductComponentViewState).productComponentViewStates
                                .filterIsInstance<SwiftlyHProductCardViewState>(),
                        )
                    }
                }
        }
    }
}
