/*
 * Stores shopping lists and a queue of pending list actions in a local database, and exposes both
 * as flows. Every query goes through executeQuery, which runs it on one dedicated thread.
 * shoppingListsState is refilled from the database after load and updateShoppingList, and
 * actionQueue re-reads the queue when collected and after each enqueue, removal or flush signalled
 * through actionEvents. Each queued action is a common row keyed by its correlation id plus a row
 * in a type-specific table; the insert helpers write both and queryActions rebuilds them. Lists
 * are saved with each item's position and read back by merging three item tables in position
 * order, with pricing flattened into columns and rebuilt by toPricing.
 */
package com.caltano.platform.data.shoppinglist.impl

import com.caltano.platform.data.shoppinglist.OfferAction
import com.caltano.platform.data.shoppinglist.ProductAction
import com.caltano.platform.data.shoppinglist.Remove
import com.caltano.platform.data.shoppinglist.Reorder
import com.caltano.platform.data.shoppinglist.SetCompletion
import com.caltano.platform.data.shoppinglist.ShoppingListActionQueue
import com.caltano.platform.data.shoppinglist.ShoppingListLocalDataSource
import com.caltano.platform.data.shoppinglist.UpdateQuantity
import com.caltano.platform.data.shoppinglist.UpdateTitle
import com.caltano.platform.data.shoppinglist.WriteInAction
import com.caltano.platform.data.shoppinglist.impl.database.ActionTypeDb
import com.caltano.platform.data.shoppinglist.impl.database.ShoppingListDb
import com.caltano.platform.data.shoppinglist.model.ShoppingListDto
import com.caltano.platform.data.shoppinglist.model.ShoppingListItemDto
import com.caltano.platform.domain.shoppinglist.action.Action
import com.caltano.platform.domain.shoppinglist.model.DatabaseError
import com.caltano.platform.domain.shoppinglist.model.ShoppingList
import com.caltano.platform.domain.shoppinglist.model.ShoppingListId
import com.caltano.platform.domain.shoppinglist.model.ShoppingListItem
import com.caltano.platform.feature.core.products.model.Pricing
import com.caltano.platform.feature.core.products.model.PricingData
import com.caltano.platform.feature.core.products.model.PricingError
import com.caltano.platform.feature.core.products.model.PricingTemplate
import com.caltano.platform.feature.core.products.model.PromotionDetails
import com.caltano.platform.framework.outcome.Outcome
import com.caltano.platform.swiftlyservice.shoppinglist.model.ItemStatus
import com.caltano.platform.util.slog
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.withContext
import kotlinx.coroutines.newSingleThreadContext

/**
 * Serves as both the list store and the action queue, so the queue's duplicate check can read the
 * stored lists inside the same transaction as the insert.
 */
