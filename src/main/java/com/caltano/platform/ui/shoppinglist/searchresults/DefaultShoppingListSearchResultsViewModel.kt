/*
 * Runs the shopping-list search results screen. It turns typed queries into product searches,
 * passes the found products to a child product component, and folds results, errors and side
 * updates into one immutable model state that mapViewState renders. handleIntent records each
 * query in searchQueryFlow and in the model and cancels any running search. Only OnSearch launches
 * a new search, and loadData repeats it on refresh while results are shown. The child's view
 * states come back through its viewStateFlow, and its external events are translated into this
 * screen's own events. onAttached starts watchers for the home store and for whether the query is
 * already a write-in item, and every change goes through updateState with the private onEvent and
 * onIntent reducers.
 */
package com.caltano.platform.ui.shoppinglist.searchresults

import com.caltano.platform.ui.componentCore.SwiftlyHProductCardViewState
import com.caltano.platform.resources.asSemanticText
import com.caltano.platform.domain.shoppinglist.ShoppingListInteractor
import com.caltano.platform.domain.shoppinglist.model.ShoppingListId
import com.caltano.platform.domain.store.user.UserHomeStoreInteractor
import com.caltano.platform.feature.core.search.DefaultSearchInteractor
import com.caltano.platform.feature.products.presentation.api.viewmodel.ProductComponentArguments
import com.caltano.platform.feature.products.presentation.api.viewmodel.ProductComponentExternalEvent
import com.caltano.platform.feature.products.presentation.api.viewmodel.ProductComponentIntent
import com.caltano.platform.feature.products.presentation.api.viewmodel.ProductComponentViewModel
import com.caltano.platform.feature.products.presentation.api.viewmodel.ProductComponentViewStateType
import com.caltano.platform.framework.mvi.Arguments
import com.caltano.platform.framework.mvi.ExternalEvent
import com.caltano.platform.framework.mvi.Intent
import com.caltano.platform.framework.mvi.LoadState
import com.caltano.platform.framework.mvi.ModelState
import com.caltano.platform.framework.mvi.MviViewModel
import com.caltano.platform.framework.mvi.ViewModelDependencies
import com.caltano.platform.framework.mvi.ViewState
import com.caltano.platform.framework.mvi.composite.CompositeViewModel
import com.caltano.platform.framework.mvi.errors.asEmptyStateDisplayError
import com.caltano.platform.framework.mvi.mapCommonState
import com.caltano.platform.framework.outcome.Outcome
import com.caltano.platform.resources.Strings
import com.caltano.platform.resources.images.SemanticIcon
import com.caltano.platform.ui.componentCore.SwiftlyHeadlineViewState
import com.caltano.platform.ui.componentCore.SwiftlyRowViewState
import com.caltano.platform.ui.componentCore.SwiftlyVerticalListViewState
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map

/**
 * Composite view model with productComponentViewModel as its only child, so getChildArguments must
 * return arguments for that child.
 */
