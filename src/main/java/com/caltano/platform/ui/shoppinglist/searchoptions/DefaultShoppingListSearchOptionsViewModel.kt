/*
 * Backs a shopping-list search panel that offers two rows: add the typed text as a write-in item,
 * or search for it. Query changes arrive as intents, which update the model state through the
 * shared reducer and also push the text into a separate flow. While attached, that flow drives a
 * lookup that switches the add row's icon to a check when a matching write-in already exists and
 * to a plus otherwise. Row taps hand the current query out as external events, and selecting
 * search also hides the options.
 */
package com.caltano.platform.ui.shoppinglist.searchoptions

import app.cashback.suppliers.SearchQueryReducer
import com.caltano.platform.domain.shoppinglist.ShoppingListInteractor
import com.caltano.platform.framework.mvi.BaseSwiftlyMviModel
import com.caltano.platform.framework.mvi.ViewModelDependencies
import com.caltano.platform.framework.mvi.mapCommonState
import com.caltano.platform.resources.Strings
import com.caltano.platform.resources.images.SemanticIcon
import com.caltano.platform.ui.componentCore.SwiftlyRowViewState.Simple
import com.caltano.platform.ui.componentCore.SwiftlySectionViewState
import com.caltano.platform.ui.shoppinglist.searchoptions.ShoppingListSearchOptionsExternalEvents.DidAddWriteInItem
import com.caltano.platform.ui.shoppinglist.searchoptions.ShoppingListSearchOptionsExternalEvents.DidSelectSearchFor
import com.caltano.platform.ui.shoppinglist.searchoptions.ShoppingListSearchOptionsIntent.OnSearchQueryChanged
import com.caltano.platform.ui.shoppinglist.searchoptions.ShoppingListSearchOptionsIntent.OnSelectSearchFor
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map

internal class DefaultShoppingListSearchOptionsViewModel(
    private val interactor: ShoppingListInteractor,
    private val dependencies: ViewModelDependencies,
    singleThreadDispatcher: CoroutineDispatcher,
) :
    BaseSwiftlyMviModel<
        ShoppingListSearchOptionsResultModelState,
        ShoppingListSearchOptionsArguments,
        ShoppingListSearchOptionsIntent,
        ShoppingListSearchOptionsViewState,
        ShoppingListSearchOptionsExternalEvents>(
        singleThreadDispatcher,
        ShoppingListSearchOptionsModelStateFactory.instance,
        dependencies,
    ),
    ShoppingListSearchOptionsViewModel {

    /**
     * Mirrors the query as a flow so onAttached can react to each change; the model state holds
     * the same text for rendering.
     */
    private val searchQuery = MutableStateFlow("")

    /**
     * Both row labels fill their string templates with the current query, and the add row's icon
     * comes from the lookup started in onAttached.
     */
    override fun mapViewState(
        currentState: ShoppingListSearchOptionsResultModelState,
    ): ShoppingListSearchOptionsViewState =
        ShoppingListSearchOptionsViewState(
            commonViewState = mapCommonState(currentState, dependencies.stringProvider),
            optionsSectionViewState =
            SwiftlySectionViewState(
                id = "OptionsSection",
                rows = listOf(
                    Simple(
                        "AddRowOptions",
                        icon = currentState.addRowIcon,
                        labelText = dependencies.stringProvider.formatted(
                            Strings.shopping_list_add_item,
                            currentState.searchQuery,
                        ),
                        showDivider = true,
                        // Reads the query current at tap time, not the one captured when mapped
                        tapAction = { handleExternalEvent(DidAddWriteInItem(modelState.searchQuery)) },
                    ),
                    Simple(
                        "SearchRowOptions",
                        icon = SemanticIcon.Search,
                        labelText = dependencies.stringProvider.formatted(
                            Strings.shopping_list_search_for,
                            currentState.searchQuery,
                        ),
                        showDivider = false,
                        tapAction = { handleExternalEvent(DidSelectSearchFor(modelState.searchQuery)) },
                    ),
                ),
            ),
            showOptions = currentState.showOptions,
            searchQuery = currentState.searchQuery,
        )

    override suspend fun handleIntent(
        state: ShoppingListSearchOptionsResultModelState,
        intent: ShoppingListSearchOptionsIntent,
    ) {
        when (intent) {
            is OnSearchQueryChanged -> {
                // The flow is updated before the state so the icon lookup starts for the new text
                // at once.
                searchQuery.value = intent.searchQuery
                // The text update goes through the shared reducer, and its result is cast back to
                // this screen's model state type.
                updateState { SearchQueryReducer(intent, 1).invoke(this) as ShoppingListSearchOptionsResultModelState }
            }
            is OnSelectSearchFor -> updateState { copy(showOptions = false) }
        }
    }

    override fun onAttached(args: ShoppingListSearchOptionsArguments) {
        launchAttached {
            // flatMapLatest cancels the lookup for an older query when a newer one arrives, so
            // typing "mi" then "mil" drops the "mi" result and only "mil" can set the icon.
            searchQuery
                .flatMapLatest { query -> interactor.containsWriteIn(query) }
                .map { itemExists -> if (itemExists) SemanticIcon.Check else SemanticIcon.Plus }
                .collect { icon -> updateState { copy(addRowIcon = icon) } }
        }
    }
}
