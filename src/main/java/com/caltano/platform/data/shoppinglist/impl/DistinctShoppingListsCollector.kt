/*
 * Wraps a downstream collector so that every batch of shopping lists it receives is passed on with
 * duplicate items removed inside each list.
 */
package com.caltano.platform.data.shoppinglist.impl

import com.caltano.platform.domain.shoppinglist.model.ShoppingList
import kotlinx.coroutines.flow.FlowCollector

internal class DistinctShoppingListsCollector(
    private val collector: FlowCollector<List<ShoppingList>>,
) : FlowCollector<List<ShoppingList>> {
    override suspend fun emit(value: List<ShoppingList>) {
        // distinctBy keeps the first item for each id and preserves order, so items [a1, b, a2]
        // sharing id a become [a1, b].
        collector.emit(value.map { list -> list.copy(items = list.items.distinctBy { it.id }) })
    }
}