internal class DefaultShoppingListSearchResultsViewModel(
    private val searchInteractor: DefaultSearchInteractor,
    private val shoppingListInteractor: ShoppingListInteractor,
    private val productComponentViewModel: ProductComponentViewModel,
    singleThreadDispatcher: CoroutineDispatcher,
    viewModelDependencies: ViewModelDependencies,
    private val userHomeStoreInteractor: UserHomeStoreInteractor,
) : CompositeViewModel<ShoppingListSearchResultModelState, ShoppingListSearchResultArguments, ShoppingListSearchResultIntent, ShoppingListSearchResultViewState, ShoppingListSearchResultExternalEvent>(
    children = listOf(
        productComponentViewModel,
    ),
    singleThreadDispatcher = singleThreadDispatcher,
    viewModelDependencies = viewModelDependencies,
    modelStateFactory = ShoppingListSearchResultModelStateFactory.instance,
), ShoppingListSearchResultViewModel {
    /**
     * Holds the running search so that a new query, a query change or a refresh can cancel it with
     * cancelAndJoin before replacing it; null until the first search.
     */
    private var searchJob: Job? = null
    /**
     * Mirrors the latest typed query for the write-in watcher in onAttached; it starts empty, and
     * as a StateFlow it does not re-emit a value equal to the current one.
     */
    private val searchQueryFlow = MutableStateFlow("")

    override suspend fun handleIntent(state: ShoppingListSearchResultModelState, intent: ShoppingListSearchResultIntent) {
        when (intent) {
            is ShoppingListSearchResultIntent.OnSearch -> {
                searchQueryFlow.value = intent.searchQuery
                searchJob?.cancelAndJoin()
                // The query must reach the model before the launch, because the launched search
                // reads modelState.searchQuery rather than intent.searchQuery.
                updateState { this.onIntent(intent) }
                // Only the newest launched search is kept here. Any earlier search is cancelled
                // above before this one starts.
                searchJob = launchAttached {
                    // Results are hidden and the child's products are cleared before the request,
                    // so earlier products are not shown while this search loads.
                    updateState {
                        onEvent(
                            event = SearchResultsEvent.SearchResultsLoadingUpdated(
                                showResults = false,
                            ),
                        )
                    }
                    productComponentViewModel.onIntent(ProductComponentIntent.OnProductsLoaded(products = emptyList()))

                    // Searches the stored query with no filters and no paging token.
                    searchInteractor.searchRepository.searchDataSource.searchProducts(
                        modelState.searchQuery,
                        filters = null,
                        nextToken = null,
                    )
                        .doOnSuccess { searchResults ->
                            val products = searchResults.productResults?.products.orEmpty()
                            // A null product section or product list becomes empty through
                            // orEmpty, so zero products sets showResults to false and five
                            // products sets it to true.
                            val hasResults = products.isNotEmpty()

                            // The child receives the products first; its resulting view states
                            // reach this model through the viewStateFlow collector in onActive.
                            productComponentViewModel.onIntent(ProductComponentIntent.OnProductsLoaded(products = products))

                            updateState {
                                onEvent(
                                    event = SearchResultsEvent.SearchResultsLoadingUpdated(
                                        showResults = hasResults,
                                    ),
                                )
                            }
                        }
                        .doOnError { error ->
                            updateState {
                                // Only errorState changes here; showResults keeps the false set by
                                // the loading update at the start of this search.
                                onEvent(
                                    event = SearchResultsEvent.SearchResultsErrorUpdated(error = error),
                                )
                            }
                        }
                }
            }

            is ShoppingListSearchResultIntent.OnSearchQueryChanged -> {
                // Records the query and stops any running search but launches none, so showResults
                // and the last product cards stay as they were until the next OnSearch.
                searchQueryFlow.value = intent.searchQuery
                searchJob?.cancelAndJoin()
                updateState { this.onIntent(intent) }
            }
        }
    }

    /**
     * Gives the product child horizontal product cards of the HProductCard type, with no category,
     * no briveTecPageId and no circular promo info; any other model throws.
     */
    override fun getChildArguments(model: MviViewModel<*, *, *, *>, arguments: ShoppingListSearchResultArguments): Arguments {
        return when (model) {
            productComponentViewModel -> {
                ProductComponentArguments(
                    productComponentType = ProductComponentViewStateType.HProductCard,
                    categoryId = null,
                    briveTecPageId = null,
                    showCircularPromoInfo = false,
                )
            }

            else -> throw IllegalArgumentException("Unknown argument type: $this")
        }
    }

    /**
     * Sign-up and product-card taps are forwarded as this screen's events; any child event not
     * listed here is ignored.
     */
    override fun handleChildExternalEvent(externalEvent: ExternalEvent) {
        when (externalEvent) {
            ProductComponentExternalEvent.DidClickSignUp -> {
                handleExternalEvent(ShoppingListSearchResultExternalEvent.DidClickSignUp)
            }

            is ProductComponentExternalEvent.DidTapProductCard -> {
                handleExternalEvent(ShoppingListSearchResultExternalEvent.DidClickProduct(productId = externalEvent.productId))
            }

            is ProductComponentExternalEvent.DidAddProductToList -> {
                // writeInItemId comes from the arguments through ArgumentsUpdated in onAttached;
                // an empty id means there is no write-in item to remove from the DEFAULT list.
                if (modelState.writeInItemId.isNotEmpty()) {
                    // The added product replaces the write-in item entered for the current query.
                    launchActive {
                        shoppingListInteractor.delete(
                            ShoppingListId.DEFAULT,
                            modelState.writeInItemId,
                        )
                    }
                }
            }
        }
    }

    /**
     * Only a refresh while results are shown starts a search; in every case the result is Success,
     * and search failures are reported through errorState instead of the Outcome.
     */
    override suspend fun loadData(isRefresh: Boolean): Outcome<Unit, Nothing> {
        if (isRefresh) {
            if (modelState.showResults) {
                searchJob?.cancelAndJoin()
                // Unlike OnSearch, the loading update keeps showResults true, so the results area
                // stays visible during the refresh while the child's products are still cleared.
                searchJob = launchAttached {
                    updateState {
                        onEvent(
                            SearchResultsEvent.SearchResultsLoadingUpdated(showResults = true),
                        )
                    }
                    productComponentViewModel.onIntent(ProductComponentIntent.OnProductsLoaded(products = emptyList()))

                    // modelState.searchQuery is the latest text from either intent, so a refresh
                    // after OnSearchQueryChanged searches the newly typed text.
                    searchInteractor.searchRepository.searchDataSource.searchProducts(
                        modelState.searchQuery,
                        filters = null,
                        nextToken = null,
                    )
                        .doOnSuccess { searchResults ->
                            val products = searchResults.productResults?.products.orEmpty()
                            val hasResults = products.isNotEmpty()

                            productComponentViewModel.onIntent(ProductComponentIntent.OnProductsLoaded(products = products))

                            updateState {
                                onEvent(
                                    SearchResultsEvent.SearchResultsLoadingUpdated(showResults = hasResults),
                                )
                            }
                        }
                        .doOnError { error ->
                            updateState {
                                onEvent(
                                    SearchResultsEvent.SearchResultsErrorUpdated(error = error),
                                )
                            }
                        }
                }
            }
        }
        return Outcome.Success(Unit)
    }

    /**
     * Builds the view state from the given model state alone, reading strings through the
     * dependencies' string provider.
     */
    override fun mapViewState(currentState: ShoppingListSearchResultModelState): ShoppingListSearchResultViewState {
        val modelState = currentState
        // Skeleton headline while nothing has been loaded yet, loading is in progress or there are no results.
        val isResultPending = modelState.commonState.dataLoadState == LoadState.Initialized ||
            modelState.commonState.dataLoadState is LoadState.Loading ||
            modelState.hProductCardViewStates.isEmpty()
        val swiftlyStringProvider = viewModelDependencies.stringProvider
        return ShoppingListSearchResultViewState(
            commonViewState = mapCommonState(
                modelState,
                swiftlyStringProvider,
            ),
            addRowViewState = SwiftlyRowViewState.Simple(
                icon = modelState.addRowIcon,
                labelText = swiftlyStringProvider.formatted(
                    Strings.shopping_list_add_item,
                    modelState.searchQuery,
                ),
                showDivider = false,
                tapAction = ::onAddWriteInItem,
            ),
            productResultsViewState = SwiftlyVerticalListViewState.Products(
                id = "shopping-list-search-result",
                headlineViewState = if (isResultPending) {
                    SwiftlyHeadlineViewState.Skeleton()
                } else {
                    // The count covers every child view state before the type filter below, e.g.
                    // 12 states and the query "milk" are passed in that order to the headline
                    // string.
                    SwiftlyHeadlineViewState.Simple(
                        title = swiftlyStringProvider.formatted(
                            Strings.shopping_list_search_results_headline,
                            modelState.hProductCardViewStates.size,
                            this.modelState.searchQuery,
                        ).asSemanticText(),
                    )
                },
                productsViewState = modelState.hProductCardViewStates.filterIsInstance<SwiftlyHProductCardViewState>(),
                isSkeleton = isResultPending,
            ),
            showResults = modelState.showResults,
            errorState = modelState.errorState,
        )
    }

    /**
     * The child's view states are collected only while this model is active.
     */
    override fun onActive() {
        super.onActive()

        launchActive {
            // Empty view-state lists are filtered out, so clearing the child's products before a
            // search does not clear hProductCardViewStates; the previous cards stay in the model
            // until a non-empty list arrives.
            productComponentViewModel.viewStateFlow
                .filter { viewState ->
                    viewState.productComponentViewStates.isNotEmpty()
                }
                .collect { viewState ->
                    updateState {
                        onEvent(SearchResultsEvent.ProductComponentViewStateUpdated(viewState))
                    }
                }
        }
    }

    /**
     * Starts the store and write-in watchers, then stores the write-in item id from the arguments.
     */
    override fun onAttached(arguments: ShoppingListSearchResultArguments) {
        super.onAttached(arguments)

        launchActive {
            // Only emissions whose storeId differs from the stored one update the model; a null
            // store sets storeId to null, and a repeat of the same store is dropped.
            userHomeStoreInteractor.userHomeStoreFlow
                .filter { userHomeStore ->
                    modelState.storeId != userHomeStore?.storeId
                }
                .collect { userHomeStore ->
                    updateState { onEvent(SearchResultsEvent.UserHomeStoreUpdated(userHomeStore = userHomeStore)) }
                }
        }

        launchAttached {
            // flatMapLatest drops the containsWriteIn flow of the previous query whenever a new
            // query is published, so the icon always reflects the latest text: Check if it is
            // already a write-in item, Plus otherwise.
            searchQueryFlow
                .flatMapLatest { searchText ->
                    shoppingListInteractor.containsWriteIn(searchText)
                }
                .map { doesContainItem ->
                    if (doesContainItem) SemanticIcon.Check else SemanticIcon.Plus
                }
                .collect { addRowIcon ->
                    updateState { onEvent(SearchResultsEvent.AddRowIconUpdated(addRowIcon = addRowIcon)) }
                }
        }

        // writeInItemId is read later by the DidAddProductToList handling to delete the matching
        // write-in item.
        updateState {
            onEvent(
                event = SearchResultsEvent.ArgumentsUpdated(
                    arguments = arguments,
                ),
            )
        }
    }

    /**
     * Folds an event into the model state; each event sets the one field it carries.
     */
    private fun ShoppingListSearchResultModelState.onEvent(event: SearchResultsEvent): ShoppingListSearchResultModelState =
        when (event) {
            is SearchResultsEvent.SearchResultsLoadingUpdated -> copy(showResults = event.showResults)
            is SearchResultsEvent.SearchResultsErrorUpdated -> copy(
                errorState = event.error.asEmptyStateDisplayError(viewModelDependencies.stringProvider).emptyStateViewState,
            )
            is SearchResultsEvent.ProductComponentViewStateUpdated -> copy(hProductCardViewStates = event.viewState.productComponentViewStates)
            is SearchResultsEvent.UserHomeStoreUpdated -> copy(storeId = event.userHomeStore?.storeId)
            is SearchResultsEvent.AddRowIconUpdated -> copy(addRowIcon = event.addRowIcon)
            is SearchResultsEvent.ArgumentsUpdated -> copy(writeInItemId = event.arguments.writeInItemId)
        }

    /**
     * Both intents carry the query the user typed; it becomes the model's search query.
     */
    private fun ShoppingListSearchResultModelState.onIntent(intent: ShoppingListSearchResultIntent): ShoppingListSearchResultModelState =
        when (intent) {
            is ShoppingListSearchResultIntent.OnSearch -> copy(searchQuery = intent.searchQuery)
            is ShoppingListSearchResultIntent.OnSearchQueryChanged -> copy(searchQuery = intent.searchQuery)
        }

    // The write-in item always takes the current search query, not the passed text.
    private fun onAddWriteInItem(itemQuery: String) =
        handleExternalEvent(
            ShoppingListSearchResultExternalEvent.DidAddWriteInItem(
                writeInText = modelState.searchQuery,
            ),
        )
}
