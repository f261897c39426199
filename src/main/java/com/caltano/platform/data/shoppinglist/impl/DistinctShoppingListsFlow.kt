/*
 * A Flow of shopping-list batches that adds no state of its own: collecting it collects the
 * source, with each batch deduplicated by item id on the way through.
 */
package com.caltano.platform.data.shoppinglist.impl

import com.caltano.platform.domain.shoppinglist.model.ShoppingList
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class DistinctShoppingListsFlow(
    private val source: Flow<List<ShoppingList>>,
) : Flow<List<ShoppingList>> {
    override suspend fun collect(collector: FlowCollector<List<ShoppingList>>) {
        // Each collect call starts a new collection of the source, using a new wrapper around that
        // call's collector.
        source.collect(DistinctShoppingListsCollector(collector))
    }
}
