/*
 * Keeps shopping lists in step between a local store, a queue of pending user actions and a remote
 * service. Local lists are reshaped and joined with product data to form the shoppingLists state.
 * The mutating methods read that state and only enqueue actions; none of them calls the remote
 * source directly. syncActions sends each non-empty queue snapshot to the remote source. Every
 * remote reply, like those from copy and refresh, goes through processShoppingListResponse, which
 * saves it locally together with the shopper account.
 */
package com.caltano.platform.data.shoppinglist.impl

import androidx.room.j_2
import com.caltano.platform.data.products.impl.DefaultProductsRepository
import com.caltano.platform.data.shoppinglist.ShoppingListActionQueue
import com.caltano.platform.data.shoppinglist.ShoppingListLocalDataSource
import com.caltano.platform.data.shoppinglist.ShoppingListRemoteDataSource
import com.caltano.platform.data.shoppinglist.model.ShoppingListDto
import com.caltano.platform.domain.auth.ShopperAccountInteractor
import com.caltano.platform.domain.shoppinglist.action.Action
import com.caltano.platform.domain.shoppinglist.model.ShoppingList
import com.caltano.platform.domain.shoppinglist.model.ShoppingListId
import com.caltano.platform.domain.shoppinglist.model.ShoppingListItem
import com.caltano.platform.framework.config.AppConfigurationProvider
import com.caltano.platform.framework.log.DefaultSwiftlyLogger
import com.caltano.platform.framework.outcome.Outcome
import com.caltano.platform.framework.outcome.flatMapSuccess
import java.util.UUID
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.stateIn

/**
 * Shopping list repository backed by a local store, an action queue and a remote source.
 */
