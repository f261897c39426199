/*
 * Holds rebate data in memory: rebate lists per store, qualifying rebate lists per US state and
 * product, a flow of each rebate's state by id, and a clipped count. The per-store map is read and
 * written only inside the single-threaded context passed to the constructor. clear() empties every
 * cache together, so later reads return Error.Cache until new data is stored.
 */
package com.caltano.platform.data.loyalty.rebates

import com.caltano.platform.domain.loyalty.models.rebates.Rebate
import com.caltano.platform.domain.loyalty.models.rebates.RebateState
import com.caltano.platform.framework.cache.Clearable
import com.caltano.platform.framework.errors.Error
import com.caltano.platform.framework.outcome.Outcome
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

/** The id of a rebate ([Rebate.id]). */
typealias RebateId = String

/** Where a rebate stands for the shopper. */
typealias RebateStatus = RebateState

class InMemoryRebatesLocalDataSource(private val singleThreadedContext: CoroutineContext) : Clearable {

    internal val rebateStateFlow = MutableStateFlow<Map<RebateId, RebateStatus>>(emptyMap())
    /**
     * Stays null until the first updateRebatesByStoreId. Both a null map and a missing store read
     * back as Error.Cache.
     */
    internal var rebatesByStoreId: MutableMap<String, List<Rebate>>? = null
    internal var cachedIndex: Int? = null
    private val qualifyingRebates: MutableMap<QualifyingRebatesKey, List<Rebate>> = mutableMapOf()

    override suspend fun clear() {
        rebateStateFlow.value = emptyMap()
        cachedIndex = null
        // Empties the map but keeps it allocated, inside the same context as the other per-store
        // reads and writes.
        withContext(singleThreadedContext) { rebatesByStoreId?.clear() }
        qualifyingRebates.clear()
    }

    suspend fun updateRebatesByStoreId(storeId: String, rebates: List<Rebate>): Outcome<Unit, Unit> = withContext(singleThreadedContext) {
        if (rebatesByStoreId == null) {
            rebatesByStoreId = mutableMapOf()
        }

        rebatesByStoreId?.run { put(storeId, rebates) }
        Outcome.Success(Unit)
    }

    suspend fun getRebatesByStoreId(storeId: String): Outcome<List<Rebate>, Error> =
        withContext(singleThreadedContext) {
            rebatesByStoreId?.let {
                // The return@withContext exits with the store's list or Error.Cache, so the outer
                // elvis applies only while the map is still null.
                return@withContext it[storeId]?.let { Outcome.Success(it) } ?: Outcome.Error(Error.Cache)
            } ?: Outcome.Error(Error.Cache)
        }

    fun getQualifyingRebates(usState: UsState?, productId: ProductId): Outcome<List<Rebate>, Error> {
        val key = QualifyingRebatesKey(usState = usState, productId = productId)
        return qualifyingRebates[key]?.let { Outcome.Success(it) } ?: Outcome.Error(Error.Cache)
    }

    fun updateQualifyingRebates(usState: UsState?, productId: ProductId, coupons: List<Rebate>) {
        val key = QualifyingRebatesKey(usState = usState, productId = productId)
        qualifyingRebates[key] = coupons
    }

    fun updateRebateStates(rebateId: RebateId, state: RebateStatus) {
        // Builds a new map with the entry added or replaced, so the StateFlow sees a changed value
        // and emits it.
        rebateStateFlow.update { it + (rebateId to state) }
    }

    /**
     * The count of clipped rebates, the same value that a full fetch of clipped rebates stores.
     */
    fun updateRebatesCount(count: Int) {
        cachedIndex = count
    }

    fun updateRebateStateCache(rebates: List<Rebate>) {
        rebateStateFlow.update { oldState ->
            val mutableState = oldState.toMutableMap()
            // Each rebate overwrites the state for its id. A repeated id keeps the later state,
            // and ids not in the list keep their old state.
            rebates.forEach { rebate ->
                mutableState[rebate.id] = rebate.state
            }
            mutableState
        }
    }
}
