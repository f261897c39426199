/*
 * Turns a flow of shopping-list batches into a flow of a single list. Collecting it collects the
 * source through a collector that picks out the list with the given id from each batch.
 */
package com.caltano.platform.data.shoppinglist.impl

import com.caltano.platform.domain.shoppinglist.model.ShoppingList
import com.caltano.platform.domain.shoppinglist.model.ShoppingListId
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ShoppingListMappingFlow(
    private val source: Flow<List<ShoppingList>>,
    private val listId: ShoppingListId,
) : Flow<ShoppingList> {
    override suspend fun collect(collector: FlowCollector<ShoppingList>) {
        source.collect(ShoppingListMappingCollector(collector, listId))
    }
}
