package com.caltano.platform.data.shoppinglist.impl

import com.caltano.platform.data.products.impl.DefaultProductsRepository
import com.caltano.platform.data.shoppinglist.ShoppingListLocalDataSource
import com.caltano.platform.data.shoppinglist.model.ShoppingListDto
import com.caltano.platform.data.shoppinglist.model.ShoppingListItemDto
import com.caltano.platform.domain.shoppinglist.model.ShoppingListId
import com.caltano.platform.framework.outcome.Outcome
import com.caltano.platform.util.Slog
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.supervisorScope

public class DefaultShoppingListRepository(
    public val authAccountProvider: AuthAccountProvider,
    public val localDataSource: ShoppingListLocalDataSource,
    public val remoteDataSource: ShoppingListRemoteDataSource,
    public val productsRepository: DefaultProductsRepository,
) : ShoppingListRepository {
    /**
     * Repeated equal emissions from the cache are dropped, so collectors only see real changes.
     */
    override val shoppingLists: Flow<Result<CachedShoppingList>> =
        localDataSource.shoppingLists
            .distinctUntilChanged()

    override val remoteState: Flow<LoadingState> = localDataSource.remoteState

    override fun observeShoppingList(shoppingListId: ShoppingListId): Flow<Result<CachedShoppingList>> {
        return localDataSource.observeShoppingList(shoppingListId = shoppingListId)
    }

    override suspend fun refresh(
        context: String,
    ): Result<Unit> {
        // Every list result from the remote source goes through processShoppingListResponse, and
        // collectError reduces them to one Result<Unit>.
        return remoteDataSource
            .getAll(context = context)
            .map { result ->
                result.flatMapSuspend { listDto -> processShoppingListResponse(listDto = listDto) }
            }
            .collectError()
    }

    override suspend fun copy(
        shoppingListId: ShoppingListId,
    ): Result<Unit> {
        return remoteDataSource
            .copy(shoppingListId = shoppingListId)
            .map { result ->
                result.flatMapSuspend { listDto -> processShoppingListResponse(listDto = listDto) }
            }
            .collectError()
    }

    override suspend fun create(
        context: String,
        areaId: String,
        retailerId: String?,
        personalCartId: String?,
    ): Result<CachedShoppingList> {
        return remoteDataSource
            .create(
                context = context,
                areaId = areaId,
                retailerId = retailerId,
                personalCartId = personalCartId,
            )
            .flatMap { list ->
                localDataSource.create(listDto = list)
            }
    }

    override suspend fun update(
        shoppingListId: ShoppingListId,
        newName: String,
    ): Result<CachedShoppingList> {
        return remoteDataSource
            .update(
                shoppingListId = shoppingListId,
                newName = newName,
            )
            .flatMap { list ->
                localDataSource.update(listDto = list)
            }
    }

    override suspend fun delete(
        context: String,
        shoppingListId: ShoppingListId,
    ): Result<Unit> {
        return remoteDataSource
            .delete(
                context = context,
                shoppingListId = shoppingListId,
            )
            .flatMap {
                // Local removal runs only after the remote delete succeeds, so a failed request
                // leaves the cached list in place.
                localDataSource.delete(shoppingListId = shoppingListId)
            }
    }

    override suspend fun deleteAll(): Result<Unit> {
        // Each cached list goes through the remote delete, one after another. A list whose remote
        // delete fails stays in the local cache, and collectError reports the failure.
        return localDataSource.getAll()
            .flatMap { lists ->
                lists.map { list -> list.id }
                    .map { shoppingListId ->
                        delete(context = "order-delivery", shoppingListId = shoppingListId)
                    }
            }
            .collectError()
    }

    /**
     * Only the local cache changes; no remote call is made.
     */
    override suspend fun markAllAsActive(): Result<Unit> {
        return localDataSource
            .getAll()
            .flatMap { lists ->
                lists.map { list ->
                    if (list.data.status != ShoppingListStatus.ACTIVE) {
                        localDataSource.markAsActive(shoppingListId = list.data.id)
                    } else {
                        // Lists that are already active count as successes, so collectError gets
                        // one result per list.
                        Outcome.Success(Unit)
                    }
                }.collectError()
            }
    }

    override suspend fun createEntry(
        shoppingListId: ShoppingListId,
        productId: String,
        quantity: Int,
        type: ShoppingListItemType,
        sortId: Int?
    ): Result<CachedShoppingList> {
        // The cache is overwritten with the list the server returns, not with the requested
        // values. On remote failure the cache is untouched.
        return remoteDataSource
            .createEntry(
                shoppingListId = shoppingListId,
                productId = productId,
                quantity = quantity,
                type = type,
                sortId = sortId,
            )
            .flatMap { list ->
                localDataSource.update(listDto = list)
            }
    }

    override suspend fun deleteEntry(
        shoppingListId: ShoppingListId,
        itemId: String,
    ): Result<CachedShoppingList> {
        return remoteDataSource
            .deleteEntry(
                shoppingListId = shoppingListId,
                itemId = itemId,
            )
            .flatMap { list ->
                localDataSource.update(listDto = list)
            }
    }

    override suspend fun updateEntry(
        shoppingListId: ShoppingListId,
        itemId: String,
        newQuantity: Int,
        type: ShoppingListItemType,
    ): Result<CachedShoppingList> {
        return remoteDataSource
            .updateEntry(
                shoppingListId = shoppingListId,
                itemId = itemId,
                newQuantity = newQuantity,
                type = type,
            )
            .flatMap { list ->
                localDataSource.update(listDto = list)
            }
    }

    override suspend fun updateEntry(
        shoppingListId: ShoppingListId,
        itemId: String,
        activeQuantity: Int,
    ): Result<CachedShoppingList> {
        // Changes only activeQuantity; the other overload also sets the item type.
        return remoteDataSource
            .updateEntry(
                shoppingListId = shoppingListId,
                itemId = itemId,
                activeQuantity = activeQuantity,
            )
            .flatMap { list ->
                localDataSource.update(listDto = list)
            }
    }

    override suspend fun reorder(
        shoppingListId: ShoppingListId,
        itemId: String,
        sortId: Int
    ): Result<Unit> {
        // Only the remote source changes; the cached sort order stays as it was until the list is
        // next written locally.
        return remoteDataSource
            .reorder(
                shoppingListId = shoppingListId,
                itemId = itemId,
                sortId = sortId,
            )
    }

    /**
     * Fetches product details for the list's items and writes the list and those products to the
     * local cache together.
     */
    private suspend fun processShoppingListResponse(listDto: ShoppingListDto): Result<CachedShoppingList> {
        // The products request uses the account's context, not the context passed to refresh.
        return authAccountProvider.getToken()
            .flatMapSuspend { account ->
                val context = account.attributes.context
                // Only product items with a non-null productId add an id. For example, 250 ids
                // split into chunks of 100, 100 and 50, giving three requests.
                val productIdChunks = listDto.items
                    .filterIsInstance<ShoppingListItemDto.ShoppingListItemProductDto>()
                    .mapNotNull { it.attributes?.productId }
                    .chunked(PRODUCTS_REQUEST_LIMIT)
                // Products are requested per chunk in parallel; a failed chunk is logged and skipped
                val products = supervisorScope {
                    // awaitAll starts the lazy requests and waits for all of them before the
                    // products are flattened into one list.
                    productIdChunks
                        .map { chunkedIds ->
                            async(start = CoroutineStart.LAZY) {
                                productsRepository
                                    .getProductsByIds(
                                        productIds = chunkedIds,
                                        context = context,
                                    )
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
                // The list is still stored when there are no product items or every chunk failed;
                // products is then empty.
                localDataSource.updateShoppingList(
                    shoppingListDto = listDto,
                    products = products,
                )
            }
    }

    private companion object {
        // Maximum number of product ids sent in a single products request
        const val PRODUCTS_REQUEST_LIMIT = 100
    }
}
