/*
 * Exposes shopping lists as a StateFlow built from the local data source, with queued actions
 * applied, and records user edits as actions on a queue instead of writing them directly. Each
 * edit (toggle, delete, reorder, rename, bulk edits) enqueues actions with fresh UUIDs, and the
 * edits that need the current items read them from `shoppingLists.first()`. `refresh` and `copy`
 * fetch lists remotely, then load the products those lists reference in chunks, and store both
 * through the local data source. `syncActions` hands each non-empty queue snapshot to
 * `syncPendingActions` once a collector subscribes.
 */
package com.caltano.platform.data.shoppinglist.impl

import com.caltano.platform.framework.errors.Error
import kotlinx.coroutines.CoroutineScope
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
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn
import com.caltano.platform.data.shoppinglist.model.ShoppingListItemDto
import com.caltano.platform.util.Slog
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.supervisorScope

/**
 * Coordinates the remote source, the local source, the action queue and the products repository;
 * the dispatcher is used only to build the scope that shares `shoppingLists`.
 */
@OptIn(ExperimentalCoroutinesApi::class)
public class DefaultShoppingListRepository(
    dispatcher: CoroutineDispatcher,
    internal val remoteDataSource: ShoppingListRemoteDataSource,
    internal val actionQueue: ShoppingListActionQueue,
    internal val localDataSource: ShoppingListLocalDataSource,
    private val productsRepository: DefaultProductsRepository,
    private val shopperAccountInteractor: ShopperAccountInteractor,
    internal val appConfigurationProvider: AppConfigurationProvider,
    internal val logger: DefaultSwiftlyLogger,
) {
    /**
     * With replay 1 and DROP_OLDEST, emitting never suspends, and a new collector immediately
     * receives the most recent error.
     */
    public val actionEvents: MutableSharedFlow<Error> = MutableSharedFlow(
        replay = 1,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )

    /**
     * The flow of stored lists; each new emission restarts the pending-action transform through
     * flatMapLatest.
     */
    internal val localFlow = localDataSource.shoppingListsState
    internal val cache = LinkedHashMap<ShoppingListId, Int>()
    /**
     * The stored lists with the queued actions applied, each item once. Until the first local
     * emission, this holds a single ShoppingList.EMPTY, so callers reading first() may see that
     * placeholder.
     */
    public val shoppingLists: StateFlow<List<ShoppingList>> = DistinctShoppingListsFlow(
        localFlow.flatMapLatest { lists -> flow { PendingActionsTransform(this@DefaultShoppingListRepository).transform(this, lists) } },
    )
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
                                if (value.isCompleted && value is ShoppingListItem.WriteIn) {
                                    // A completed write-in goes to the trailing group, which is
                                    // sorted by title afterwards; for example [Milk(done
                                    // write-in), Bread, Eggs(done write-in)] becomes [Bread, Eggs,
                                    // Milk].
                                    Pair(acc.first, acc.second + listOf(value))
                                } else {
                                    // Every other item stays in the leading group in its original
                                    // relative order.
                                    acc.copy(first = acc.first + listOf(value))
                                }
                            },
                        ).let { accumulated ->
                            shoppingList.copy(
                                items = (
                                    accumulated.first +
                                        accumulated.second.sortedBy { listOfItem ->
                                            listOfItem.title
                                        }
                                    ),
                            )
                        }
                }
            },
        )
        .distinctUntilChanged()
        .stateIn(
            scope = CoroutineScope(dispatcher),
            started = SharingStarted.Lazily,
            initialValue = listOf(ShoppingList.EMPTY),
        )

    /**
     * The list with the given id, or an empty one while it isn't loaded.
     */
    public fun shoppingList(shoppingListId: ShoppingListId): Flow<ShoppingList> =
        ShoppingListMappingFlow(shoppingLists, shoppingListId)

    /**
     * The local data source is loaded first; then a successful shopper-account lookup gates the
     * product fetch and local update, while an account failure is returned unchanged.
     */
    private suspend fun processShoppingListResponse(shoppingList: ShoppingListDto): Outcome<Unit, Error> {
        localDataSource.load()
        return shopperAccountInteractor.getShopperAccount()
            .flatMapSuccess {
                // Only product items with a non-null product id are collected; 250 ids become
                // chunks of 100, 100 and 50, so three requests.
                val productIdChunks = shoppingList.items
                    .filterIsInstance<ShoppingListItemDto.ShoppingListItemProductDto>()
                    .mapNotNull { it.attributes?.productId }
                    .chunked(PRODUCTS_REQUEST_LIMIT)
                // Products are requested per chunk in parallel; a failed chunk is logged and skipped
                val products = supervisorScope {
                    // The deferreds are created LAZY, and awaitAll starts each of them, so all
                    // chunks run concurrently inside the supervisor scope.
                    productIdChunks
                        .map { chunkedIds ->
                            async(start = CoroutineStart.LAZY) {
                                productsRepository
                                    .getProductsByIds(chunkedIds, null)
                                    .doOnError { error ->
                                        Slog.e { "Failed to retrieve Shopping List ProductsByIds $error" }
                                    }
                                    .asSuccess()
                            }
                        }
                        .awaitAll()
                        .filterNotNull()
                        .flatten()
                }
                // The fetched products are stored together with the list, and any failure to store
                // them is reported as Error.Cache.
                localDataSource.updateShoppingList(
                    updateFrom = shoppingList,
                    appliedLocalActions = products,
                ).mapError { Error.Cache }
            }
    }

    /**
     * The flow is cold, so nothing is synced until it is collected; empty snapshots are skipped,
     * and mapLatest cancels an unfinished sync when a newer snapshot arrives.
     */
    public fun syncActions(): Flow<List<Outcome<*, Error>>> {
        return actionQueue.actionQueue
            .filter { actions ->
                actions.isNotEmpty()
            }
            .mapLatest { actions ->
                syncPendingActions(actions)
            }
    }

    /**
     * Copies the source list into the DEFAULT and OFFERS lists, producing one outcome per returned
     * result.
     */
    public suspend fun copy(fromId: String): List<Outcome<Unit, Error>> {
        return remoteDataSource
            .copy(fromId, listOf(ShoppingListId.DEFAULT, ShoppingListId.OFFERS))
            .map {
                // The copied lists are processed one after another, in the order the remote source
                // returned them; a remote failure is kept as is.
                it.flatMapSuccess { shoppingList ->
                    processShoppingListResponse(shoppingList)
                }
            }
    }

    /**
     * Produces one outcome per remote result, and only successful fetches are processed and stored
     * locally.
     */
    public suspend fun refresh(shoppingListIds: List<ShoppingListId>): List<Outcome<Unit, Error>> {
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
     * Reads the current snapshot, so before the first local emission it sees only the EMPTY
     * placeholder and finds no list; the result of enqueue is discarded.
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

    /**
     * Queues the removal without checking that the item exists; any queue error is reduced to
     * Unit.
     */
    public suspend fun delete(
        shoppingListId: ShoppingListId,
        itemId: String,
    ): Outcome<Unit, Unit> {
        return actionQueue.enqueue(
            Action.Remove(
                UUID.randomUUID().toString(),
                shoppingListId,
                itemId,
            ),
        )
            .mapError { }
    }

    /**
     * Queues the complete new id order rather than a single move.
     */
    public suspend fun reorder(
        shoppingListId: ShoppingListId,
        itemId: String,
        index: Int,
    ): Outcome<Unit, Error> {
        // Ids come from the current snapshot; null means no list matches the id, and then nothing
        // is queued.
        val current = shoppingLists
            .first()
            .find { shoppingList ->
                shoppingList.id == shoppingListId.value
            }
            ?.items
            ?.map { it.id }

        if (current != null) {
            actionQueue.enqueue(
                Action.Reorder(
                    UUID.randomUUID().toString(),
                    shoppingListId,
                    current.toMutableList()
                        .apply {
                            // For example, with [a, b, c], moving b to index 0 removes it to give
                            // [a, c], then inserts it to give [b, a, c].
                            remove(itemId)
                            // index must lie within 0..size of the shortened list, otherwise add
                            // throws IndexOutOfBoundsException.
                            add(index, itemId)
                        },
                ),
            )
        }
        // Success is returned whether or not an action was queued, and the enqueue result is
        // discarded.
        return Outcome.Success(Unit)
    }

    /**
     * Builds one Remove action for every item in every list of the current snapshot, converting
     * each list's id string back with getFromIdValue.
     */
    public suspend fun deleteAll(): Outcome<Unit, Unit> {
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
        // Removals are queued in a single call after the flush, so none of the dropped actions
        // apply on top of them.
        actionQueue.enqueueAll(actions)
        return Outcome.Success(Unit)
    }

    /**
     * Issues one enqueueAll call per list, setting completion to false even for items that are
     * already active.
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
     * Queues a title change for the given item without checking that it exists or is a write-in;
     * any queue error is reduced to Unit.
     */
    public suspend fun updateWriteIn(
        itemId: String,
        name: String,
        shoppingListId: ShoppingListId,
    ): Outcome<Unit, Unit> {
        return actionQueue.enqueue(
            Action.UpdateTitle(
                UUID.randomUUID().toString(),
                shoppingListId,
                itemId,
                name,
            ),
        )
            .mapError { }
    }

    /**
     * Holds only the chunk size used when products are requested in processShoppingListResponse.
     */
    private companion object {
        // Maximum number of product ids sent in a single products request
        const val PRODUCTS_REQUEST_LIMIT = 100
    }
}
