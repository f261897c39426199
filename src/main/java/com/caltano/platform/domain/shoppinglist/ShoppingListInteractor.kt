/*
 * Contract for reading and changing shopping lists. It offers observable flows for list contents,
 * retry-limit status, write-in presence, errors and change events. It also offers suspending
 * commands that add, edit, complete, reorder and delete items and that refresh data or retry
 * actions. The add calls can fail only with a duplicate entry, while edits, deletes and deleteAll
 * fail with Unit, which carries no detail.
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

interface ShoppingListInteractor {
    fun isShoppingListEnabled(): Boolean
    /**
     * Returned as a Flow rather than a Boolean, so callers can observe the retry limit changing
     * over time.
     */
    fun isRetryLimitReached(): Flow<Boolean>
    suspend fun markAllAsActive()

    fun shoppingList(shoppingListId: ShoppingListId): Flow<ShoppingList>
    /**
     * Unlike shoppingList, this is neither suspending nor a Flow, so it returns a single count at
     * the moment of the call.
     */
    fun getShoppingListCount(shoppingListId: ShoppingListId): Int

    /**
     * Returns a list of outcomes rather than a single one, so a caller has to check every element
     * to detect a failure.
     */
    suspend fun refreshAll(): List<Outcome<Unit, Error>>
    suspend fun retryActions()

    suspend fun deleteAll(): Outcome<Unit, Unit>

    /**
     * The three add overloads differ by item kind: free text, a product with an optional note, or
     * an offer with an optional label and note.
     */
    suspend fun add(id: ShoppingListId, text: String): Outcome<Unit, DatabaseError.DuplicateEntry>
    suspend fun add(
        id: ShoppingListId,
        attributes: ProductAttributes,
        note: String?,
    ): Outcome<Unit, DatabaseError.DuplicateEntry>

    suspend fun add(
        id: ShoppingListId,
        attributes: OfferAttributes,
        label: String?,
        note: String?
    ): Outcome<Unit, DatabaseError.DuplicateEntry>

    suspend fun updateWriteIn(id: ShoppingListId, itemId: String, text: String): Outcome<Unit, Unit>
    suspend fun toggleItemCompletion(id: ShoppingListId, itemId: String)
    suspend fun reorder(id: ShoppingListId, itemId: String, position: Int)
    suspend fun delete(id: ShoppingListId, itemId: String): Outcome<Unit, Unit>

    fun containsWriteIn(text: String): Flow<Boolean>
    suspend fun getOfferShoppingListItemId(lookupKey: String): String?
    suspend fun getProductShoppingListItemId(lookupKey: String): String?

    fun errors(): Flow<Error>

    /** The items added, changed or removed in any list, from the first change after collection starts. */
    val listChangeEvents: Flow<ShoppingListChangeEvent>


}
