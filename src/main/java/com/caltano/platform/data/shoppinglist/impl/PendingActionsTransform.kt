/*
 * Combines one fixed batch of shopping lists with the repository's queue of pending actions. Each
 * time the queue flow emits, every list's matching actions are replayed on a copy of its items.
 * The result is then sorted by aisle unless reordering is enabled, its size is written to the
 * repository cache, and the rebuilt batch goes to the collector. mapLatest cancels work for an
 * older queue value when a newer one arrives.
 */
package com.caltano.platform.data.shoppinglist.impl

import com.caltano.platform.domain.shoppinglist.model.ShoppingList
import com.caltano.platform.domain.shoppinglist.model.ShoppingListId
import com.caltano.platform.domain.shoppinglist.model.ShoppingListItem
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.mapLatest

internal class PendingActionsTransform(
    private val repository: DefaultShoppingListRepository,
) {
    suspend fun transform(
        collector: FlowCollector<List<ShoppingList>>,
        lists: List<ShoppingList>,
    ) {
        // emitAll suspends while the queue flow is collected, so transform returns only when that
        // flow completes or the caller is cancelled.
        collector.emitAll(
            repository.actionQueue.actionQueue.mapLatest { queue ->
                lists.map { list ->
                    val pending = queue.filter { it.shoppingListId.value == list.id }
                    val items =
                        if (pending.isEmpty()) list.items
                        else {
                            // Copying leaves list.items untouched, so each new queue value is
                            // replayed on the original items and not on the results of an earlier
                            // replay.
                            val workingItems = ArrayList(list.items)
                            // Actions run in queue order, and each one mutates the same working
                            // list.
                            for (action in pending) action.invoke(workingItems)
                            workingItems
                        }
                    val sorted =
                        if (
                            repository.appConfigurationProvider.shoppingListConfiguration
                                .isReorderEnabled
                        ) {
                            items
                        } else {
                            items.sortByAisle()
                        }
                    // The cache entry for this list is overwritten on every queue emission with
                    // the item count after the actions have been applied.
                    repository.cache[ShoppingListId.getFromIdValue(list.id)] = sorted.size
                    list.copy(items = sorted)
                }
            },
        )
    }

    // Write-ins first, then products without an aisle, numbered aisles, lettered aisles,
    // and finally any remaining items.
    private fun List<ShoppingListItem>.sortByAisle(): List<ShoppingListItem> {
        val writeIns = filterIsInstance<ShoppingListItem.WriteIn>().sortWriteIns()
        val products = filterIsInstance<ShoppingListItem.Product>()
        val noAisle = products.filter { it.aisle.isNullOrEmpty() }.sortNoAisle()
        val numeric =
            products
                .filter { !it.aisle.isNullOrEmpty() && it.aisle?.first()?.isDigit() == true }
                .sortNumeric()
        val alpha =
            products
                .filter { !it.aisle.isNullOrEmpty() && it.aisle?.first()?.isDigit() == false }
                .sortAlpha()
        val rest =
            filter { it !in writeIns && it !in noAisle && it !in numeric && it !in alpha }
                .sortRest()
        return writeIns + noAisle + numeric + alpha + rest
    }

    private fun List<ShoppingListItem.WriteIn>.sortWriteIns(): List<ShoppingListItem.WriteIn> =
        sortedBy { it.title }

    private fun List<ShoppingListItem.Product>.sortNoAisle(): List<ShoppingListItem.Product> =
        sortedBy { it.title }

    private fun List<ShoppingListItem.Product>.sortNumeric(): List<ShoppingListItem.Product> =
        sortedWith(
            compareBy(
                { it.aisle?.takeWhile { c -> c.isDigit() }?.toIntOrNull() },
                { it.title },
            ),
        )

    private fun List<ShoppingListItem.Product>.sortAlpha(): List<ShoppingListItem.Product> =
        sortedWith(compareBy({ it.aisle }, { it.title }))

    private fun List<ShoppingListItem>.sortRest(): List<ShoppingListItem> =
        sortedBy { it.title }
}