@OptIn(ExperimentalCoroutinesApi::class)
public class DefaultShoppingListRepository(
    dispatcher: CoroutineDispatcher,
    private val remoteDataSource: ShoppingListRemoteDataSource,
    private val actionQueue: ShoppingListActionQueue,
    private val localDataSource: ShoppingListLocalDataSource,
    private val productsRepository: DefaultProductsRepository,
    private val shopperAccountInteractor: ShopperAccountInteractor,
    private val appConfigurationProvider: AppConfigurationProvider,
    private val logger: DefaultSwiftlyLogger,
) {
    /**
     * With replay 1, a late subscriber still receives the most recent event. With one extra slot
     * and DROP_OLDEST, emit never suspends; a burst of emissions keeps only the newest ones.
     */
    public val actionEvents: MutableSharedFlow<Unit> = MutableSharedFlow(
        replay = 1,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )

    private val localFlow = localDataSource.shoppingListsState
    private val cache = LinkedHashMap<String, Any>()
    /**
     * Holds listOf(ShoppingList.EMPTY) until the first list reaches the end of the chain.
     * distinctUntilChanged keeps an equal recomputation from being published again.
     */
    public val shoppingLists: StateFlow<List<ShoppingList>> = localFlow
        .map(
            transform = {
                it.map { shoppingList ->
                    shoppingList.items
                        .fold(
                            initial = Pair(
                                first = emptyList<ShoppingListItem>(),
                                second = emptyList<ShoppingListItem>(),
                            ),
                            operation = { acc, value ->
                                // completed write-in items are moved to the end
                                if (value.isCompleted && value.isWriteIn) {
                                    // Completed write-ins are collected apart and sorted by name
                                    // afterwards. For example, items [A(done write-in "z"), B,
                                    // C(done write-in "m")] give first [B] and second [A, C],
                                    // which join into [B, C, A]. All other items keep their
                                    // original order.
                                    Pair(acc.first, acc.second + listOf(value))
                                } else {
                                    // Any item that is not both completed and a write-in stays in
                                    // the first group, in the order it arrived.
                                    acc.copy(first = acc.first + listOf(value))
                                }
                            },
                        ).let { accumulated ->
                            shoppingList.copy(
                                items = (
                                    accumulated.first +
                                        accumulated.second.sortedBy { listOfItem ->
                                            listOfItem.name
                                        }
                                    ),
                            )
                        }
                }
            },
        )
        .flatMapLatest {
            val idsToFetch = it.flatMap { shoppingList ->
                shoppingList.items.map { item ->
                    item.productId
                }
            }
                .filter { productId ->
                    cache[productId.value] == null
                }

            // When there are no product ids, for instance when every list has no items, the lists
            // are emitted as they are without a products lookup.
            if (idsToFetch.isEmpty()) {
                flowOf(it)
            } else {
                // flatMapLatest drops this products flow whenever the local lists change, so
                // products for stale lists are never merged. Items whose productId is missing from
                // productsMap are removed by mapNotNull.
                productsRepository
                    .getProductsFlow(ids = idsToFetch)
                    .map { productsMap ->
                        it.map { shoppingList ->
                            shoppingList.copy(
                                items = shoppingList.items.mapNotNull { item ->
                                    productsMap[item.productId]
                                        ?.let { product ->
                                            val isAvailable = product.isAvailable ||
                                                shoppingList.id == ShoppingListId.OFFERS.value
                                            // An item only stays completed while its product is
                                            // available. The offers list counts every product as
                                            // available, so its items keep their completion state.
                                            item.copy(
                                                product = product,
                                                isCompleted = item.isCompleted && isAvailable,
                                            )
                                        }
                                },
                            )
                        }
                    }
            }
        }
        .distinctUntilChanged()
        .stateIn(
            scope = j_2.a(dispatcher),
            started = SharingStarted.b,
            initialValue = listOf(ShoppingList.EMPTY),
        )

    /**
     * The local store is loaded before the account is fetched. The returned outcome chains the
     * account lookup into save with flatMapSuccess, so the caller gets the save result or the
     * earlier failure.
     */
    private suspend fun processShoppingListResponse(shoppingList: ShoppingListDto): Outcome<Unit> {
        localDataSource.load()
        return shopperAccountInteractor.getShopperAccount()
            .flatMapSuccess { shopperAccount ->
                localDataSource.save(shoppingList, shopperAccount)
            }
    }

    /**
     * The returned flow is cold: nothing syncs until it is collected. Empty queue snapshots are
     * skipped. mapLatest cancels a sync still in flight when a newer queue snapshot arrives, so
     * only the latest snapshot's reply is saved.
     */
    public fun syncActions(): Flow<Outcome<Unit>> {
        return actionQueue.actionQueue
            .filter { actions ->
                actions.isNotEmpty()
            }
            .mapLatest { actions ->
                remoteDataSource.sync(actions)
                    .flatMapSuccess { shoppingList ->
                        processShoppingListResponse(shoppingList)
                    }
            }
    }

    /**
     * Copies from fromId into both the DEFAULT and OFFERS lists. Each element the remote copy
     * returns is turned into its own Outcome, so one list can fail while the other is saved.
     */
    public suspend fun copy(fromId: String): List<Outcome<Unit>> {
        return remoteDataSource
            .copy(fromId, listOf(ShoppingListId.DEFAULT, ShoppingListId.OFFERS))
            .map {
                it.flatMapSuccess { shoppingList ->
                    processShoppingListResponse(shoppingList)
                }
            }
    }

    /**
     * Yields one Outcome per element returned by getShoppingList, in that order, each one saved
     * locally on success.
     */
    public suspend fun refresh(shoppingListIds: List<ShoppingListId>): List<Outcome<Unit>> {
        return remoteDataSource
            .getShoppingList(shoppingListIds)
            .map(
                transform = {
                    it.flatMapSuccess { shoppingList ->
                        processShoppingListResponse(shoppingList)
                    }
                },
            )
    }

    /**
     * The current completion state is read from shoppingLists, after availability has been
     * applied. An item shown as not completed because its product is unavailable is therefore
     * queued as completed. List ids are compared against shoppingListId.value.
     */
    public suspend fun toggleItemCompletion(
        shoppingListId: ShoppingListId,
        itemId: String,
    ) {
        // Nothing is queued if the list is absent. If the list exists but has no item with itemId,
        // nothing is queued either.
        shoppingLists.first()
            .find { value ->
                value.id == shoppingListId.value
            }
            ?.items
            ?.firstOrNull { value ->
                value.id == itemId
            }
            ?.let { item ->
                actionQueue.enqueue(
                    Action.SetCompletion(
                        UUID.randomUUID().toString(),
                        shoppingListId,
                        itemId,
                        !item.isCompleted,
                    ),
                )
            }
    }

    public suspend fun delete(
        shoppingListId: ShoppingListId,
        itemId: String,
    ): Outcome<Unit> {
        // The returned Outcome is the enqueue result. The remove only reaches the server on the
        // next syncActions pass.
        return actionQueue.enqueue(
            Action.Remove(
                UUID.randomUUID().toString(),
                shoppingListId,
                itemId,
            ),
        )
            .mapError { error -> error }
    }

    public suspend fun reorder(
        shoppingListId: ShoppingListId,
        itemId: String,
        index: Int,
    ): Outcome<Unit> {
        // Holds the item ids of the matching list in displayed order, or null when no list has
        // that id.
        val current = shoppingLists
            .first()
            .find { shoppingList ->
                shoppingList.id == shoppingListId.value
            }
            ?.items
            ?.map { it.id }

        // index refers to the position after removal. For example, moving c to 0 in [a, b, c]
        // gives [a, b] and then [c, a, b]. If itemId is absent, remove does nothing and add still
        // inserts it. An index larger than the shortened list makes add throw.
        if (current != null) {
            actionQueue.enqueue(
                Action.Reorder(
                    UUID.randomUUID().toString(),
                    shoppingListId,
                    current.toMutableList()
                        .apply {
                            remove(itemId)
                            add(index, itemId)
                        },
                ),
            )
        }
        // Success is returned whether or not a list was found; the enqueue result is not
        // inspected.
        return Outcome.Success(Unit)
    }

    public suspend fun deleteAll(): Outcome<Unit> {
        // The snapshot is taken before the flush. For example, lists with 2 and 3 items yield 5
        // Remove actions, each with its own random id.
        val actions = shoppingLists.first()
            .map { shoppingList ->
                shoppingList.items.map { it.id }.map { itemId ->
                    Action.Remove(
                        UUID.randomUUID().toString(),
                        ShoppingListId.getFromIdValue(shoppingList.id),
                        itemId,
                    )
                }
            }
            .flatten()
        // pending actions are dropped before the removals are queued
        actionQueue.flush()
        // Queued as one batch after the flush, so earlier pending actions cannot be replayed after
        // the removals.
        actionQueue.enqueueAll(actions)
        return Outcome.Success(Unit)
    }

    /**
     * Calls enqueueAll once per list, even for a list with no items. Each item gets a
     * SetCompletion to false, whatever its current state.
     */
    public suspend fun markAllAsActive() {
        shoppingLists.first()
            .forEach { shoppingList ->
                actionQueue.enqueueAll(
                    shoppingList.items.map { it.id }.map { itemId ->
                        Action.SetCompletion(
                            UUID.randomUUID().toString(),
                            ShoppingListId.getFromIdValue(shoppingList.id),
                            itemId,
                            false,
                        )
                    },
                )
            }
    }

    /**
     * Only queues the rename as an UpdateTitle action; the new name reaches the lists after a sync
     * is saved locally.
     */
    public suspend fun updateWriteIn(
        itemId: String,
        name: String,
        shoppingListId: ShoppingListId,
    ): Outcome<Unit> {
        return actionQueue.enqueue(
            Action.UpdateTitle(
                UUID.randomUUID().toString(),
                shoppingListId,
                itemId,
                name,
            ),
        )
            .mapError { error -> error }
    }
}
