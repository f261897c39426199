package com.caltano.platform.data.shoppinglist.impl

import com.caltano.platform.framework.errors.Error
import com.caltano.platform.domain.shoppinglist.action.Action
import com.caltano.platform.framework.outcome.Outcome
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.supervisorScope

/**
 * Syncs pending actions to the server, one shopping list at a time.
 */
internal suspend fun DefaultShoppingListRepository.syncPendingActions(actions: List<Action>): List<Outcome<*, Error>> {
    // UpdateQuantity actions are never sent; if nothing else remains, success is returned without
    // reading local lists.
    val actionsExcludingUpdateQuantity = actions.filter { it !is Action.UpdateQuantity }
    if (actionsExcludingUpdateQuantity.isEmpty()) return listOf(Outcome.Success(Unit))

    // Each shopping list is synced by itself, so obtain the local shopping lists
    // and sync each one individually.
    val localShoppingLists = localFlow.first()

    // Lists sync concurrently, yielding one outcome per local list in the order of the first local
    // value.
    return supervisorScope {
        localShoppingLists
            .map { async { syncShoppingList(it, actionsExcludingUpdateQuantity) } }
            .awaitAll()
    }
}
