/*
 * No-op implementation of ShoppingListInteractor. It reports the feature as disabled and exposes
 * an empty list with a count of zero. Every call that returns an Outcome returns Success without
 * storing anything. The remaining commands do nothing, and both item lookups find nothing.
 */
package com.caltano.platform.domain.shoppinglist

import com.caltano.platform.domain.shoppinglist.model.DatabaseError
import com.caltano.platform.domain.shoppinglist.model.OfferAttributes
import com.caltano.platform.domain.shoppinglist.model.ProductAttributes
import com.caltano.platform.domain.shoppinglist.model.ShoppingList
import com.caltano.platform.domain.shoppinglist.model.ShoppingListId
import com.caltano.platform.framework.errors.Error
import com.caltano.platform.framework.outcome.Outcome
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

internal class StubShoppingListInteractor: ShoppingListInteractor {
    override fun isShoppingListEnabled() = false
    /**
     * flowOf emits one false and then completes, so collectors see the limit as never reached and
     * get no further updates.
     */
    override fun isRetryLimitReached() = flowOf(false)
    override suspend fun markAllAsActive() {}

    /**
     * The same list id is ignored here, so any id yields one emission of ShoppingList.EMPTY
     * followed by completion.
     */
    override fun shoppingList(shoppingListId: ShoppingListId) = flowOf(ShoppingList.EMPTY)
    override fun getShoppingListCount(shoppingListId: ShoppingListId) = 0

    /**
     * Returns a list holding exactly one Success rather than an empty list, so a caller that
     * inspects the elements finds one successful result.
     */
    override suspend fun refreshAll(): List<Outcome<Unit, Error>> = listOf(Outcome.Success(Unit))
    override suspend fun retryActions() {}

    override suspend fun deleteAll(): Outcome<Unit, Unit> = Outcome.Success(Unit)

    override suspend fun add(
        id: ShoppingListId,
        text: String
    ): Outcome<Unit, DatabaseError.DuplicateEntry> = Outcome.Success(Unit)

    override suspend fun add(
        id: ShoppingListId,
        attributes: ProductAttributes,
        note: String?
    ): Outcome<Unit, DatabaseError.DuplicateEntry> = Outcome.Success(Unit)

    override suspend fun add(
        id: ShoppingListId,
        attributes: OfferAttributes,
        label: String?,
        note: String?
    ): Outcome<Unit, DatabaseError.DuplicateEntry> = Outcome.Success(Unit)

    override suspend fun updateWriteIn(
        id: ShoppingListId,
        itemId: String,
        text: String
    ): Outcome<Unit, Unit> = Outcome.Success(Unit)

    override suspend fun toggleItemCompletion(id: ShoppingListId, itemId: String) {}
    override suspend fun reorder(id: ShoppingListId, itemId: String, position: Int) {}
    override suspend fun delete(id: ShoppingListId, itemId: String): Outcome<Unit, Unit> = Outcome.Success(Unit)

    override fun containsWriteIn(text: String) = flowOf(false)
    /**
     * Both lookups return null whatever the key, as if no item matched it.
     */
    override suspend fun getOfferShoppingListItemId(lookupKey: String): String? = null
    override suspend fun getProductShoppingListItemId(lookupKey: String): String? = null

    /**
     * Both flows complete at once without emitting, so collectors finish immediately instead of
     * waiting for errors or change events; listChangeEvents is built once and shared by every
     * collector.
     */
    override fun errors() = flowOf<Error>()
    override val listChangeEvents = flowOf<ShoppingListChangeEvent>()
}
