/*
 * Drives the shopping-list search screen by composing three child view models (search options,
 * search results and the user's current store) and routing the search bar's input to the first
 * two. The screen's own state tracks the query text; typing stores it and forwards the trimmed
 * text to both children, while submitting checks for a home store before asking them to search.
 * Child events are translated here: write-in items are added to the default list and logged, and
 * product clicks or store-locator requests are re-emitted as this screen's own external events.
 */
package com.caltano.platform.ui.shoppinglist.search

import com.caltano.platform.domain.shoppinglist.ShoppingListInteractor
import com.caltano.platform.domain.shoppinglist.model.ShoppingListId
import com.caltano.platform.domain.store.user.UserHomeStoreInteractor
import com.caltano.platform.feature.currentstore.presentation.UsersCurrentStoreArguments
import com.caltano.platform.feature.currentstore.presentation.UsersCurrentStoreExternalEvent
import com.caltano.platform.feature.currentstore.presentation.UsersCurrentStoreViewModel
import com.caltano.platform.framework.log.ShoppingListWriteIn
import com.caltano.platform.framework.mvi.Arguments
import com.caltano.platform.framework.mvi.CommonIntent
import com.caltano.platform.framework.mvi.CommonScreenViewState
import com.caltano.platform.framework.mvi.ExternalEvent
import com.caltano.platform.framework.mvi.Intent
import com.caltano.platform.framework.mvi.ModelState
import com.caltano.platform.framework.mvi.MviViewModel
import com.caltano.platform.framework.mvi.ViewModelDependencies
import com.caltano.platform.framework.mvi.ViewState
import com.caltano.platform.framework.mvi.composite.CompositeViewModel
import com.caltano.platform.framework.mvi.mapCommonState
import com.caltano.platform.resources.Strings
import com.caltano.platform.ui.componentCore.SearchBarStyle
import com.caltano.platform.ui.componentCore.SwiftlySearchBarViewState
import com.caltano.platform.ui.shoppinglist.searchoptions.ShoppingListSearchOptionsArguments
import com.caltano.platform.ui.shoppinglist.searchoptions.ShoppingListSearchOptionsExternalEvents
import com.caltano.platform.ui.shoppinglist.searchoptions.ShoppingListSearchOptionsIntent
import com.caltano.platform.ui.shoppinglist.searchoptions.ShoppingListSearchOptionsViewModel
import com.caltano.platform.ui.shoppinglist.searchresults.ShoppingListSearchResultArguments
import com.caltano.platform.ui.shoppinglist.searchresults.ShoppingListSearchResultExternalEvent
import com.caltano.platform.ui.shoppinglist.searchresults.ShoppingListSearchResultIntent
import com.caltano.platform.ui.shoppinglist.searchresults.ShoppingListSearchResultViewModel
import kotlinx.coroutines.CoroutineDispatcher

/**
 * The intent type is Nothing, so the screen reacts only to its search bar and to its children's
 * external events.
 */
