/*
 * Shopping list actions waiting to sync, observed through actionQueue and changed by enqueue,
 * enqueueAll, removeAll and flush.
 */
package com.caltano.platform.data.shoppinglist

import com.caltano.platform.domain.shoppinglist.action.Action
import com.caltano.platform.domain.shoppinglist.model.DatabaseError
import com.caltano.platform.framework.outcome.Outcome
import kotlinx.coroutines.flow.Flow

/**
 * The queue of shopping list actions not yet synced to the server.
 */
public interface ShoppingListActionQueue {
    public val actionQueue: Flow<List<Action>>

    /**
     * Only this single-item call reports a duplicate; enqueueAll and removeAll return nothing.
     */
    public suspend fun enqueue(action: Action): Outcome<Unit, DatabaseError.DuplicateEntry>

    public suspend fun enqueueAll(actions: List<Action>)

    public suspend fun flush()

    public suspend fun removeAll(actions: List<Action>)
}
