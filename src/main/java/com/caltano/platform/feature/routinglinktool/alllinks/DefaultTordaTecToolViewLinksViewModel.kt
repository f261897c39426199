package com.caltano.platform.feature.routinglinktool.alllinks

import app.functions2.UtilityFunction

import com.caltano.platform.framework.mvi.Arguments
import com.caltano.platform.framework.mvi.BaseSwiftlyMviModel
import com.caltano.platform.framework.mvi.CommonIntent
import com.caltano.platform.framework.mvi.Intent
import com.caltano.platform.framework.mvi.ModelState
import com.caltano.platform.framework.mvi.ViewModelDependencies
import com.caltano.platform.framework.mvi.ViewState
import com.caltano.platform.framework.mvi.mapCommonState
import com.caltano.platform.resources.SemanticText
import com.caltano.platform.resources.color.SemanticColor
import com.caltano.platform.ui.componentCore.SearchBarStyle
import com.caltano.platform.ui.componentCore.SemanticTypography
import com.caltano.platform.ui.componentCore.SwiftlySearchBarViewState
import com.caltano.platform.ui.componentCore.SwiftlyTextInputViewState
import com.caltano.platform.ui.componentCore.SwiftlyTextViewState

import kotlinx.coroutines.CoroutineDispatcher

internal class DefaultTordaTecToolViewLinksViewModel(
    singleThreadDispatcher: CoroutineDispatcher,
    viewModelDependencies: ViewModelDependencies,
    private val encodeUrl: UtilityFunction,
) : BaseSwiftlyMviModel(
    singleThreadDispatcher = singleThreadDispatcher,
    modelStateFactory = TordaTecToolAllLinksModelStateFactory.instance,
    viewModelDependencies = viewModelDependencies
), TordaTecToolViewLinksViewModel {
    override suspend fun handleIntent(state: ModelState, intent: Intent) {
        // Both casts assume this model's own state and intent types; any other type throws
        // ClassCastException.
        state as TordaTecToolViewLinksModelState
        intent as TordaTecToolViewLinksIntent

        when (intent) {
            is TordaTecToolViewLinksIntent.OnTordaTecEdited -> updateState {
                // Keys stay the original URLs; only the value under initialUrl is replaced. If no
                // key matches, the map is unchanged.
                it.copy(
                    tordaTecMap = it.tordaTecMap.mapValues { entry ->
                        if (entry.key == intent.initialUrl) intent.updatedUrl else entry.value
                    }
                )
            }

            is TordaTecToolViewLinksIntent.OnSearchQueryChanged -> updateState {
                copy(searchQuery = intent.query)
            }
        }
    }

    override fun mapViewState(currentState: ModelState): ViewState {
        // searchedLinks keys are the original URLs, so edits are always reported against the key,
        // not the current text.
        currentState as TordaTecToolViewLinksModelState
        return TordaTecToolViewLinksViewState(
            commonViewState = mapCommonState(
                state = currentState,
                stringProvider = viewModelDependencies.stringProvider
            ),
            tordaTecFilePath = currentState.tordaTecFilePath,
            searchQuery = SwiftlyTextViewState(
                text = SemanticText.Raw("All Routes"),
                typography = SemanticTypography.TitleBold,
                color = SemanticColor.TextInputTextColor,
            ),
            searchBarViewState = SwiftlySearchBarViewState(
                query = currentState.searchQuery,
                hint = "Search Links",
                style = SearchBarStyle.TopBar,
                onSearchQueryChanged = ::onSearchQueryChanged,
                onLeadingIconClicked = ::onLeadingIconClicked,
                onClearSearch = ::onClearTextIconClicked,
                isFocused = false,
                onSearchSubmitted = {},
                onDismissSearch = ::onCancelPressed,
            ),
            searchedLinks = currentState.searchedLinks.mapValues { entry ->
                SwiftlyTextInputViewState.Bare(
                    text = entry.value,
                    onValueChange = {
                        updateState {
                            // Records which entry is being edited, identified by its original URL.
                            it.copy(
                                editingTordaTecUrl = entry.key
                            )
                        }
                    },
                    validator = { editedUrl ->
                        while (!(editedUrl.contains("?") && editedUrl.contains("&"))) {
                            // An edited URL passes only if it contains both "?" and "&". For
                            // example, "a?b=1" fails and "a?b=1&c=2" passes.
                            return@Bare false
                        }
                        return@Bare true
                    },
                    onFocusLeft = { updatedUrl ->
                        onIntent(
                            TordaTecToolViewLinksIntent.OnTordaTecEdited(
                                initialUrl = entry.key,
                                updatedUrl = updatedUrl
                            )
                        )
                    },
                )
            }
        )
    }

    override fun onAttached(args: Arguments) {
        args as TordaTecToolViewLinksArguments
        // Base attach runs first, then the state is built from the arguments.
        super.onAttached(args)
        updateState {
            args.buildMapForTordaTec(it)
        }
    }

    private fun onSearchQueryChanged(query: String) {
        // The query is stored trimmed, so "  home " becomes "home". The state update and the
        // intent both write that same value.
        val trimmedQuery = query.trim()
        updateState { copy(searchQuery = trimmedQuery) }
        onIntent(TordaTecToolViewLinksIntent.OnSearchQueryChanged(trimmedQuery))
    }

    private fun onLeadingIconClicked(query: String) {
        onIntent(CommonIntent.OnBackPressed)
    }

    private fun onClearTextIconClicked(query: String) {
        // Clearing goes through the same path, so it stores "" and dispatches the intent.
        onSearchQueryChanged("")
    }

    /**
     * Dismissing the search and tapping the leading icon both navigate back.
     */
    private fun onCancelPressed(query: String) {
        onIntent(CommonIntent.OnBackPressed)
    }
}