class DefaultShoppingListLocalDataSource(
    private val database: ShoppingListDb,
) : ShoppingListLocalDataSource, ShoppingListActionQueue {
    /**
     * Every call made through executeQuery runs on this single named thread, so database work from
     * different coroutines is never run in parallel here. Callers on other dispatchers are
     * suspended rather than blocked while it runs.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    private val dispatcher = newSingleThreadContext("shopping_list_db")
    /**
     * Carries no data, only a signal to re-read the queue. It has no replay, so an emit with no
     * collector is dropped; the onStart read covers a collector that subscribes later.
     */
    private val actionEvents = MutableSharedFlow<Unit>()
    /**
     * Holds one ShoppingList.EMPTY until load or updateShoppingList replaces it with the lists
     * read from the database; clear resets it in memory only.
     */
    override val shoppingListsState = MutableStateFlow(listOf(ShoppingList.EMPTY))
    override val actionQueue: Flow<List<Action>>

    /**
     * Switches to the database thread, hands the lambda to database.perform and returns whatever
     * the lambda returns. The lambda's receiver is SwiftlyShoppingListDb, so callers can use the
     * companion's extension functions such as queryActions and saveShoppingList directly inside
     * it.
     */
    private suspend fun <T> executeQuery(function: SwiftlyShoppingListDb.() -> T): T =
        withContext(dispatcher) {
            database.perform { it.function() }
        }

    init {
        // process the queue once the flow is being collected and whenever the event trigger is received
        actionQueue = actionEvents
            .onStart { emit(Unit) }
            .mapLatest {
                // mapLatest cancels a read still waiting when a newer signal arrives, so
                // collectors get the queue as of the latest change. The flow is cold, so each new
                // collector gets its own onStart read.
                executeQuery {
                    queryActions()
                }
            }
    }

    override suspend fun clear() {
        executeQuery {
            listShoppingLists()
        }
        // Only the in-memory copy is reset: each list keeps its id but gets a blank revision id
        // and no items, and the stored list rows are left unchanged.
        shoppingListsState.value = shoppingListsState.value.map { shoppingList ->
            shoppingList.copy(revisionId = "", items = listOf())
        }

        // flush deletes every queued action and signals actionEvents, so actionQueue collectors
        // then see an empty queue.
        flush()
    }

    /**
     * Checks and inserts the action inside one transaction, so the duplicate check, the common
     * action row and the type-specific row are handled together. Returns DuplicateEntry when
     * containsDuplicateItem finds a matching item, and in that case nothing is written.
     */
    override suspend fun enqueue(action: Action): Outcome<Unit, DatabaseError.DuplicateEntry> {
        val outcome = executeQuery {
            transactionWithResult {
                insertUniqueAction(action)
            }
        }
        // The signal is sent whether or not the insert succeeded, so collectors re-read the queue
        // in both cases.
        actionEvents.emit(Unit)
        return outcome
    }

    /**
     * Each action gets its own transaction, so a duplicate skips only that one action and the rest
     * are still inserted. Because the duplicate check reads the queue table, a later action in the
     * batch sees earlier ones: two Adds of productId p1 in one call store only the first. One
     * signal is emitted after the whole batch.
     */
    override suspend fun enqueueAll(actions: List<Action>) {
        executeQuery {
            for (action in actions) {
                transactionWithResult {
                    insertActionChecked(action)
                }
            }
        }
        actionEvents.emit(Unit)
    }

    /**
     * Deletes every queued action, whatever its list, then signals collectors.
     */
    override suspend fun flush() {
        executeQuery {
            actionQueries.deleteAllActions()
        }
        actionEvents.emit(Unit)
    }

    /**
     * Replaces the whole state with every stored list, each with its items in stored position
     * order.
     */
    override suspend fun load() {
        shoppingListsState.value = executeQuery {
            listShoppingLists()
        }
    }

    /**
     * Each action is deleted by its correlation id, all inside one executeQuery call on the
     * database thread; a single signal follows the whole batch.
     */
    override suspend fun removeAll(actions: List<Action>) {
        executeQuery {
            for (action in actions) {
                actionQueries.deleteAction(action.correlationId)
            }
        }
        actionEvents.emit(Unit)
    }

    /**
     * Turns the server copy into domain items, saves them as the list's new contents and then
     * refreshes shoppingListsState from the database. appliedLocalActions supplies display data
     * for products, matched by product id.
     */
    override suspend fun updateShoppingList(
        updateFrom: ShoppingListDto,
        appliedLocalActions: List<com.caltano.platform.feature.core.products.model.Product>,
    ): Outcome<Unit, DatabaseError> {
        // mapNotNull keeps the server order, which saveShoppingList turns into stored positions,
        // and drops Unknown items. For offers, missing attributes leave the optional fields null
        // and the offer id empty.
        val updatedShoppingListItems =
            updateFrom.items.mapNotNull { item: ShoppingListItemDto ->
                when (item) {
                    is ShoppingListItemDto.ShoppingListItemOfferDto -> ShoppingListItem.Offer(
                        id = item.key,
                        isCompleted = item.status == ItemStatus.COMPLETED,
                        title = item.title,
                        brand = item.attributes?.brand,
                        imageUrl = item.attributes?.imageUrl,
                        subtitle = item.attributes?.subtitle,
                        regularPrice = item.attributes?.regularPrice,
                        offerDescription = item.attributes?.offerDescription,
                        description = item.attributes?.description,
                        offerId = item.attributes?.offerId ?: "",
                        productIds = item.attributes?.productIds,
                        validRange = item.attributes?.validRange,

                        )
                    is ShoppingListItemDto.ShoppingListItemProductDto -> {
                        // locally stored quantities by item key
                        val quantities = executeQuery {
                            // Reads the list's product rows as stored before this update, because
                            // saveShoppingList replaces them afterwards; this keeps quantities
                            // that were set locally. For example, a stored row k1 with quantity
                            // 3.0 gives the incoming item k1 quantity 3.0, and a key not yet
                            // stored gets 1.0. The read is repeated for each product item.
                            productQueries.selectProducts(updateFrom.id).executeAsList()
                        }.associate { it.id to it.quantity }
                        // When no applied product has this product id, the title falls back to the
                        // server title, and image, aisle, department, pricing, flag and categories
                        // stay null or empty.
                        val product = appliedLocalActions.firstOrNull { it.id == item.attributes?.productId }
                        val productId = item.attributes?.productId
                        // A product item without a product id becomes a plain write-in with only
                        // id, completion and title.
                        if (productId == null) {
                            ShoppingListItem.WriteIn(
                                id = item.key,
                                isCompleted = item.status == ItemStatus.COMPLETED,
                                title = item.title,
                            )
                        } else {
                            ShoppingListItem.Product(
                                id = item.key,
                                isCompleted = item.status == ItemStatus.COMPLETED,
                                title = product?.name ?: item.title,
                                productId = productId,
                                imageUrl = product?.primaryImage,
                                aisle = product?.aisle,
                                department = product?.department,
                                pricing = product?.pricing,
                                flag = product?.flag,
                                isSponsored = false,
                                hasCoupons = product?.hasCoupons == true,
                                quantity = quantities[item.key] ?: 1.0,
                                categories = product?.categories.orEmpty(),
                            )
                        }
                    }
                    // Unknown items return null, so mapNotNull leaves them out.
                    ShoppingListItemDto.Unknown -> null
                }
            }

        // The state is read back from the database rather than built from
        // updatedShoppingListItems, so it matches the stored form: repeated ids are collapsed and
        // pricing is rebuilt by toPricing. The refresh happens whatever outcome the save returned.
        val outcome = executeQuery {
            saveShoppingList(updateFrom, updatedShoppingListItems)
        }
        shoppingListsState.value = executeQuery {
            listShoppingLists()
        }
        return outcome
    }

    /**
     * These extensions on SwiftlyShoppingListDb run inside executeQuery lambdas and do not touch
     * the data source's state.
     */
    companion object {

        /**
         * Exposed for use outside the companion; it only forwards to queryAllShoppingLists.
         */
        internal fun SwiftlyShoppingListDb.listShoppingLists() =
            queryAllShoppingLists()

        /**
         * Replaces the stored list and all of its items in one transaction. An item's position is
         * its index in the list; a repeated item id is stored once.
         */
        private fun SwiftlyShoppingListDb.saveShoppingList(
            shoppingList: ShoppingListDto,
            items: List<ShoppingListItem>,
        ): Outcome<Unit, DatabaseError> {
            transaction {
                // The list row is deleted and inserted again with the server's revision, inside
                // the same transaction as the item inserts.
                shoppingListQueries.delete(shoppingList.id)
                shoppingListQueries.insert(shoppingList.id, shoppingList.revision)
                // distinctBy keeps the first item for each id, and indices are counted after that,
                // so positions run from 0 without gaps. Items A, B, A, C are stored as A at 0, B
                // at 1 and C at 2.
                items.distinctBy { it.id }.forEachIndexed { index, item ->
                    val position = index.toLong()
                    when (item) {
                        is ShoppingListItem.WriteIn -> writeInQueries.insert(
                            id = item.id,
                            shoppingListId = shoppingList.id,
                            isCompleted = item.isCompleted,
                            title = item.title,
                            position = position,
                        )
                        is ShoppingListItem.Product -> {
                            // Pricing is flattened into columns: only Pricing.Data fills price,
                            // promo, validity and template, and only Pricing.Error fills
                            // pricingError. A null pricing leaves all of them null, which
                            // toPricing reads back as Pricing.Error with PricingError.Unavailable.
                            val pricingData = (item.pricing as? Pricing.Data)?.data
                            val promotion = pricingData?.promotion
                            // The single qualificationInfo column holds the stacked promo text for
                            // StackedNewPrice and the qualification info for any other template;
                            // toPricing uses the stored template to put it back in the matching
                            // slot. Categories are joined with |,| and split again on read, so an
                            // empty list comes back as a list holding one empty string.
                            productQueries.insert(
                                id = item.id,
                                productId = item.productId,
                                shoppingListId = shoppingList.id,
                                isCompleted = item.isCompleted,
                                title = item.title,
                                imageUrl = item.imageUrl,
                                aisle = item.aisle,
                                department = item.department,
                                isSponsored = item.isSponsored,
                                hasCoupons = item.hasCoupons,
                                position = position,
                                price = pricingData?.price,
                                promo = promotion?.promo,
                                qualificationInfo = if (pricingData?.template == PricingTemplate.StackedNewPrice) {
                                    promotion?.stackedPromoText
                                } else {
                                    promotion?.qualificationInfo
                                },
                                validityInfo = promotion?.validityInfo,
                                pricingTemplate = pricingData?.template,
                                pricingError = (item.pricing as? Pricing.Error)?.error,
                                productFlag = item.flag,
                                quantity = item.quantity,
                                categories = item.categories.joinToString("|,|"),
                            )
                        }
                        is ShoppingListItem.Offer -> offerQueries.insert(
                            id = item.id,
                            offerId = item.offerId,
                            shoppingListId = shoppingList.id,
                            isCompleted = item.isCompleted,
                            position = position,
                            title = item.title,
                            brand = item.brand,
                            imageUrl = item.imageUrl,
                            subtitle = item.subtitle,
                            regularPrice = item.regularPrice,
                            offerDescription = item.offerDescription,
                            description = item.description,
                            validRange = item.validRange,
                            productIds = item.productIds?.joinToString("|,|"),
                        )
                    }
                }
            }
            return Outcome.Success(Unit)
        }

        /**
         * Writes the common action row first, then the type-specific row through the closure from
         * getInsertActionTypeQuery, which is invoked at once. Both rows share the correlation id,
         * and queryActions uses it to join them again. A duplicate writes neither row.
         */
        internal fun SwiftlyShoppingListDb.insertUniqueAction(
            action: Action
        ): Outcome<Unit, DatabaseError.DuplicateEntry> {
            val actionType = ActionTypeDb.getActionTypeDb(action)
            val isDuplicate = containsDuplicateItem(action, actionType)
            return if (!isDuplicate) {
                actionQueries.insertAction(
                    correlationId = action.correlationId,
                    shoppingListId = action.shoppingListId.value,
                    type = actionType
                )
                getInsertActionTypeQuery(action)()
                Outcome.Success(Unit)
            } else {
                Outcome.Error(DatabaseError.DuplicateEntry)
            }
        }

        /**
         * Same checks and writes as insertUniqueAction, but typed with the wider DatabaseError;
         * enqueueAll calls it once per action.
         */
        internal fun SwiftlyShoppingListDb.insertActionChecked(
            action: Action
        ): Outcome<Unit, DatabaseError> {
            val actionType = ActionTypeDb.getActionTypeDb(action)
            val isDuplicate = containsDuplicateItem(action, actionType)

            return if (isDuplicate) {
                Outcome.Error(DatabaseError.DuplicateEntry)
            } else {
                actionQueries.insertAction(
                    correlationId = action.correlationId,
                    shoppingListId = action.shoppingListId.value,
                    type = actionType
                )
                getInsertActionTypeQuery(action)()
                Outcome.Success(Unit)
            }
        }

        /**
         * Decides whether an add would put an item onto a list when that item is already present,
         * looking at the lists with the queued actions taken into account. Only Add and
         * ReplaceWithProduct actions have a key to check; every other type returns false.
         */
        private fun SwiftlyShoppingListDb.containsDuplicateItem(
            action: Action,
            actionType: ActionTypeDb
        ): Boolean {

            // The key is the offer id for offers, the product id for products and replacements,
            // and the title for write-ins. The casts rely on the type derived from the action
            // matching its item kind; a mismatch throws ClassCastException.
            val id: String? = when (actionType) {
                ActionTypeDb.SET_COMPLETION -> null
                ActionTypeDb.UPDATE_TITLE -> null
                ActionTypeDb.REMOVE -> null
                ActionTypeDb.REORDER -> null
                ActionTypeDb.UPDATE_QUANTITY -> null
                ActionTypeDb.ADD_OFFER -> (action as Action.Add).item.let { it as ShoppingListItem.Offer }.offerId

                ActionTypeDb.ADD_PRODUCT -> (action as Action.Add).item.let { it as ShoppingListItem.Product }.productId
                ActionTypeDb.REPLACE_WITH_PRODUCT -> (action as Action.ReplaceWithProduct).product.productId
                ActionTypeDb.ADD_WRITE_IN -> (action as Action.Add).item.let { it as ShoppingListItem.WriteIn }.title
            }
            // Only Add actions carry an item id; for a replacement it stays null and only the key
            // is compared.
            val itemId: String? = (action as? Action.Add)?.item?.id
            if (id != null) {
                // Items of every stored list are checked, not only the action's own list.
                val isDuplicate =
                    queryAllShoppingLists().map { shoppingList ->
                        val itemsList = ArrayList(shoppingList.items)
                        // Each queued action, in queue order, is invoked on a mutable copy of the
                        // stored items, so the check includes pending changes while the stored
                        // list itself is not modified.
                        queryActions().forEach { action ->
                            action(itemsList)
                        }
                        itemsList
                    }.flatten()
                        .any { item ->
                            val isMatch = when (item) {
                                is ShoppingListItem.Offer -> item.offerId == id
                                is ShoppingListItem.Product -> item.productId == id
                                is ShoppingListItem.WriteIn -> item.title == id
                            }
                            // The key is compared against whichever id field fits the item's kind,
                            // and an existing item with the same item id also counts. For an Add
                            // of productId p1 with item id i9, a stored product with productId p1,
                            // or any item with id i9, makes it a duplicate.
                            isMatch || item.id == itemId
                        }
                return isDuplicate
            } else {
                return false
            }
        }

        /**
         * Returns the type-specific insert as a closure rather than running it; callers invoke it
         * straight after writing the common row. In the single-action branches the outer braces
         * are the branch block and the inner braces are the returned lambda.
         */
        private fun SwiftlyShoppingListDb.getInsertActionTypeQuery(action: Action): () -> Unit {
            return when (action) {
                is Action.Add -> {
                    when (val item = action.item) {
                        is ShoppingListItem.Offer -> {
                            { insertOfferAction(action) }
                        }
                        is ShoppingListItem.Product -> {
                            { insertProductAction(action.correlationId, item) }
                        }
                        is ShoppingListItem.WriteIn -> {
                            { insertWriteInAction(action) }
                        }
                        else -> {
                            // An unhandled item kind logs and returns a no-op, so only the common
                            // row is written for it.
                            slog.d { "Unknown Shopping list item" }
                            return {}
                        }
                    }
                }
                is Action.ReplaceWithProduct ->
                    { { insertProductAction(action.correlationId, action.product) } }
                is Action.Remove ->
                    { { insertRemoveAction(action) } }
                is Action.UpdateTitle ->
                    { { insertUpdateTitle(action) } }
                is Action.SetCompletion ->
                    { { insertSetCompletion(action) } }
                is Action.Reorder ->
                    { { insertReorder(action) } }
                is Action.UpdateQuantity ->
                    { { insertUpdateQuantity(action) } }
                else -> {
                    // Any other action type logs a warning and also returns a no-op.
                    slog.w { "Unknown action type." }
                    return {}
                }
            }
        }

        /**
         * The cast relies on being called from the Offer branch of getInsertActionTypeQuery.
         * Product ids are joined with |,| and a null list stays null.
         */
        private fun SwiftlyShoppingListDb.insertOfferAction(action: Action.Add) {
            val item = action.item as ShoppingListItem.Offer
            offerActionQueries.insert(
                id = action.correlationId,
                itemId = item.id,
                offerId = item.offerId,
                title = item.title,
                brand = item.brand,
                imageUrl = item.imageUrl,
                subtitle = item.subtitle,
                regularPrice = item.regularPrice,
                offerDescription = item.offerDescription,
                description = item.description,
                validRange = item.validRange,
                productIds = item.productIds?.joinToString("|,|"),
            )
        }

        /**
         * Stores the pricing in the columns that toPricing reads back: promo, then the promo
         * label (the stacked text for StackedNewPrice) in qualificationInfo, and validityInfo.
         */
        private fun SwiftlyShoppingListDb.insertProductAction(correlationId: String, item: ShoppingListItem.Product) {
            val pricingData = (item.pricing as? Pricing.Data)?.data
            val promotion = pricingData?.promotion
            // No quantity or completion is stored with the action; queryActions rebuilds the
            // product with quantity 1.0 and isCompleted false.
            productActionQueries.insert(
                id = correlationId,
                itemId = item.id,
                productId = item.productId,
                imageUrl = item.imageUrl,
                title = item.title,
                aisle = item.aisle,
                department = item.department,
                isSponsored = item.isSponsored,
                hasCoupons = item.hasCoupons,
                price = pricingData?.price,
                promo = promotion?.promo,
                qualificationInfo = if (pricingData?.template == PricingTemplate.StackedNewPrice) {
                    promotion?.stackedPromoText
                } else {
                    promotion?.qualificationInfo
                },
                validityInfo = promotion?.validityInfo,
                pricingTemplate = pricingData?.template,
                pricingError = (item.pricing as? Pricing.Error)?.error,
                productFlag = item.flag,
                categories = item.categories.joinToString("|,|"),
            )
        }

        /**
         * Only the item id and title are kept; queryActions reads the write-in back as not
         * completed.
         */
        private fun SwiftlyShoppingListDb.insertWriteInAction(action: Action.Add) {
            writeInActionQueries.insert(id = action.correlationId, itemId = action.item.id, title = action.item.title)
        }

        private fun SwiftlyShoppingListDb.insertRemoveAction(action: Action.Remove) {
            removeQueries.insert(id = action.correlationId, itemId = action.itemId)
        }

        private fun SwiftlyShoppingListDb.insertUpdateTitle(action: Action.UpdateTitle) {
            updateTitleQueries.replace(id = action.correlationId, itemId = action.itemId, title = action.title)
        }

        private fun SwiftlyShoppingListDb.insertSetCompletion(action: Action.SetCompletion) {
            setCompletionQueries.insert(id = action.correlationId, itemId = action.itemId, isCompleted = action.isCompleted)
        }

        /**
         * Stores the whole id order under the correlation id; no single item id is involved.
         */
        private fun SwiftlyShoppingListDb.insertReorder(action: Action.Reorder) {
            reorderQueries.insert(id = action.correlationId, ids = action.idsOrder)
        }

        private fun SwiftlyShoppingListDb.insertUpdateQuantity(action: Action.UpdateQuantity) {
            updateQuantityQueries.insert(id = action.correlationId, itemId = action.itemId, quantity = action.quantity)
        }

        /**
         * Rebuilds the queue from the common action rows in the order selectAllActions returns
         * them. For each row the type decides which detail table to read by correlation id. A row
         * whose detail is missing is skipped, since return@forEach moves on to the next row.
         */
        internal fun SwiftlyShoppingListDb.queryActions(): List<Action> {
            val actions: MutableList<Action> = mutableListOf()
            actionQueries
                .selectAllActions()
                .executeAsList()
                .forEach { selectedAction ->
                    val correlationId = selectedAction.correlationId
                    val actionType = selectedAction.type
                    val shoppingListId = selectedAction.shoppingListId
                    when (actionType) {
                        ActionTypeDb.ADD_WRITE_IN -> {
                            // Read back with isCompleted false because the write-in action stores
                            // no completion state.
                            val writeIn: WriteInAction = writeInActionQueries.selectWriteInAction(correlationId)
                                .executeAsOneOrNull() ?: return@forEach
                            actions +=
                                Action.Add(
                                    correlationId = correlationId,
                                    shoppingListId = ShoppingListId.getFromIdValue(shoppingListId),
                                    item = ShoppingListItem.WriteIn(
                                        id = writeIn.id,
                                        isCompleted = false,
                                        title = writeIn.title,
                                    ),
                                )
                        }
                        ActionTypeDb.ADD_OFFER,
                        -> {
                            val offer: OfferAction = offerActionQueries.selectOfferAction(correlationId)
                                .executeAsOneOrNull() ?: return@forEach
                            actions +=
                                Action.Add(
                                    correlationId = correlationId,
                                    shoppingListId = ShoppingListId.getFromIdValue(shoppingListId),
                                    item = ShoppingListItem.Offer(
                                        id = offer.id,
                                        isCompleted = false,
                                        offerId = offer.offerId,
                                        title = offer.title,
                                        brand = offer.brand,
                                        imageUrl = offer.imageUrl,
                                        subtitle = offer.subtitle,
                                        regularPrice = offer.regularPrice,
                                        offerDescription = offer.offerDescription,
                                        description = offer.description,
                                        validRange = offer.validRange,
                                        productIds = offer.productIds?.split("|,|")
                                    ),
                                )
                        }
                        // Adds and replacements share the product action table; the stored type
                        // decides further down which Action is built from the same row.
                        ActionTypeDb.ADD_PRODUCT,
                        ActionTypeDb.REPLACE_WITH_PRODUCT,
                        -> {
                            val product: ProductAction = productActionQueries.selectProductAction(correlationId)
                                .executeAsOneOrNull() ?: return@forEach
                            // Reverses the flattening done by insertProductAction, rebuilding
                            // Pricing from the stored columns.
                            val pricing = toPricing(
                                product.price,
                                product.pricingError,
                                product.pricingTemplate,
                                product.qualificationInfo,
                                product.validityInfo,
                                product.promo,
                            )
                            // Quantity is fixed at 1.0 and completion at false, since the product
                            // action row stores neither.
                            val data = ShoppingListItem.Product(
                                id = product.id,
                                isCompleted = false,
                                title = product.title,
                                productId = product.productId,
                                imageUrl = product.imageUrl,
                                aisle = product.aisle,
                                department = product.department,
                                pricing = pricing,
                                flag = product.productFlag,
                                isSponsored = product.isSponsored,
                                hasCoupons = product.hasCoupons,
                                quantity = 1.0,
                                categories = product.categories.split("|,|"),
                            )
                            actions +=
                                if (actionType == ActionTypeDb.ADD_PRODUCT) {
                                    Action.Add(
                                        correlationId = correlationId,
                                        shoppingListId = ShoppingListId.getFromIdValue(shoppingListId),
                                        item = data,
                                    )
                                } else {
                                    Action.ReplaceWithProduct(
                                        correlationId = correlationId,
                                        shoppingListId = ShoppingListId.getFromIdValue(shoppingListId),
                                        product = data,
                                    )
                                }
                        }
                        ActionTypeDb.REMOVE -> {
                            val action: Remove = removeQueries.selectRemove(correlationId)
                                .executeAsOneOrNull() ?: return@forEach
                            actions +=
                                Action.Remove(
                                    correlationId = correlationId,
                                    shoppingListId = ShoppingListId.getFromIdValue(shoppingListId),
                                    itemId = action.itemId,
                                )
                        }

                        ActionTypeDb.UPDATE_TITLE -> {
                            val action: UpdateTitle = updateTitleQueries.selectUpdateTitle(correlationId)
                                .executeAsOneOrNull() ?: return@forEach
                            actions +=
                                Action.UpdateTitle(
                                    correlationId = correlationId,
                                    shoppingListId = ShoppingListId.getFromIdValue(shoppingListId),
                                    itemId = action.itemId,
                                    title = action.title,
                                )
                        }

                        ActionTypeDb.SET_COMPLETION -> {
                            val action: SetCompletion = setCompletionQueries.selectSetCompletion(correlationId)
                                .executeAsOneOrNull() ?: return@forEach
                            actions +=
                                Action.SetCompletion(
                                    correlationId = correlationId,
                                    shoppingListId = ShoppingListId.getFromIdValue(shoppingListId),
                                    itemId = action.itemId,
                                    isCompleted = action.isCompleted,
                                )
                        }

                        ActionTypeDb.REORDER -> {
                            val action: Reorder = reorderQueries.selectReorder(correlationId)
                                .executeAsOneOrNull() ?: return@forEach
                            actions +=
                                Action.Reorder(
                                    correlationId = correlationId,
                                    shoppingListId = ShoppingListId.getFromIdValue(shoppingListId),
                                    idsOrder = action.ids,
                                )
                        }

                        ActionTypeDb.UPDATE_QUANTITY -> {
                            val action: UpdateQuantity = updateQuantityQueries.selectUpdateQuantity(correlationId)
                                .executeAsOneOrNull() ?: return@forEach
                            actions +=
                                Action.UpdateQuantity(
                                    correlationId = correlationId,
                                    shoppingListId = ShoppingListId.getFromIdValue(shoppingListId),
                                    itemId = action.itemId,
                                    quantity = action.quantity,
                                )
                        }

                        else -> error("Item action not found!")
                    }
                }
            return actions
        }

        /**
         * Builds each list from its row plus three item queries. Every item is paired with its
         * stored position, and the three groups are merged and sorted by that position.
         */
        private fun SwiftlyShoppingListDb.queryAllShoppingLists(): List<ShoppingList> {
            val shoppingLists: MutableList<ShoppingList> = mutableListOf()
            shoppingListQueries.selectAllShoppingLists()
                .executeAsList().forEach { shoppingListData ->
                    val shoppingListId = shoppingListData.id
                    var revisionId = shoppingListData.revisionId
                    val writeIns = writeInQueries
                        .selectWriteInItems(shoppingListId)
                        .executeAsList()
                        .map {
                            it.position.toInt() to ShoppingListItem.WriteIn(
                                id = it.id,
                                isCompleted = it.completed,
                                title = it.title,
                            )
                        }
                    val products = productQueries
                        .selectProducts(shoppingListId)
                        .executeAsList()
                        .map {
                            it.position.toInt() to ShoppingListItem.Product(
                                id = it.id,
                                isCompleted = it.isCompleted,
                                title = it.title,
                                productId = it.productId,
                                imageUrl = it.imageUrl,
                                aisle = it.aisle,
                                department = it.department,
                                pricing = toPricing(
                                    it.price,
                                    it.pricingError,
                                    it.pricingTemplate,
                                    it.qualificationInfo,
                                    it.validityInfo,
                                    it.promo,
                                ),
                                flag = it.productFlag,
                                isSponsored = it.isSponsored,
                                hasCoupons = it.hasCoupons,
                                quantity = it.quantity,
                                categories = it.categories.split("|,|"),
                            )
                        }
                    val offers = offerQueries
                        .selectOffers(shoppingListId)
                        .executeAsList()
                        .map { data ->
                            data.position.toInt() to ShoppingListItem.Offer(
                                id = data.id,
                                isCompleted = data.isCompleted,
                                offerId = data.offerId,
                                title = data.title,
                                brand = data.brand,
                                imageUrl = data.imageUrl,
                                subtitle = data.subtitle,
                                regularPrice = data.regularPrice,
                                offerDescription = data.offerDescription,
                                description = data.description,
                                validRange = data.validRange,
                                productIds = data.productIds?.split("|,|")
                            )
                        }
                    // sortedBy is stable, so items sharing a position keep the order write-ins,
                    // products, offers. With a product at 0, a write-in at 1 and an offer at 2,
                    // the list reads product, write-in, offer.
                    val items = (writeIns + products + offers).sortedBy { pair ->
                        pair.first
                    }.map { it.second }
                    shoppingLists += ShoppingList(
                        id = shoppingListId,
                        revisionId = revisionId,
                        items = items,
                    )
                }
            return shoppingLists
        }

        /**
         * Rebuilds Pricing from the flattened columns written by saveShoppingList and
         * insertProductAction; promoLabel is the value read from the qualificationInfo column.
         */
        private fun toPricing(
            price: String?,
            pricingError: PricingError?,
            pricingTemplate: PricingTemplate?,
            promoLabel: String?,
            validDateRange: String?,
            redemption: String?,
        ): Pricing =
            if (pricingError != null || price == null) {
                // A stored error wins even when a price is present; a missing price with no stored
                // error becomes PricingError.Unavailable.
                Pricing.Error(pricingError ?: PricingError.Unavailable)
            } else if (pricingTemplate == null) {
                // A price with no stored template is also reported as PricingError.Unavailable.
                Pricing.Error(PricingError.Unavailable)
            } else {
                Pricing.Data(
                    when (pricingTemplate) {
                        // For NewPrice and OnPromo the stored label goes into the second
                        // PromotionDetails argument, and a missing promo becomes an empty string.
                        PricingTemplate.NewPrice,
                        PricingTemplate.OnPromo,
                        -> {
                            PricingData(
                                price = price,
                                template = pricingTemplate,
                                promotion = PromotionDetails(
                                    redemption ?: "",
                                    promoLabel,
                                    validDateRange,
                                    null,
                                ),

                                )
                        }

                        // For StackedNewPrice the same label goes into the fourth argument and the
                        // second stays null, matching the writers' use of stackedPromoText for
                        // this template. For example, price 2.99 with label L puts L in the fourth
                        // slot and null in the second.
                        PricingTemplate.StackedNewPrice -> {
                            PricingData(
                                price = price,
                                template = pricingTemplate,
                                promotion = PromotionDetails(
                                    redemption ?: "",
                                    null,
                                    validDateRange,
                                    promoLabel,
                                ),
                            )
                        }

                        else -> {
                            // Any other template keeps price and template but has no promotion, so
                            // the stored promo columns are not used.
                            PricingData(
                                price = price,
                                promotion = null,
                                template = pricingTemplate,
                            )
                        }
                    },
                )
            }
    }

}
