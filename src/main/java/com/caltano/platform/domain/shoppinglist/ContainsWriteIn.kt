package com.caltano.platform.domain.shoppinglist

import com.caltano.platform.domain.shoppinglist.model.ShoppingList
import com.caltano.platform.domain.shoppinglist.model.ShoppingListItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

// Emits whether the list holds a write-in item whose title matches the query, ignoring case.
internal fun Flow<ShoppingList>.containsWriteIn(query: String) =
    map {
        // Only write-in items are compared, both sides lowercased, so "Milk" matches "milk"; an
        // empty list emits false.
        it.items
            .filterIsInstance<ShoppingListItem.WriteIn>()
            .any { item ->
                item.title.lowercase() == query.lowercase()
            }
    }
