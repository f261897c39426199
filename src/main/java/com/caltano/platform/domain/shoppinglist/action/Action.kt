/*
 * Defines shopping list edits as a sealed set of actions. Each action carries a correlation id and
 * the target list id, and is applied by calling it on the list's items. Every variant except
 * Reorder edits the passed ArrayList in place and returns that same instance. Reorder returns a
 * new list and leaves the input untouched. Updates and removals that find no item with the given
 * id return the list unchanged.
 */
package com.caltano.platform.domain.shoppinglist.action

import com.caltano.platform.domain.shoppinglist.model.ShoppingListId
import com.caltano.platform.domain.shoppinglist.model.ShoppingListItem

sealed class Action {
    abstract val correlationId: String
    abstract val shoppingListId: ShoppingListId

    abstract operator fun invoke(
        shoppingListItems: ArrayList<ShoppingListItem>,
    ): List<ShoppingListItem>

    data class Add(
        override val correlationId: String,
        override val shoppingListId: ShoppingListId,
        val item: ShoppingListItem,
    ) : Action() {
        override fun invoke(
            shoppingListItems: ArrayList<ShoppingListItem>,
        ): List<ShoppingListItem> = shoppingListItems.apply {
            // Inserting at index 0 puts new items at the top. The id is not checked against
            // existing items, so an item whose id is already present is still added.
            add(0, item)
        }
    }

    data class ReplaceWithProduct(
        override val correlationId: String,
        override val shoppingListId: ShoppingListId,
        val product: ShoppingListItem.Product,
    ) : Action() {
        override fun invoke(
            shoppingListItems: ArrayList<ShoppingListItem>,
        ): List<ShoppingListItem> {
            // The match is by id alone, so the replaced item can be of any subtype.
            val writeIn = shoppingListItems.find { it.id == product.id } ?: return shoppingListItems

            shoppingListItems.remove(writeIn)
            // The product is appended at the end rather than at the removed item's position. For
            // example, replacing b in [a, b, c] gives [a, c, b].
            shoppingListItems.add(product)

            return shoppingListItems
        }
    }

    data class Remove(
        override val correlationId: String,
        override val shoppingListId: ShoppingListId,
        val itemId: String,
    ) : Action() {
        override fun invoke(
            shoppingListItems: ArrayList<ShoppingListItem>,
        ): List<ShoppingListItem> {
            // Only the first item with that id is removed.
            val toRemove = shoppingListItems.find { it.id == itemId } ?: return shoppingListItems

            shoppingListItems.remove(toRemove)

            return shoppingListItems
        }
    }

    data class SetCompletion(
        override val correlationId: String,
        override val shoppingListId: ShoppingListId,
        val itemId: String,
        val isCompleted: Boolean,
    ) : Action() {
        override fun invoke(
            shoppingListItems: ArrayList<ShoppingListItem>,
        ): List<ShoppingListItem> {
            val index = shoppingListItems.indexOfFirst { it.id == itemId }
            if (index == -1) return shoppingListItems

            val toUpdate = shoppingListItems[index]
            // Each branch calls its own subtype's copy so that only the completion flag changes.
            val updated = when (toUpdate) {
                is ShoppingListItem.Offer -> toUpdate.copy(isCompleted = isCompleted)
                is ShoppingListItem.Product -> toUpdate.copy(isCompleted = isCompleted)
                is ShoppingListItem.WriteIn -> toUpdate.copy(isCompleted = isCompleted)
            }
            // Removing and then re-adding at the saved index keeps the item's position. An item at
            // index 2 stays at index 2.
            shoppingListItems.remove(toUpdate)
            shoppingListItems.add(index, updated)

            return shoppingListItems
        }
    }

    data class Reorder(
        override val correlationId: String,
        override val shoppingListId: ShoppingListId,
        val idsOrder: List<String>,
    ) : Action() {
        override fun invoke(
            shoppingListItems: ArrayList<ShoppingListItem>,
        ): List<ShoppingListItem> = shoppingListItems.sortedBy { idsOrder.indexOf(it.id) }.toMutableList()
    }

    data class UpdateQuantity(
        override val correlationId: String,
        override val shoppingListId: ShoppingListId,
        val itemId: String,
        val quantity: Double,
    ) : Action() {
        override fun invoke(
            shoppingListItems: ArrayList<ShoppingListItem>,
        ): List<ShoppingListItem> {
            val index = shoppingListItems.indexOfFirst { it.id == itemId }
            if (index == -1) return shoppingListItems

            // Only products carry a quantity, so any other item type leaves the list unchanged.
            val toUpdate = (shoppingListItems[index] as? ShoppingListItem.Product)
                ?: return shoppingListItems
            val updated = toUpdate.copy(quantity = quantity)

            shoppingListItems.remove(toUpdate)
            shoppingListItems.add(index, updated)

            return shoppingListItems
        }
    }

    data class UpdateTitle(
        override val correlationId: String,
        override val shoppingListId: ShoppingListId,
        val itemId: String,
        val title: String,
    ) : Action() {
        override fun invoke(
            shoppingListItems: ArrayList<ShoppingListItem>,
        ): List<ShoppingListItem> {
            val index = shoppingListItems.indexOfFirst { it.id == itemId }
            if (index == -1) return shoppingListItems

            // This cast is unchecked, so it throws ClassCastException when the matched item is not
            // a WriteIn.
            val toUpdate = shoppingListItems[index] as ShoppingListItem.WriteIn
            val updated = toUpdate.copy(title = title)

            shoppingListItems.remove(toUpdate)
            shoppingListItems.add(index, updated)

            return shoppingListItems
        }
    }
}
