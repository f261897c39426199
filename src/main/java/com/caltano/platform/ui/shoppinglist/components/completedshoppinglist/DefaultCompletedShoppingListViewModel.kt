/*
 * Runs the completed-items section of a shopping list screen as an MVI model. It keeps only the
 * completed items of one list and turns them into a collapsible list with a swipe-to-delete action
 * and optional reordering. Row actions become intents; handleIntent either changes local state or
 * calls the shopping list interactor. The interactor's updated list then flows back through the
 * collection started in onActive, into the model state, and out through mapViewState. That
 * collection reads the list id once when it starts, so onAttached must have stored the id by then,
 * or the default id is used.
 */
package com.caltano.platform.ui.shoppinglist.components.completedshoppinglist

import com.caltano.platform.ui.componentCore.SwiftlyShoppingListItemSKUStyle
import com.caltano.platform.domain.shoppinglist.ShoppingListInteractor
import com.caltano.platform.domain.shoppinglist.model.ShoppingListId
import com.caltano.platform.domain.shoppinglist.model.ShoppingListItem
import com.caltano.platform.framework.log.ListItemAction
import com.caltano.platform.framework.log.ListItemActionType
import com.caltano.platform.framework.log.ShoppingListQuantityCompleted
import com.caltano.platform.framework.mvi.Arguments
import com.caltano.platform.framework.mvi.BaseSwiftlyMviModel
import com.caltano.platform.framework.mvi.CommonState
import com.caltano.platform.framework.mvi.Intent
import com.caltano.platform.framework.mvi.LoadState
import com.caltano.platform.framework.mvi.ModelState
import com.caltano.platform.framework.mvi.ModelStateFactory
import com.caltano.platform.framework.mvi.StateCommon
import com.caltano.platform.framework.mvi.ViewModelDependencies
import com.caltano.platform.framework.mvi.ViewState
import com.caltano.platform.framework.mvi.mapCommonState
import com.caltano.platform.resources.SemanticText
import com.caltano.platform.resources.Strings
import com.caltano.platform.resources.color.SemanticColor
import com.caltano.platform.resources.images.SemanticIcon
import com.caltano.platform.ui.componentCore.SwiftlyEditableListViewState
import com.caltano.platform.ui.componentCore.SwiftlyHeadlineViewState
import com.caltano.platform.ui.componentCore.SwiftlyImageSource
import com.caltano.platform.ui.componentCore.SwiftlyShoppingListItemStyle
import com.caltano.platform.ui.componentCore.SwiftlyShoppingListItemViewState
import com.caltano.platform.ui.componentCore.SwiftlySwipeActionDirection
import com.caltano.platform.ui.componentCore.SwiftlySwipeActionViewState
import com.caltano.platform.ui.componentCore.SwiftlyTextInputViewState
import com.caltano.platform.ui.shoppinglist.util.getListItemType
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

