/*
 * Serves loyalty rebates by calling a remote source and copying results into an in-memory local
 * source. Store-keyed rebate lists, qualifying rebate lists and a clipped-rebate count each go
 * through a DataFetchDelegate built from a remote fetch, a local read and a local store. Direct
 * fetches of single, listed or filtered rebates push each returned rebate into the local state
 * cache in their success blocks. The local cachedIndex field holds the clipped count. The count
 * delegate, the unpaged clipped fetches and clipRebate all share it, and clipRebate adds one after
 * each clip.
 */
package com.caltano.platform.domain.loyalty.rebates

import com.caltano.platform.data.loyalty.rebates.InMemoryRebatesLocalDataSource
import com.caltano.platform.domain.loyalty.models.rebates.ClipSource
import com.caltano.platform.domain.loyalty.models.rebates.Rebate
import com.caltano.platform.domain.loyalty.models.rebates.RebateState
import com.caltano.platform.framework.data.dfd.DataFetchDelegate
import com.caltano.platform.framework.errors.Error.Cache
import com.caltano.platform.framework.outcome.Outcome

class DefaultRebatesRepository(
    internal val remoteDataSource: RebatesRemoteDataSource,
    internal val localDataSource: InMemoryRebatesLocalDataSource
) {
    /**
     * Keyed by store id. The third lambda writes a fetched list back under the same store id that
     * the second lambda reads.
     */
    internal val getRebatesByStoreIdFetchDelegate = DataFetchDelegate(
        { storeId: String -> remoteDataSource.getRebatesByStoreId(storeId) },
        { storeId: String -> localDataSource.getRebatesByStoreId(storeId) },
        { storeId: String, rebates: List<Rebate> -> localDataSource.updateRebatesByStoreId(storeId, rebates) }
    )

    /**
     * All three lambdas ignore the Triple's middle value, so keys that differ only there share one
     * cached entry. The customer id may be null and is passed on as is.
     */
    internal val getQualifyingRebatesFetchDelegate = DataFetchDelegate(
        { (customerId, _, storeId): Triple<String?, String?, String> ->
            remoteDataSource.getQualifyingRebates(customerId, storeId)
        },
        { (customerId, _, storeId): Triple<String?, String?, String> ->
            localDataSource.getQualifyingRebates(customerId, storeId)
        },
        { (customerId, _, storeId): Triple<String?, String?, String>, rebates: List<Rebate> ->
            localDataSource.updateQualifyingRebates(customerId, storeId, rebates)
        }
    )

    /**
     * Wraps the single fetched rebate in a one-element list because the state cache update takes a
     * list.
     */
    suspend fun getRebateById(customerId: String, rebateId: String) =
        remoteDataSource.getRebateById(customerId, rebateId).doOnSuccess {
            localDataSource.updateRebateStateCache(listOf(it))
        }

    suspend fun getRebates(
        storeId: String?,
        customerId: String,
        states: List<RebateState>,
        cursor: String?,
        limit: Int?
    ) = remoteDataSource.getRebates(
        customerId = customerId,
        storeId = storeId,
        states = states,
        cursor = cursor,
        limit = limit
    ).doOnSuccess { rebates ->
        localDataSource.updateRebateStateCache(rebates)
        // Only an unpaged, unlimited fetch of clipped rebates gives the full clipped count, so
        // only that fetch stores it. An empty states list (every rebate) does not.
        if (states.isNotEmpty() && states.all { it == RebateState.Clipped } && limit == null && cursor == null) {
            localDataSource.cachedIndex = rebates.size
        }

    }

    suspend fun getRebatesByIds(customerId: String, rebateIds: List<String>) =
        remoteDataSource.getRebatesByIds(
            customerId = customerId,
            rebateIds = rebateIds
        ).doOnSuccess {
            localDataSource.updateRebateStateCache(it)
        }

    /**
     * Keyed by Pair(storeId, customerId), but the local read and store ignore the key, so one
     * count is shared by every store and customer. A remote fetch sets cachedIndex inside
     * getRebates, and the store lambda then writes the same size again.
     */
    internal val getClippedRebatesCountFetchDelegate = DataFetchDelegate(
        // Goes through `getRebates` so that the fetch also updates the cached count
        { (storeId, customerId): Pair<String, String> ->
            getRebates(
                customerId = customerId,
                storeId = storeId,
                states = listOf(RebateState.Clipped),
                cursor = null,
                limit = null
            ).mapSuccess { rebates -> rebates.size }
        },
        { _: Pair<String, String> ->
            val count = localDataSource.cachedIndex
            // A stored count of zero is still a hit. Only an unset count gives the Cache error,
            // which leaves the delegate to go remote.
            if (count != null) Outcome.Success(count) else Outcome.Error(Cache)
        },
        { _: Pair<String, String>, newValue: Int -> localDataSource.cachedIndex = newValue }
    )

    /**
     * Same as the customer-scoped overload above, but the remote call gets no customer id.
     */
    suspend fun getRebateById(rebateId: String) =
        remoteDataSource.getRebateById(rebateId).doOnSuccess {
            localDataSource.updateRebateStateCache(listOf(it))
        }

    suspend fun getRebates(storeId: String?, states: List<RebateState>, cursor: String?, limit: Int?) =
        remoteDataSource.getRebates(
            storeId = storeId,
            states = states,
            cursor = cursor,
            limit = limit
        ).doOnSuccess { rebates ->
            localDataSource.updateRebateStateCache(rebates)
            // Example: states [Clipped] with no cursor and no limit returning 7 rebates stores 7.
            // The same call with limit 10, or with any other state in the list, leaves the stored
            // count unchanged.
            if (states.isNotEmpty() && states.all { it == RebateState.Clipped } && limit == null && cursor == null) {
                localDataSource.cachedIndex = rebates.size
            }
        }

    suspend fun getRebatesByIds(rebateIds: List<String>) =
        remoteDataSource.getRebatesByIds(rebateIds).doOnSuccess {
            localDataSource.updateRebateStateCache(it)
        }

    suspend fun clipRebate(customerId: String, rebateId: String, source: ClipSource?) =
        remoteDataSource.clipRebate(
            customerId = customerId,
            rebateId = rebateId,
            source = source
        ).doOnSuccess {
            // Marks the clipped rebate in the state cache before the count changes. Both steps run
            // in the success block of the remote clip.
            localDataSource.updateRebateStates(rebateId, RebateState.Clipped)
            // Counts the new clip locally instead of refetching. When no count is stored yet, it
            // stays unset, so the next read fetches the full count.
            localDataSource.cachedIndex = localDataSource.cachedIndex?.plus(1)
        }
}
