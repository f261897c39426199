package com.caltano.platform.framework.batcher

import com.caltano.platform.util.SystemTimeProvider
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import java.util.concurrent.Executors

class DataFetchBatcherTest {
    private val fetchedBatches = mutableListOf<List<Int>>()

    private val batcher = DataFetchBatcher(
        coroutineDispatcher = Executors.newSingleThreadExecutor().asCoroutineDispatcher(),
        systemTimeProvider = SystemTimeProvider,
        fetchOperation = { ids: List<Int> -> fetchedBatches += ids; ids.associateWith { "item-$it" } },
        multiplexer = object : BatchRequestMultiplexer<List<Int>, Map<Int, String>, Int, String?> {
            override fun mergeArgs(args: ArrayList<Int>): List<Int> = args.toList()
            override fun extractData(data: Map<Int, String>, arg: Int): String? = data[arg]
        },
    )

    @Test
    fun requestsOfOneStrategyShareOneFetch() = runBlocking {
        val strategy = ShareStrategy.RefCount(key = "items", count = 2)
        withTimeout(5_000) {
            val first = async { batcher.fetchData(1, strategy) }
            val second = async { batcher.fetchData(2, strategy) }
            assertEquals(listOf("item-1", "item-2"), listOf(first.await(), second.await()))
        }
        assertEquals(listOf(listOf(1, 2)), fetchedBatches)
    }
}
