/*
 * Drives DataFetchBatcher with a fetch that records each batch of ids, waits on a gate, then
 * answers "item-<id>" per id, to check how RefCount strategies group requests into batches. The
 * batcher runs on its own single thread and is built lazily on the first fetchData call, so a test
 * can occupy that thread first. Each test checks its answers, then fetchedBatches, in call order.
 * fetchGate lets a test hold a fetch open while more requests arrive.
 */
package com.caltano.platform.framework.batcher

import com.caltano.platform.util.SystemTimeProvider
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executors

class DataFetchBatcherTest {
    /**
     * Each fetch appends its id list, so this holds one list per batch, in order.
     */
    private val fetchedBatches = mutableListOf<List<Int>>()
    // A fetch waits for this before it returns.
    @Volatile private var fetchGate = CompletableDeferred(Unit)

    /**
     * One thread for the batcher; one test blocks it so the batcher is built while the thread is
     * busy.
     */
    private val batcherThread = Executors.newSingleThreadExecutor()

    private val batcher by lazy {
        DataFetchBatcher(
            coroutineDispatcher = batcherThread.asCoroutineDispatcher(),
            systemTimeProvider = SystemTimeProvider,
            fetchOperation = { ids: List<Int> -> fetchedBatches += ids; fetchGate.await(); ids.associateWith { "item-$it" } },
            multiplexer = object : BatchRequestMultiplexer<List<Int>, Map<Int, String>, Int, String?> {
                // Joins the queued single ids into the one list the fetch takes, for example [1,
                // 2].
                override fun mergeArgs(args: ArrayList<Int>): List<Int> = args.toList()
                // Picks each request's answer out of the batch's map; an id missing from the map
                // gives null.
                override fun extractData(data: Map<Int, String>, arg: Int): String? = data[arg]
            },
        )
    }

    @Test
    fun requestsOfOneStrategyShareOneFetch() = runBlocking {
        // With count 2, requests 1 and 2 are expected to fill one batch and share a single fetch
        // of [1, 2].
        val strategy = ShareStrategy.RefCount(key = "items", count = 2)
        withTimeout(5_000) {
            val first = async { batcher.fetchData(1, strategy) }
            val second = async { batcher.fetchData(2, strategy) }
            assertEquals(listOf("item-1", "item-2"), listOf(first.await(), second.await()))
        }
        assertEquals(listOf(listOf(1, 2)), fetchedBatches)
    }

    @Test
    fun aRequestThatJoinsWhileABatchIsFetchedGetsItsOwnBatch() = runBlocking {
        val strategy = ShareStrategy.RefCount(key = "items", count = 2)
        // An open gate holds the first batch's fetch until it completes, so request 3 arrives
        // while [1, 2] is still being fetched.
        fetchGate = CompletableDeferred()
        withTimeout(5_000) {
            val first = async(start = CoroutineStart.UNDISPATCHED) { batcher.fetchData(1, strategy) }
            val second = async(start = CoroutineStart.UNDISPATCHED) { batcher.fetchData(2, strategy) }
            val third = async(start = CoroutineStart.UNDISPATCHED) { batcher.fetchData(3, strategy) }
            fetchGate.complete(Unit)
            // Started after the gate opens; together with 3 it makes the second batch of two.
            val fourth = async { batcher.fetchData(4, strategy) }
            assertEquals(
                listOf("item-1", "item-2", "item-3", "item-4"),
                listOf(first.await(), second.await(), third.await(), fourth.await()),
            )
        }
        assertEquals(listOf(listOf(1, 2), listOf(3, 4)), fetchedBatches)
    }

    @Test
    fun aRequestSentAsTheBatcherIsBuiltIsFetched() = runBlocking {
        // The batcher is built while its thread is still busy.
        val threadFree = CountDownLatch(1)
        // Keeps the batcher's thread busy until the latch counts down.
        batcherThread.execute { threadFree.await() }
        withTimeout(5_000) {
            val strategy = ShareStrategy.RefCount(key = "items", count = 1)
            // UNDISPATCHED runs fetchData on this thread up to its first suspension, so the lazy
            // batcher is built and request 1 is sent before the thread is freed.
            val only = async(start = CoroutineStart.UNDISPATCHED) { batcher.fetchData(1, strategy) }
            threadFree.countDown()
            assertEquals("item-1", only.await())
        }
    }

    @Test
    fun aTimeoutStrategysTimerAddsNoRequestOfItsOwn() = runBlocking {
        // With count 2 and a 50 ms timeout, request 1 alone fires as [1] once the timeout ends,
        // and requests 2 and 3 then fill a batch by count.
        val strategy = ShareStrategy.RefCountWithTimeout(key = "items", count = 2, timeoutInMs = 50)
        withTimeout(5_000) {
            // The first batch fires on its timeout, the second on its count.
            assertEquals("item-1", batcher.fetchData(1, strategy))
            val second = async(start = CoroutineStart.UNDISPATCHED) { batcher.fetchData(2, strategy) }
            assertEquals("item-3", batcher.fetchData(3, strategy))
            second.await()
            // Waits ten timeouts so that any fetch started by a leftover timer shows up in
            // fetchedBatches before the check.
            delay(500)
        }
        assertEquals(listOf(listOf(1), listOf(2, 3)), fetchedBatches)
    }
}
