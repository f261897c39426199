/*
 * Connects callers to DefaultShoppingListRepository. Reads come straight from repository flows,
 * edits go to the repository, and adds are queued on repository.actionQueue, with logger events
 * around product and offer adds and around deletes. The constructor starts long-running collectors
 * on one scope built from the given dispatcher. Each session emission triggers refreshAll. Each
 * retry request restarts the connectivity watch that feeds emitSyncActions and resets the
 * shouldRetry state. Both retry pipelines emit once on start, so they run before retryActions is
 * ever called.
 */
package com.caltano.platform.domain.shoppinglist

import kotlinx.coroutines.CoroutineScope
import com.caltano.platform.data.shoppinglist.impl.DefaultShoppingListRepository
import com.caltano.platform.domain.auth.DefaultSessionInteractor
import com.caltano.platform.domain.shoppinglist.action.Action
import com.caltano.platform.domain.shoppinglist.model.DatabaseError
import com.caltano.platform.domain.shoppinglist.model.OfferAttributes
import com.caltano.platform.domain.shoppinglist.model.ProductAttributes
import com.caltano.platform.domain.shoppinglist.model.ShoppingList
import com.caltano.platform.domain.shoppinglist.model.ShoppingListId
import com.caltano.platform.domain.shoppinglist.model.ShoppingListItem
import com.caltano.platform.framework.config.AppConfigurationProvider
import com.caltano.platform.framework.errors.Error
import com.caltano.platform.framework.log.DefaultSwiftlyLogger
import com.caltano.platform.framework.log.ListItemAction
import com.caltano.platform.framework.log.OfferAddToListAttempt
import com.caltano.platform.framework.log.OfferAddToListFailure
import com.caltano.platform.framework.log.OfferAddToListSuccess
import com.caltano.platform.framework.log.ProductAddToListAttempt
import com.caltano.platform.framework.log.ProductAddToListFailure
import com.caltano.platform.framework.log.ProductAddToListSuccess
import com.caltano.platform.framework.log.ProductListLoadAttempt
import com.caltano.platform.framework.outcome.Outcome
import com.caltano.platform.net.AndroidNetworkConnectivityMonitor
import java.util.UUID
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.launch

/**
 * The dispatcher, connectivity monitor and session interactor are only used while init builds the
 * collectors; they are not kept as fields.
 */
