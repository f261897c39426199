/*
 * Builds and filters a list of deep links, one for each ScreenRoute, from a base URL given on
 * attach. onAttached computes a route-to-link map and stores it as both links and searchedLinks;
 * search intents refilter searchedLinks from links, and edit intents replace one route's link in
 * both maps. mapViewState turns searchedLinks into text input states in route order and wires the
 * search bar callbacks: clearing sends an empty query, while the leading icon and cancel both send
 * a back press.
 */
package com.caltano.platform.feature.routinglinktool.alllinks

import com.caltano.platform.framework.mvi.BaseSwiftlyMviModel
import com.caltano.platform.framework.mvi.CommonIntent
import com.caltano.platform.framework.mvi.ExternalEvent
import com.caltano.platform.framework.mvi.ViewModelDependencies
import com.caltano.platform.framework.mvi.mapCommonState
import com.caltano.platform.framework.config.tordatec.ScreenRoute
import com.caltano.platform.resources.SemanticText
import com.caltano.platform.resources.color.SemanticColor
import com.caltano.platform.ui.componentCore.SearchBarStyle
import com.caltano.platform.ui.componentCore.SemanticTypography
import com.caltano.platform.ui.componentCore.SwiftlySearchBarViewState
import com.caltano.platform.ui.componentCore.SwiftlyTextInputViewState
import com.caltano.platform.ui.componentCore.SwiftlyTextViewState

import kotlinx.coroutines.CoroutineDispatcher

/**
 * encodeUrl is applied only to route paths appended to a base URL containing the lowercase text
 * onelink.
 */
internal class DefaultTordaTecToolViewLinksViewModel(
    singleThreadDispatcher: CoroutineDispatcher,
    viewModelDependencies: ViewModelDependencies,
    internal val encodeUrl: (String) -> String,
) : BaseSwiftlyMviModel<TordaTecToolViewLinksModelState, TordaTecToolViewLinksArguments, TordaTecToolViewLinksIntent, TordaTecToolViewLinksViewState, ExternalEvent>(
    singleThreadDispatcher = singleThreadDispatcher,
    modelStateFactory = TordaTecToolAllLinksModelStateFactory.instance,
    viewModelDependencies = viewModelDependencies
), TordaTecToolViewLinksViewModel {
    /**
     * Both branches build new maps from the current state inside updateState, so the keys of
     * searchedLinks stay a subset of the keys of links, and an edit made while a search is active
     * survives later searches.
     */
    override suspend fun handleIntent(state: TordaTecToolViewLinksModelState, intent: TordaTecToolViewLinksIntent) {
        when (intent) {
            is TordaTecToolViewLinksIntent.OnTordaTecEdited -> updateState {
                // Keys stay the routes; only the link under the edited route is replaced. If no
                // key matches, the map is unchanged.
                copy(
                    links = links.mapValues { entry ->
                        if (entry.key == intent.screenRoute) intent.linkUrl else entry.value
                    },
                    searchedLinks = searchedLinks.mapValues { entry ->
                        if (entry.key == intent.screenRoute) intent.linkUrl else entry.value
                    }
                )
            }

            is TordaTecToolViewLinksIntent.OnSearchQueryChanged -> updateState {
                // The trimmed query is matched without regard to case against either the route
                // path or the link text, so a query of " Home " keeps a route whose path contains
                // home. A blank query keeps every entry, because every string contains the empty
                // string.
                copy(
                    searchQuery = intent.query,
                    searchedLinks = links.filter { entry ->
                        entry.key.path.contains(intent.query.trim(), ignoreCase = true) ||
                            entry.value.contains(intent.query.trim(), ignoreCase = true)
                    }
                )
            }
        }
    }

    /**
     * linkTexts follows the order of searchedLinks, which comes from ScreenRoute.entries in
     * buildMapForTordaTec and is kept by both filter and mapValues.
     */
    override fun mapViewState(currentState: TordaTecToolViewLinksModelState): TordaTecToolViewLinksViewState {
        // searchedLinks keys are the routes, so edits are always reported against the route, not
        // the current text.
        return TordaTecToolViewLinksViewState(
            commonViewState = mapCommonState(
                state = currentState,
                stringProvider = viewModelDependencies.stringProvider
            ),
            tordaTecUrl = currentState.tordaTecUrl,
            titleText = SwiftlyTextViewState(
                semanticText = SemanticText.Raw("All Routes"),
                typography = SemanticTypography.TitleBold,
                color = SemanticColor.TextInputTextColor,
            ),
            searchLinksViewState = SwiftlySearchBarViewState(
                text = currentState.searchQuery,
                hint = "Search Links",
                style = SearchBarStyle.TopBar,
                onValueChanged = ::onSearchQueryChanged,
                onLeadingIconClicked = ::onLeadingIconClicked,
                onClearTextIconClicked = ::onClearTextIconClicked,
                onCancelPressed = ::onCancelPressed,
            ),
            linkTexts = LinkedHashMap(currentState.searchedLinks.mapValues { SwiftlyTextInputViewState.Default(text = it.value) }),
        )
    }

    override fun onAttached(args: TordaTecToolViewLinksArguments) {
        super.onAttached(args)
        // Runs after super.onAttached, and every later search or edit works on the maps built
        // here.
        updateState {
            buildMapForTordaTec(args.url)
        }
    }

    /**
     * Both maps use the same rule, so searchedLinks starts equal to links. Each path is appended
     * directly to the URL with no separator added; a OneLink URL gets the path URL-encoded.
     */
    private fun TordaTecToolViewLinksModelState.buildMapForTordaTec(oneLinkUrl: String): TordaTecToolViewLinksModelState {
        val linkMap = ScreenRoute.entries.associateWith { screenRoute ->
            if (oneLinkUrl.contains("onelink", ignoreCase = false)) {
                oneLinkUrl + encodeUrl(screenRoute.path)
            } else {
                oneLinkUrl + screenRoute.path
            }
        }
        // links and searchedLinks start out as the same map, and later updates replace each of
        // them with new maps instead of changing this one.
        return copy(
            tordaTecUrl = oneLinkUrl,
            links = linkMap,
            searchedLinks = linkMap,
        )
    }

    private fun onSearchQueryChanged(query: String) {
        // The query is stored as typed; it is trimmed only when matching links. The state update
        // and the intent both write that same value.
        updateState { copy(searchQuery = query) }
        // The intent reaches handleIntent, which refilters searchedLinks from links using this
        // query.
        onIntent(TordaTecToolViewLinksIntent.OnSearchQueryChanged(query))
    }

    private fun onLeadingIconClicked(query: String) {
        // The leading icon is treated as back navigation, the same as cancel.
        onIntent(CommonIntent.OnBackPressed)
    }

    private fun onClearTextIconClicked(query: String) {
        // Clearing goes through the full query path with an empty string, so searchedLinks returns
        // to every entry in links.
        onSearchQueryChanged("")
    }

    private fun onCancelPressed(query: String) {
        onIntent(CommonIntent.OnBackPressed)
    }
}
