/*
 * Sends one shopping list's queued actions, with its revision, to the remote data source and
 * reconciles local state with the result. On success the list is refreshed and the sent actions
 * leave the queue. On error, one failure event is logged per Add action and the error is emitted;
 * a max-size error also drops the Add actions and lowers the cached count first.
 */
package com.caltano.platform.data.shoppinglist.impl

import com.caltano.platform.framework.errors.Error
import com.caltano.platform.domain.shoppinglist.action.Action
import com.caltano.platform.domain.shoppinglist.model.ShoppingList
import com.caltano.platform.domain.shoppinglist.model.ShoppingListId
import com.caltano.platform.domain.shoppinglist.model.isMaxListSizeExceeded
import com.caltano.platform.framework.log.EcomActionFailure
import com.caltano.platform.framework.outcome.Outcome

internal suspend fun DefaultShoppingListRepository.syncShoppingList(
    shoppingList: ShoppingList,
    actions: List<Action>,
): Outcome<*, Error> {
    val shoppingListId = ShoppingListId.getFromIdValue(shoppingList.id)
    // Only actions whose list id value matches this list's id are sent, so a list with none
    // succeeds without a remote call.
    val shoppingListActions = actions.filter { it.shoppingListId.value == shoppingList.id }

    if (shoppingListActions.isEmpty()) {
        return Outcome.Success(Unit)
    }

    return remoteDataSource
        .sync(
            id = shoppingListId,
            version = shoppingList.revisionId,
            actions = ArrayList(shoppingListActions),
        ).doOnSuccess {
            refresh(listOf(shoppingListId))
            actionQueue.removeAll(shoppingListActions)
        }.doOnError {
            if (it.isMaxListSizeExceeded()) {
                val addAction = shoppingListActions.filterIsInstance<Action.Add>()
                actionQueue.removeAll(addAction)
                // A missing entry counts as 0, so an entry of 5 with two rejected Add actions
                // becomes 3.
                cache[shoppingListId] = (cache[shoppingListId] ?: 0) - addAction.size
                refresh(listOf(shoppingListId))
            }
            shoppingListActions
                .filterIsInstance<Action.Add>()
                .forEach { _ ->
                    val cause = it.parseErrorForAnalytics()
                    logger.logEvent(EcomActionFailure("Add To List", cause, null))
                }
            actionEvents.emit(it)
        }
}