class DefaultShoppingListInteractor(
    dispatcher: CoroutineDispatcher,
    internal val repository: DefaultShoppingListRepository,
    networkConnectivityMonitor: AndroidNetworkConnectivityMonitor,
    sessionInteractor: DefaultSessionInteractor,
    internal val logger: DefaultSwiftlyLogger,
    private val appConfigurationProvider: AppConfigurationProvider,
) : ShoppingListInteractor {

    /**
     * Fed only by retryActions. It has no replay or buffer, so an emission reaches only collectors
     * that are subscribed at that moment.
     */
    private val retryTrigger = MutableSharedFlow<Unit>()
    internal val refreshTrigger = MutableSharedFlow<Unit>()
    private val allListIds = listOf(ShoppingListId.DEFAULT, ShoppingListId.OFFERS)
    /**
     * Emits false when it starts and after each retry, then true for every error from errors()
     * until the next retry. WhileSubscribed runs the upstream only while someone collects
     * isRetryLimitReached. With no replay, a late collector sees nothing until the next retry or
     * error.
     */
    private val shouldRetry: SharedFlow<Boolean>

    init {
        // One scope hosts the session collector and the sync pipeline through launch and launchIn,
        // and it also hosts the sharing of shouldRetry.
        val scope = CoroutineScope(dispatcher)

        // Re-evaluated on every retry request
        shouldRetry = retryTrigger
            .onStart { emit(Unit) }
            .flatMapLatest { errors().map { true }.onStart { emit(false) } }
            .shareIn(scope, SharingStarted.WhileSubscribed())

        // Trigger a refresh every time the session state changes
        scope.launch {
            // The collector runs refreshAll once per session emission, in sequence, so a new
            // session value waits until the previous refresh returns. The returned outcomes are
            // discarded.
            sessionInteractor.observeCurrentSession().collect { refreshAll() }
        }

        // Each retry cancels the previous subscription and starts collecting network availability
        // again; the queued actions are synced while the network is there.
        retryTrigger
            .onStart { emit(Unit) }
            .flatMapLatest { networkConnectivityMonitor.connectivityState }
            .flatMapLatest { isOnline -> flow { emitSyncActions(this@DefaultShoppingListInteractor, isOnline) } }
            .launchIn(scope)
    }

    // Each new state of the lists is compared with the one before it, item by item.
    override val listChangeEvents: Flow<ShoppingListChangeEvent> = flow {
        // Starts as null, so the first snapshot only sets the baseline and emits no events. The
        // flow is cold, so each collector keeps its own previous map.
        var previous: Map<String, ShoppingListItem>? = null
        repository.shoppingLists.collect { lists ->
            val current = lists.flatMap { it.items }.associateBy { it.id }
            // Example: before {a, b}, current {a2, c}, where a2 has a's id but is not equal to a.
            // The result is DidAddOrUpdate(a2), DidAddOrUpdate(c), then DidRemove(b). Items are
            // keyed by id across all lists, and if two lists share an id, associateBy keeps the
            // last one.
            previous?.let { before ->
                current.values.filter { before[it.id] != it }.forEach { emit(ShoppingListChangeEvent.DidAddOrUpdate(it)) }
                // Within one snapshot, removals are always emitted after every add or update.
                before.values.filter { it.id !in current }.forEach { emit(ShoppingListChangeEvent.DidRemove(it)) }
            }
            previous = current
        }
    }

    /**
     * Used by reorder, delete, containsWriteIn and both item-id lookups, each reading the first
     * value through first().
     */
    override fun shoppingList(shoppingListId: ShoppingListId): Flow<ShoppingList> =
        repository.shoppingList(shoppingListId)

    override suspend fun refreshAll(): List<Outcome<Unit, Error>> {
        // The OFFERS list is refreshed only when the circular-offer flag is on; otherwise only
        // DEFAULT is refreshed.
        val listIds = if (appConfigurationProvider.shoppingListConfiguration.isShoppingListCircularOfferEnabled) {
            listOf(ShoppingListId.DEFAULT, ShoppingListId.OFFERS)
        } else {
            listOf(ShoppingListId.DEFAULT)
        }
        // The load attempt is logged on every call, including refreshes started by session
        // changes.
        logger.logEvent(ProductListLoadAttempt())
        return repository.refresh(listIds)
    }

    override suspend fun updateWriteIn(
        shoppingListId: ShoppingListId,
        id: String,
        title: String,
    ): Outcome<Unit, Unit> {
        // Only an exactly empty title deletes; a title of spaces is still saved as an update. This
        // delete path writes no ListItemAction log, unlike delete(). Note that the repository call
        // takes its arguments in the order id, title, list.
        return if (title.isEmpty()) {
            repository.delete(shoppingListId, id)
        } else {
            repository.updateWriteIn(id, title, shoppingListId)
        }
    }

    override suspend fun toggleItemCompletion(
        shoppingListId: ShoppingListId,
        id: String,
    ) {
        repository.toggleItemCompletion(shoppingListId, id)
    }

    /**
     * newActiveIndex counts only the items with the same completion state as the dragged one, and
     * it must lie within that sublist, or the list get throws. Example: [A active, B done, C
     * active], dragging C to 0: indexItem is A, newActualIndex is 0 and oldIndex is 2, so
     * repository.reorder(C, 0).
     */
    override suspend fun reorder(
        shoppingListId: ShoppingListId,
        id: String,
        newActiveIndex: Int,
    ) {
        val items = shoppingList(shoppingListId).first().items
        // An id not in the current snapshot is ignored silently.
        val item = items.firstOrNull { it.id == id } ?: return
        val itemsWithCompletionStatus = items.filter { it.isCompleted == item.isCompleted }
        // determine which item is in the target index
        val indexItem = itemsWithCompletionStatus[newActiveIndex]
        // calculate the "real" index of the item
        val newActualIndex = items.indexOfFirst { it.id == indexItem.id }
        // if this is -1 the item doesn't exist in the list - this should never happen
        if (newActualIndex < 0) return
        val oldIndex = items.indexOf(item)
        // if the item was dragged to its last location, don't do anything
        if (oldIndex == newActualIndex) return

        repository.reorder(shoppingListId, id, newActualIndex)
    }

    override suspend fun delete(
        shoppingListId: ShoppingListId,
        id: String,
    ): Outcome<Unit, Unit> = repository
        .also { repository ->
            val items = shoppingList(shoppingListId).first().items
            val item = items.find { it.id == id }
            // The logged id is the catalog productId or offerId for those types; write-ins log
            // their own list item id.
            val (itemId, itemType) = when (item) {
                is ShoppingListItem.Product -> item.productId to "PRODUCT"
                is ShoppingListItem.WriteIn -> item.id to "WRITE_IN"
                is ShoppingListItem.Offer -> item.offerId to "OFFER"
                // A missing item logs empty id, type and title, but the repository delete still
                // runs. The when is exhaustive, so a new item subtype needs its own branch here.
                null -> "" to ""
            }
            val itemTitle = item?.title.orEmpty()

            logger.logEvent(ListItemAction(itemId, "Delete", itemType, itemTitle))
        }
        .delete(shoppingListId, id)

    /**
     * Delegates directly, with no log event.
     */
    override suspend fun deleteAll() = repository.deleteAll()

    /**
     * Two separate UUIDs are generated: one for the queued action and one for the new write-in
     * item. No attempt, success or failure events are logged, unlike the product and offer adds.
     */
    override suspend fun add(
        shoppingListId: ShoppingListId,
        title: String,
    ): Outcome<Unit, DatabaseError.DuplicateEntry> = repository.actionQueue
        .enqueue(
            Action.Add(
                UUID.randomUUID().toString(),
                shoppingListId,
                ShoppingListItem.WriteIn(UUID.randomUUID().toString(), false, title),
            ),
        )
        .doOnError { databaseError ->
            when (databaseError) {
                // A duplicate entry is handled as a no-op here, with no logging or retry.
                DatabaseError.DuplicateEntry -> Unit
            }
        }

    override suspend fun add(
        shoppingListId: ShoppingListId,
        attributes: ProductAttributes,
        briveTecPageId: String?,
    ): Outcome<Unit, DatabaseError.DuplicateEntry> {
        // The attempt event is logged before enqueueing; success or failure is logged after,
        // depending on the queue outcome. New products always start with isCompleted false,
        // isSponsored false and quantity 1.0.
        logger.logEvent(ProductAddToListAttempt(attributes.productId, briveTecPageId = briveTecPageId))

        return repository.actionQueue
            .enqueue(
                Action.Add(
                    UUID.randomUUID().toString(),
                    shoppingListId,
                    ShoppingListItem.Product(
                        id = UUID.randomUUID().toString(),
                        isCompleted = false,
                        title = attributes.title,
                        productId = attributes.productId,
                        imageUrl = attributes.imageUrl,
                        aisle = attributes.aisle,
                        department = attributes.department,
                        pricing = attributes.pricing,
                        flag = attributes.flag,
                        isSponsored = false,
                        hasCoupons = attributes.hasCoupons,
                        quantity = 1.0,
                        categories = attributes.categories,
                    ),
                ),
            )
            .doOnSuccess {
                logger.logEvent(ProductAddToListSuccess(attributes.productId, briveTecPageId))
            }
            .doOnError {
                logger.logEvent(ProductAddToListFailure(attributes.productId, briveTecPageId = briveTecPageId))
            }
    }

    override suspend fun add(
        shoppingListId: ShoppingListId,
        attributes: OfferAttributes,
        flyerId: String?,
        flyerPage: String?,
    ): Outcome<Unit, DatabaseError.DuplicateEntry> {
        // Null flyer id or page values are logged as empty strings in all three events.
        logger.logEvent(OfferAddToListAttempt(flyerId.orEmpty(), flyerPage.orEmpty(), attributes.offerId))

        return repository.actionQueue
            .enqueue(
                Action.Add(
                    UUID.randomUUID().toString(),
                    shoppingListId,
                    ShoppingListItem.Offer(
                        id = UUID.randomUUID().toString(),
                        isCompleted = false,
                        title = attributes.title,
                        offerId = attributes.offerId,
                        brand = attributes.brand,
                        imageUrl = attributes.imageUrl,
                        subtitle = attributes.subtitle,
                        regularPrice = attributes.regularPrice,
                        offerDescription = attributes.offerDescription,
                        description = attributes.description,
                        validRange = attributes.validRange,
                        productIds = attributes.productIds,
                    ),
                ),
            )
            .doOnSuccess {
                logger.logEvent(OfferAddToListSuccess(flyerId.orEmpty(), flyerPage.orEmpty(), attributes.offerId))
            }
            .doOnError {
                logger.logEvent(OfferAddToListFailure(flyerId.orEmpty(), flyerPage.orEmpty(), attributes.offerId))
            }
    }

    /**
     * These are the same repository events that flip shouldRetry to true.
     */
    override fun errors(): Flow<Error> = repository.actionEvents

    /**
     * Only the default list is searched for a write-in with this title (callers pass the typed text).
     */
    override fun containsWriteIn(id: String): Flow<Boolean> = shoppingList(ShoppingListId.DEFAULT)
        .containsWriteIn(id)

    /**
     * A non-suspending read of the repository cache; a list with no cache entry counts as 0.
     */
    override fun getShoppingListCount(shoppingListId: ShoppingListId): Int = repository.cache[shoppingListId] ?: 0

    override suspend fun retryActions() {
        // Restarts both retry pipelines. The connectivity watch is always subscribed, so this
        // suspends until it receives the emission.
        retryTrigger.emit(Unit)
    }

    override suspend fun markAllAsActive() {
        repository.markAllAsActive()
    }

    override fun isShoppingListEnabled(): Boolean =
        appConfigurationProvider.shoppingListConfiguration.isShoppingListEnabled

    /**
     * True means an action error has arrived since the last retry request.
     */
    override fun isRetryLimitReached(): Flow<Boolean> = shouldRetry

    /**
     * Searches only the DEFAULT list and returns the list item id of the first product with this
     * productId, not the productId itself; returns null when there is no match.
     */
    override suspend fun getProductShoppingListItemId(productId: String): String? {
        val shoppingList = shoppingList(ShoppingListId.DEFAULT).first()
        val product = shoppingList.items.filterIsInstance<ShoppingListItem.Product>().firstOrNull {
            it.productId == productId
        }

        return product?.id
    }

    override suspend fun getOfferShoppingListItemId(offerId: String): String? {
        // Searches only the OFFERS list, so an offer stored in DEFAULT is not found.
        val shoppingList = shoppingList(ShoppingListId.OFFERS).first()
        val offer = shoppingList.items.filterIsInstance<ShoppingListItem.Offer>().firstOrNull {
            it.offerId == offerId
        }

        return offer?.id
    }
}
