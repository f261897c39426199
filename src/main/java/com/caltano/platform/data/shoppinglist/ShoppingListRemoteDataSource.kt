/*
 * Declares the remote shopping list calls: fetching and copying lists return a list of Outcomes,
 * so each result can succeed or fail on its own, while sync sends a list's actions against a
 * version and returns one Outcome.
 */
package com.caltano.platform.data.shoppinglist

import com.caltano.platform.data.shoppinglist.model.ShoppingListDto
import com.caltano.platform.domain.shoppinglist.action.Action
import com.caltano.platform.domain.shoppinglist.model.ShoppingListId
import com.caltano.platform.framework.errors.Error
import com.caltano.platform.framework.outcome.Outcome

public interface ShoppingListRemoteDataSource {

    suspend fun getShoppingList(shoppingListIds: List<ShoppingListId>): List<Outcome<ShoppingListDto, Error>>

    suspend fun copy(targetListId: String, shoppingListIds: List<ShoppingListId>): List<Outcome<ShoppingListDto, Error>>

    suspend fun sync(id: ShoppingListId, version: String, actions: ArrayList<Action>): Outcome<Unit, Error>
}
