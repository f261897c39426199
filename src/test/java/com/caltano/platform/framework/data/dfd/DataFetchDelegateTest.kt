/*
 * Tests the cache-first fetch path of DataFetchDelegate, wired to an in-memory map as its local
 * store and a counting remote fetch.
 */
package com.caltano.platform.framework.data.dfd

import com.caltano.platform.framework.outcome.Outcome
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class DataFetchDelegateTest {
    /**
     * Local store for the delegate: localFetch reads it (a miss gives Outcome.Error) and store
     * writes to it.
     */
    private val cache = mutableMapOf<String, String>()
    private var remoteCalls = 0
    private val delegate = DataFetchDelegate<String, String, String>(
        remoteFetch = { key -> remoteCalls++; Outcome.Success("remote-$key") },
        localFetch = { key -> cache[key]?.let { Outcome.Success(it) } ?: Outcome.Error("miss") },
        store = { key, data -> cache[key] = data },
    )

    @Test
    fun missFetchesRemoteAndStoresThenHitsCache() = runBlocking {
        // Cache empty, so the local miss leads to one remote call, whose result is stored under
        // "a".
        assertEquals(Outcome.Success("remote-a"), delegate.fetch("a", retryNetworkOnCacheMiss = false))
        // Served from the map this time, which the remoteCalls count of 1 then confirms.
        assertEquals(Outcome.Success("remote-a"), delegate.fetch("a", retryNetworkOnCacheMiss = false))
        assertEquals(1, remoteCalls)
        assertEquals("remote-a", cache["a"])
    }

    @Test
    fun retryNetworkSkipsTheCache() = runBlocking {
        cache["a"] = "cached"
        // With retryNetworkOnCacheMiss true the remote answer wins even though the map already
        // holds "cached".
        assertEquals(Outcome.Success("remote-a"), delegate.fetch("a", retryNetworkOnCacheMiss = true))
        assertEquals(1, remoteCalls)
    }
}
