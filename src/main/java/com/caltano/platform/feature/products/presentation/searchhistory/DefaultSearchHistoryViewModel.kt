/*
 * Drives a search-history panel: it loads saved queries from the interactor when the screen
 * becomes active, records queries that are added or clicked, and maps model state to a section of
 * tappable rows. Intents reach handleIntent, which updates showHistory and calls
 * handleUpdateHistory, which reloads the list only when the interactor reports a change.
 * mapViewState combines showHistory, the load state and the history list to decide whether chips
 * are shown. A clicked row both records its query and emits a DidSearch external event.
 */
package com.caltano.platform.feature.products.presentation.searchhistory

import com.caltano.platform.feature.core.search.DefaultSearchHistoryInteractor
import com.caltano.platform.framework.mvi.BaseSwiftlyMviModel
import com.caltano.platform.framework.mvi.LoadState
import com.caltano.platform.framework.mvi.ViewModelDependencies
import com.caltano.platform.framework.mvi.mapCommonState
import com.caltano.platform.resources.Strings
import com.caltano.platform.resources.images.SemanticIcon
import com.caltano.platform.ui.componentCore.SwiftlyRowViewState
import com.caltano.platform.ui.componentCore.SwiftlySectionViewState
import com.caltano.platform.util.logger
import kotlinx.coroutines.CoroutineDispatcher

internal class DefaultSearchHistoryViewModel(
    private val interactor: DefaultSearchHistoryInteractor,
    singleThreadDispatcher: CoroutineDispatcher,
    viewModelDependencies: ViewModelDependencies,
) : BaseSwiftlyMviModel<
    SearchHistoryModelState,
    SearchHistoryArguments,
    SearchHistoryIntent,
    SearchHistoryResultViewState,
    SearchHistoryExternalEvent.DidSearch,
    >(singleThreadDispatcher, SearchHistoryModelStateFactory.instance, viewModelDependencies), SearchHistoryViewModel {

    override suspend fun handleIntent(state: SearchHistoryModelState, intent: SearchHistoryIntent) = when (intent) {
        is SearchHistoryIntent.OnAddItem -> {
            updateState { copy(showHistory = false) }
            handleUpdateHistory(intent.query)
        }
        is SearchHistoryIntent.OnItemClicked -> {
            handleUpdateHistory(intent.query)
            handleExternalEvent(SearchHistoryExternalEvent.DidSearch(intent.query))
            updateState { copy(showHistory = false) }
        }
        is SearchHistoryIntent.OnShowHistory -> {
            updateState { copy(showHistory = intent.showHistory) }
        }
    }

    override fun mapViewState(state: SearchHistoryModelState): SearchHistoryResultViewState = with(viewModelDependencies) {
        val commonViewState = mapCommonState(state, stringProvider)

        // All three must hold, so with showHistory true and state Loaded but an empty history, no
        // chips are shown.
        val showChips = state.showHistory && state.commonState.dataLoadState == LoadState.Loaded && state.history.isNotEmpty()

        // Each row takes the first component of its history entry as both id and label; with three
        // entries only indices 0 and 1 get dividers, because index 2 is lastIndex.
        val topSearchesSectionViewState = with(state.history) {
            SwiftlySectionViewState(
                "",
                stringProvider.string(Strings.search_history_header_text),
                null,
                mapIndexed { i, (value) ->
                    SwiftlyRowViewState.WithChevron(
                        id = value,
                        icon = SemanticIcon.History,
                        labelText = value,
                        showDivider = i != lastIndex,
                        tapAction = { onIntent(SearchHistoryIntent.OnItemClicked(it)) },
                    )
                },
            )
        }

        SearchHistoryResultViewState(
            commonViewState,
            showChips,
            historySectionViewState = topSearchesSectionViewState,
        )
    }

    override fun onActive() {
        super.onActive()
        // History is fetched again on every onActive call, not just once.
        launchActive {
            handleLoadHistory()
        }
    }

    private suspend fun handleLoadHistory() {
        interactor.getSearchHistory()
            .doOnSuccess {
                // Success replaces the whole list and marks the data Loaded.
                updateState { copy(history = it, commonState = commonState.copy(dataLoadState = LoadState.Loaded)) }
            }
            .doOnError {
                logger.e("Error getting search history")
                // Failure keeps any earlier history but sets Failed, which hides the chips in
                // mapViewState.
                updateState { copy(commonState = commonState.copy(dataLoadState = LoadState.Failed)) }
            }
    }

    private suspend fun handleUpdateHistory(query: String) {
        interactor.addSearchQueryToHistory(query)
            .doOnSuccess {
                // Reload only when the history actually changed
                if (it) {
                    handleLoadHistory()
                }
            }
            .doOnError {
                // A failed write is only logged and leaves state unchanged.
                logger.e("Error adding search query to history")
            }
    }
}
