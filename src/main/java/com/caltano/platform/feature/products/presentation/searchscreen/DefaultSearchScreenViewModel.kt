/*
 * Runs a search screen made of a search child and a search-history child, both sharing one search
 * query kept in SearchScreenModelState. Search-bar callbacks built in mapViewState either go into
 * onIntent or call onSearchQueryChanged directly. handleIntent trims and stores the query, then
 * forwards non-empty queries to both children. handleChildExternalEvent either re-emits child
 * events as screen events or, for a history search, updates the query and drives the search child.
 * onAttached replays a non-blank initial query as a search press after the base attach.
 */
package com.caltano.platform.feature.products.presentation.searchscreen

import com.caltano.platform.feature.products.presentation.search.SearchArguments
import com.caltano.platform.feature.products.presentation.search.SearchExternalEvents
import com.caltano.platform.feature.products.presentation.search.SearchIntent
import com.caltano.platform.feature.products.presentation.search.SearchViewModel
import com.caltano.platform.feature.products.presentation.searchhistory.SearchHistoryArguments
import com.caltano.platform.feature.products.presentation.searchhistory.SearchHistoryExternalEvent
import com.caltano.platform.feature.products.presentation.searchhistory.SearchHistoryIntent
import com.caltano.platform.feature.products.presentation.searchhistory.SearchHistoryViewModel
import com.caltano.platform.framework.mvi.Arguments
import com.caltano.platform.framework.mvi.ExternalEvent
import com.caltano.platform.framework.mvi.MviViewModel
import com.caltano.platform.framework.mvi.ViewModelDependencies
import com.caltano.platform.framework.mvi.composite.CompositeViewModel
import com.caltano.platform.resources.Strings
import com.caltano.platform.ui.componentCore.SearchBarStyle
import com.caltano.platform.ui.componentCore.SwiftlySearchBarViewState
import com.caltano.platform.ui.loyalty.coupons.CouponsListExternalEvent
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Composite view model that composes the search and search history view models into a single screen.
 */
internal class DefaultSearchScreenViewModel(
    singleThreadDispatcher: CoroutineDispatcher,
    viewModelDependencies: ViewModelDependencies,
    override val searchViewModel: SearchViewModel,
    override val searchHistoryViewModel: SearchHistoryViewModel,
) : CompositeViewModel<SearchScreenModelState, SearchScreenArguments, SearchScreenIntent, SearchScreenViewState, ExternalEvent>(
        listOf(searchHistoryViewModel, searchViewModel),
        singleThreadDispatcher,
        viewModelDependencies,
        SearchScreenModelStateFactory(),
    ),
    SearchScreenViewModel {

    /**
     * Matches the child against the two constructor children by equality and returns each its own
     * argument object. The screen arguments are passed to neither child, so the initial query
     * reaches them only through onAttached. A child not given in the constructor list throws.
     */
    override fun getChildArguments(
        child: MviViewModel<*, *, *, *>,
        args: SearchScreenArguments
    ): Arguments =
        when (child) {
            searchViewModel -> SearchArguments
            searchHistoryViewModel -> SearchHistoryArguments
            else -> throw IllegalArgumentException("Unknown child $child")
        }

    /**
     * Called when an external event has been received out of the child view model.
     */
    override fun handleChildExternalEvent(externalEvent: ExternalEvent) {
        // Ad, store-locator, sign-up and product events become SearchScreenExternalEvent values,
        // and coupon list events pass through unchanged. Anything unmatched is dropped silently.
        when (externalEvent) {
            is SearchExternalEvents.DidClickAd -> {
                handleExternalEvent(
                    SearchScreenExternalEvent.DidSelectAd(
                        externalEvent.adActionName,
                        externalEvent.adActionTarget,
                        externalEvent.adActionType,
                    ),
                )
            }

            is SearchExternalEvents.DidGoToStoreLocator -> {
                handleExternalEvent(SearchScreenExternalEvent.DidGoToStoreLocator)
            }

            is SearchExternalEvents.DidClickSignUp -> {
                handleExternalEvent(SearchScreenExternalEvent.DidClickSignUp)
            }

            is SearchExternalEvents.DidPressProduct -> {
                handleExternalEvent(SearchScreenExternalEvent.DidClickProduct(externalEvent.productId))
            }

            is SearchHistoryExternalEvent.DidSearch -> {
                // The query is stored before the search runs so the bar shows the chosen entry.
                // Unlike OnSearchPressed, this path neither trims the query nor adds it to
                // history.
                updateState { copy(searchQuery = externalEvent.query) }
                searchViewModel.onIntent(SearchIntent.OnSearch(externalEvent.query))
            }

            is CouponsListExternalEvent -> {
                handleExternalEvent(externalEvent)
            }

            else -> Unit
        }
    }

    override suspend fun handleIntent(
        state: SearchScreenModelState,
        intent: SearchScreenIntent,
    ) {
        when (intent) {
            is SearchScreenIntent.OnSearchPressed -> {
                // For example, "  milk " becomes "milk". A query of only spaces becomes empty: it
                // still clears the stored query but starts no search and adds no history entry.
                val query = intent.query.trim()

                updateState { copy(searchQuery = query) }

                if (query.isNotEmpty()) {
                    searchViewModel.onIntent(SearchIntent.OnSearch(query))
                    searchHistoryViewModel.onIntent(SearchHistoryIntent.OnAddItem(query))
                }
            }

            is SearchScreenIntent.OnSearchFocusChanged -> {
                // Visibility comes from the stored query, not from the focus value in the intent.
                // History shows whenever the bar text is empty, on both focus gain and loss.
                searchHistoryViewModel.onIntent(
                    SearchHistoryIntent.OnShowHistory(state.searchQuery.isEmpty()),
                )
            }
        }
    }

    /**
     * Clearing the text and cancelling both call onSearchQueryChanged with an empty string. Typing
     * also updates state through onSearchQueryChanged rather than an intent.
     */
    override fun mapViewState(currentState: SearchScreenModelState): SearchScreenViewState {
        return SearchScreenViewState(
            commonViewState = currentState.childrenViewState,
            searchBarViewState = SwiftlySearchBarViewState(
                text = currentState.searchQuery,
                hint = viewModelDependencies.stringProvider.string(Strings.search_bar_default_hint),
                style = SearchBarStyle.TopBar,
                onValueChanged = this::onSearchQueryChanged,
                onSearch = { onIntent(SearchScreenIntent.OnSearchPressed(it)) },
                onClearTextIconClicked = { onSearchQueryChanged("") },
                onFocusChanged = { onIntent(SearchScreenIntent.OnSearchFocusChanged(it)) },
                onCancelPressed = { onSearchQueryChanged("") },
            ),
        )
    }

    /**
     * The base attach runs first. A non-blank initial query is then submitted as if pressed, and
     * OnSearchPressed trims it again, which leaves an already trimmed value unchanged.
     */
    override fun onAttached(args: SearchScreenArguments) {
        super.onAttached(args)
        val query = args.query.trim()
        if (query.isNotBlank()) {
            onIntent(SearchScreenIntent.OnSearchPressed(query))
        }
    }

    /**
     * Runs on each text change and stores the raw, untrimmed text. Results and errors are hidden
     * only once the text is empty, and history shows exactly when the text is empty, so typing any
     * character hides it.
     */
    private fun onSearchQueryChanged(query: String) {
        updateState { copy(searchQuery = query) }

        if (query.isEmpty()) {
            searchViewModel.onIntent(SearchIntent.OnHideResultsAndError)
        }

        searchHistoryViewModel.onIntent(SearchHistoryIntent.OnShowHistory(query.isEmpty()))
    }
}
