/*
 * Keeps at most one pending value of type T under a fixed key and touches the map only inside the
 * supplied context; storeData overwrites any earlier value.
 */
package com.caltano.platform.framework.data

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext

abstract class InMemoryDataSource<T : Any>(singleThreadedContext: CoroutineContext) {

    private val context = singleThreadedContext
    private val store = mutableMapOf<String, Any>()

    @Suppress("UNCHECKED_CAST")
    suspend fun consume() = withContext(context) {
        store.remove(
            key = STORE_KEY,
        )?.let { it as T }
            ?: throw LocalDataNotFoundException("no data found for key=$STORE_KEY", null)
    }

    suspend fun storeData(value: T): Unit = withContext(context) {
        store[STORE_KEY] = value
    }

    private companion object {
        const val STORE_KEY: String = "pending_challenge_activation"
    }
}
