/*
 * Stored shopping lists exposed as a StateFlow, which always holds a current value; load, clear
 * and updateShoppingList act on the stored data, and an update's failure comes back as a
 * DatabaseError.
 */
package com.caltano.platform.data.shoppinglist

import com.caltano.platform.data.shoppinglist.model.ShoppingListDto
import com.caltano.platform.domain.shoppinglist.model.DatabaseError
import com.caltano.platform.domain.shoppinglist.model.ShoppingList
import com.caltano.platform.feature.core.products.model.Product
import com.caltano.platform.framework.outcome.Outcome
import kotlinx.coroutines.flow.StateFlow

/**
 * The stored shopping lists.
 */
public interface ShoppingListLocalDataSource {
    public val shoppingListsState: StateFlow<List<ShoppingList>>

    public suspend fun clear()

    public suspend fun load()

    /**
     * appliedLocalActions is a list of Product, not of Action.
     */
    public suspend fun updateShoppingList(
        updateFrom: ShoppingListDto,
        appliedLocalActions: List<Product>,
    ): Outcome<Unit, DatabaseError>
}