class DefaultShoppingListSearchScreenViewModel(
    private val shoppingListInteractor: ShoppingListInteractor,
    private val userHomeStoreInteractor: UserHomeStoreInteractor,
    singleThreadDispatcher: CoroutineDispatcher,
    viewModelDependencies: ViewModelDependencies,
    override val shoppingListSearchOptionsViewModel: ShoppingListSearchOptionsViewModel,
    override val shoppingListSearchResultViewModel: ShoppingListSearchResultViewModel,
    override val usersCurrentStoreViewModel: UsersCurrentStoreViewModel,
) : CompositeViewModel<ShoppingListSearchScreenModelState, ShoppingListSearchScreenArguments, Nothing, ShoppingListSearchScreenViewState, ShoppingListSearchScreenExternalEvent>(
    children = listOf(
        shoppingListSearchResultViewModel,
        shoppingListSearchOptionsViewModel,
        usersCurrentStoreViewModel,
    ),
    singleThreadDispatcher = singleThreadDispatcher,
    modelStateFactory = ShoppingListSearchScreenModelStateFactory(),
    viewModelDependencies = viewModelDependencies,
), ShoppingListSearchScreenViewModel {

    override fun onAttached(arguments: ShoppingListSearchScreenArguments) {
        val args = arguments
        super.onAttached(args)
        val query = args.searchQuery.trim()
        // Seeds a search only when the argument query is non-blank and the state query is still
        // empty, so a reattach after the user has typed keeps their text; for example, an argument
        // of "  milk " becomes "milk".
        if (!query.isNullOrBlank() && modelState.searchQuery.trim().isEmpty()) {
            updateState {
                copy(searchQuery = query)
            }
            // Options are told before results, the same order onSelectSearchFor uses.
            shoppingListSearchOptionsViewModel.onIntent(
                ShoppingListSearchOptionsIntent.OnSelectSearchFor(
                    searchQuery = query
                )
            )
            shoppingListSearchResultViewModel.onIntent(
                ShoppingListSearchResultIntent.OnSearch(
                    searchQuery = query
                )
            )
        }
    }

    /**
     * The search bar shows the untrimmed state query, so spaces appear exactly as typed.
     */
    override fun mapViewState(currentState: ShoppingListSearchScreenModelState): ShoppingListSearchScreenViewState {
        val screenState = currentState
        return ShoppingListSearchScreenViewState(
            commonScreenViewState = CommonScreenViewState(),
            commonViewState = mapCommonState(screenState, viewModelDependencies.stringProvider),
            searchBarViewState = SwiftlySearchBarViewState(
                text = screenState.searchQuery,
                onValueChanged = ::onSearchQueryChanged,
                hint = viewModelDependencies.stringProvider.string(Strings.shopping_list_find_an_item),
                onLeadingIconClicked = { onIntent(CommonIntent.OnBackPressed) },
                onClearTextIconClicked = {
                    onSearchQueryChanged("")
                },
                style = SearchBarStyle.TopBar,
                onSearch = ::onSelectSearchFor,
                onCancelPressed = {
                    onIntent(CommonIntent.OnBackPressed)
                }
            )
        )
    }

    /**
     * With Nothing as the intent type, no argument value can exist, so this body is never reached;
     * the throw only gives it a result.
     */
    override suspend fun handleIntent(state: ShoppingListSearchScreenModelState, intent: Nothing) {
        // This screen has no intents of its own
        throw ClassCastException()
    }

    override fun handleChildExternalEvent(externalEvent: ExternalEvent) {
        // The when has no else branch, so any child event not listed here is ignored.
        when (externalEvent) {
            is ShoppingListSearchOptionsExternalEvents.DidSelectSearchFor -> onSelectSearchFor(
                externalEvent.searchQuery
            )

            is ShoppingListSearchOptionsExternalEvents.DidAddWriteInItem -> {
                val caption = externalEvent.writeInText
                // The add is handed to launchActive while the log call below runs straight away on
                // this call, so logging does not wait for the add to finish.
                launchActive {
                    shoppingListInteractor.add(
                        id = ShoppingListId.DEFAULT,
                        text = caption
                    )
                }
                viewModelDependencies.logger.logEvent(
                    event = ShoppingListWriteIn(
                        searchTerm = caption
                    )
                )
            }

            is ShoppingListSearchResultExternalEvent.DidClickProduct -> {
                // Only the product id is carried over into the screen's own event.
                handleExternalEvent(
                    event = ShoppingListSearchScreenExternalEvent.DidClickProduct(
                        productId = externalEvent.productId
                    )
                )
            }

            is ShoppingListSearchResultExternalEvent.DidAddWriteInItem -> {
                // Handled the same way as the search-options write-in: added to the default list
                // and logged with the write-in text as the search term.
                val caption = externalEvent.writeInText
                launchActive {
                    shoppingListInteractor.add(
                        id = ShoppingListId.DEFAULT,
                        text = caption
                    )
                }
                viewModelDependencies.logger.logEvent(
                    event = ShoppingListWriteIn(
                        searchTerm = caption
                    )
                )
            }

            is UsersCurrentStoreExternalEvent.DidPressGotoStoreLocator -> handleExternalEvent(
                event = ShoppingListSearchScreenExternalEvent.DidGoToStoreLocator
            )
        }
    }

    /**
     * Children are matched by equality against the injected instances, so the arguments sent to
     * each depend on which object it is, not on its type.
     */
    override fun getChildArguments(model: MviViewModel<*, *, *, *>, arguments: ShoppingListSearchScreenArguments): Arguments {
        val args = arguments
        return when (model) {
            shoppingListSearchOptionsViewModel -> ShoppingListSearchOptionsArguments.instance
            // The write-in item id from the screen arguments is passed only to the results child.
            shoppingListSearchResultViewModel -> ShoppingListSearchResultArguments(
                args.writeInItemId,
            )
            usersCurrentStoreViewModel -> UsersCurrentStoreArguments(true)
            else -> throw IllegalArgumentException("Unknown child $model")
        }
    }

    /**
     * State keeps the raw text while the children get it trimmed; typing "milk " shows "milk " in
     * the bar but sends "milk" to both children.
     */
    private fun onSearchQueryChanged(query: String) {
        updateState {
            copy(searchQuery = query)
        }
        shoppingListSearchResultViewModel.onIntent(
            ShoppingListSearchResultIntent.OnSearchQueryChanged(
                searchQuery = query.trim()
            )
        )
        shoppingListSearchOptionsViewModel.onIntent(
            ShoppingListSearchOptionsIntent.OnSearchQueryChanged(
                searchQuery = query.trim()
            )
        )
    }

    private fun onSelectSearchFor(query: String) {
        val newQuery = query.trim()
        // Empty or whitespace-only submissions do nothing at all.
        if (newQuery.isNotBlank()) {
            // Searching needs a home store; send the user to pick one first
            if (userHomeStoreInteractor.userHomeStore == null) {
                // Without a home store neither child is told to search, but the typed query stays
                // in state.
                handleExternalEvent(ShoppingListSearchScreenExternalEvent.DidGoToStoreLocator)
                return
            }

            shoppingListSearchOptionsViewModel.onIntent(
                ShoppingListSearchOptionsIntent.OnSelectSearchFor(
                    searchQuery = newQuery
                )
            )
            shoppingListSearchResultViewModel.onIntent(
                ShoppingListSearchResultIntent.OnSearch(
                    searchQuery = newQuery
                )
            )
        }
    }
}
