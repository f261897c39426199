/*
 * Forwards exactly one list per received batch: the first list whose id equals listId's value.
 */
package com.caltano.platform.data.shoppinglist.impl

import com.caltano.platform.domain.shoppinglist.model.ShoppingList
import com.caltano.platform.domain.shoppinglist.model.ShoppingListId
import kotlinx.coroutines.flow.FlowCollector

internal class ShoppingListMappingCollector(
    private val collector: FlowCollector<ShoppingList>,
    private val listId: ShoppingListId,
) : FlowCollector<List<ShoppingList>> {
    /**
     * When several lists share the id, firstOrNull picks the earliest. When none matches, a
     * placeholder with the requested id and no items is emitted, so there is still one emission
     * per batch.
     */
    override suspend fun emit(value: List<ShoppingList>) {
        // Falls back to an empty, untitled list when the id is not present.
        collector.emit(
            value.firstOrNull { it.id == listId.value } ?: ShoppingList(
                id = listId.value,
                revisionId = "",
                items = emptyList(),
            ),
        )
    }
}