internal class DefaultCompletedShoppingListViewModel(
    private val shoppingListInteractor: ShoppingListInteractor,
    viewModelDependencies: ViewModelDependencies,
    singleThreadDispatcher: CoroutineDispatcher,
) : BaseSwiftlyMviModel<DefaultCompletedShoppingListViewModel.CompletedShoppingListModelState, CompletedShoppingListArguments, CompletedShoppingListIntent, CompletedShoppingListViewState, Nothing>(
    singleThreadDispatcher = singleThreadDispatcher,
    modelStateFactory = CompletedShoppingListModelStateFactory,
    viewModelDependencies = viewModelDependencies,
), CompletedShoppingListViewModel {

    /**
     * shoppingListState holds only completed items, because onActive filters the interactor's list
     * before storing it.
     */
    data class CompletedShoppingListModelState(
        override val commonState: CommonState,
        val shoppingListState: List<ShoppingListItem>,
        val isListExpanded: Boolean,
        val shoppingListId: ShoppingListId
    ) : StateCommon {
        /**
         * Lets shared framework code replace the common state, which carries the data load state
         * read in mapViewState, while the other fields stay as they are.
         */
        override fun copyCommon(commonState: CommonState) = copy(
            commonState = commonState
        )
    }

    object CompletedShoppingListModelStateFactory : ModelStateFactory<CompletedShoppingListModelState> {
        /**
         * The section starts expanded, with no items and the default list id, until onAttached and
         * the collection in onActive fill it in.
         */
        override fun initialModelState(): CompletedShoppingListModelState = CompletedShoppingListModelState(
            CommonState(),
            emptyList(),
            true,
            ShoppingListId.DEFAULT
        )
    }

    /**
     * The swipe callback compares against this id, so only this action leads to a delete intent.
     */
    private val trailingActionId = "trailing-delete"

    /**
     * Built once when the model is constructed, so the label string is resolved once and the same
     * action list is handed to every view state.
     */
    private val trailingActions = listOf(
        SwiftlySwipeActionViewState(
            id = trailingActionId,
            text = viewModelDependencies.stringProvider.string(Strings.shopping_list_delete_item),
            icon = SemanticIcon.Delete,
            backgroundColor = SemanticColor.AdditionalFail,
            iconForegroundColor = SemanticColor.AdditionalOnFail,
            action = { itemId, actionId ->
                if (trailingActionId == actionId) {
                    // Deletion goes through the intent pipeline with the swiped row's item id, not
                    // straight to the interactor.
                    onIntent(CompletedShoppingListIntent.OnItemDeleted(itemId))
                }
            },
            direction = SwiftlySwipeActionDirection.Left
        )
    )

    override suspend fun handleIntent(
        state: CompletedShoppingListModelState,
        intent: CompletedShoppingListIntent
    ) {
        when (intent) {
            is CompletedShoppingListIntent.OnUnchecked -> listItemAction(intent.itemId, ListItemActionType.Uncheck)
            is CompletedShoppingListIntent.OnItemDeleted -> listItemAction(intent.itemId, ListItemActionType.Delete)

            // Expanding or collapsing changes only this model's state; the interactor is not
            // called.
            CompletedShoppingListIntent.OnExpandedToggled -> updateState {
                copy(isListExpanded = !isListExpanded)
            }
            is CompletedShoppingListIntent.OnItemMoved -> shoppingListInteractor.reorder(
                id = modelState.shoppingListId,
                itemId = intent.itemId,
                position = intent.position
            )
        }
    }

    /**
     * Rows keep the order of currentState.shoppingListState, so drag indexes line up with that
     * list.
     */
    override fun mapViewState(currentState: CompletedShoppingListModelState): CompletedShoppingListViewState {

        // Products and offers both become SKU rows in the Completed style. Write-ins become manual
        // rows whose text input callbacks do nothing, so their titles are shown but edits are not
        // kept.
        val items = currentState.shoppingListState.map { item ->

            val swiftlyShoppingListItemStyle: SwiftlyShoppingListItemStyle = when (item) {
                is ShoppingListItem.Product -> SwiftlyShoppingListItemStyle.SKU(
                    imageSource = SwiftlyImageSource.Remote(item.imageUrl ?: ""),
                    flagViewState = null,
                    titleText = SemanticText.Raw(item.title),
                    skuStyle = SwiftlyShoppingListItemSKUStyle.Completed,
                    completed = item.isCompleted,
                )

                is ShoppingListItem.WriteIn -> SwiftlyShoppingListItemStyle.Manual(
                    text = item.title,
                    textInput = SwiftlyTextInputViewState.Bare(
                        text = item.title,
                        onTextChange = {},
                        onFocusChange = {},
                    ),
                    buttonViewState = null,
                    completed = item.isCompleted,
                )

                is ShoppingListItem.Offer -> SwiftlyShoppingListItemStyle.SKU(
                    imageSource = SwiftlyImageSource.Remote(item.imageUrl ?: ""),
                    flagViewState = null,
                    titleText = SemanticText.Raw(item.title),
                    skuStyle = SwiftlyShoppingListItemSKUStyle.Completed,
                    completed = item.isCompleted,
                )
            }

            // Every row here is completed, so a tap on a row's check icon is sent as OnUnchecked.
            SwiftlyShoppingListItemViewState(
                id = item.id,
                style = swiftlyShoppingListItemStyle,
                onIconTapped = { onIntent(CompletedShoppingListIntent.OnUnchecked(itemId = it)) },
            )
        }
        // The list is drawn as a skeleton both before the first load starts (Initialized) and
        // while any load is in progress.
        val isLoading = currentState.commonState.dataLoadState == LoadState.Initialized ||
            currentState.commonState.dataLoadState is LoadState.Loading
        // Read on every mapping, so a configuration change applies from the next view state
        // onward; when false, onOrderChanged is null and dragging is not offered.
        val isReorderingEnabled = viewModelDependencies.appConfigurationProvider.shoppingListConfiguration.isReorderEnabled
        val commonViewState = mapCommonState(
            currentState,
            viewModelDependencies.stringProvider,
        )

        // The completed list is only shown when it has items
        val completedList = if (items.isNotEmpty()) {
            // The id is the list id with a suffix. The headline uses a plural resource with the
            // row count, so 3 rows pick the form for 3 and format 3 into it. The arrow shows
            // whether the list is expanded.
            SwiftlyEditableListViewState.ShoppingList(
                id = currentState.shoppingListId.value + "-completed",
                headline = SwiftlyHeadlineViewState.TrailingIcon(
                    id = "completed-list-headline",
                    title = SemanticText.PluralFormattedRes(Strings.shopping_list_completed_item_quantity, items.size, listOf(items.size)),
                    iconTrailing = if (currentState.isListExpanded) SemanticIcon.ArrowDropDown else SemanticIcon.ArrowRight,
                    tapAction = { onIntent(CompletedShoppingListIntent.OnExpandedToggled) }
                ),
                isExpanded = currentState.isListExpanded,
                isSkeleton = isLoading,
                trailingActions = trailingActions,
                items = items,
                onOrderChanged = if (isReorderingEnabled) {
                    { from: Int, to: Int ->
                        onIntent(
                            CompletedShoppingListIntent.OnItemMoved(
                                itemId = modelState.shoppingListState[from].id,
                                position = to
                            )
                        )
                    }
                } else null
            )
        } else null

        return CompletedShoppingListViewState(
            commonViewState,
            completedList
        )
    }

    override fun onActive() {
        super.onActive()
        launchActive {
            // Only completed items are kept, and distinctUntilChanged drops emissions whose
            // completed list is equal to the last one. For example, a change to an unchecked item
            // alone neither updates state nor logs.
            shoppingListInteractor.shoppingList(modelState.shoppingListId).map {
                it.items.filter { item -> item.isCompleted }
            }.distinctUntilChanged().collect { items ->
                updateState {
                    copy(shoppingListState = items)
                }
                // The completed count is logged as text on every distinct emission, including an
                // empty list, which logs zero.
                viewModelDependencies.logger.logEvent(ShoppingListQuantityCompleted(items.size.toString()))
            }
        }
    }

    override fun onAttached(args: CompletedShoppingListArguments) {
        super.onAttached(args)
        // Only the list id is taken from the arguments; the items arrive later through the
        // collection in onActive.
        updateState {
            copy(
                shoppingListId = args.shoppingListId
            )
        }
    }

    /**
     * The item is looked up by id in the current completed list; an id that is not found does
     * nothing. Each action runs in its own coroutine started by launchActive.
     */
    private fun listItemAction(itemId: String, type: ListItemActionType) {
        modelState.shoppingListState.firstOrNull { it.id == itemId }?.let { item ->
            if (type == ListItemActionType.Uncheck) launchActive {
                // The logged id depends on the item type: the product id, the offer id, or the
                // row's own id for write-ins.
                val id = when (item) {
                    is ShoppingListItem.Product -> item.productId
                    is ShoppingListItem.WriteIn -> itemId
                    is ShoppingListItem.Offer -> item.offerId
                }
                viewModelDependencies.logger.logEvent(
                    ListItemAction(
                        id,
                        type.name,
                        item.getListItemType().name,
                        item.title
                    )
                )
                // This toggles rather than sets the flag. Every item here is completed, so the
                // toggle unchecks it, and the filter in onActive then removes it from this list.
                shoppingListInteractor.toggleItemCompletion(modelState.shoppingListId, itemId)
            }
            // Unlike unchecking, deletion logs no event here; it passes the found item's id to the
            // interactor.
            if (type == ListItemActionType.Delete) launchActive {
                // The deleted item disappears from this section only when the interactor's list
                // flow emits without it.
                shoppingListInteractor.delete(
                    id = modelState.shoppingListId,
                    itemId = item.id
                )
            }
        }
    }
}
