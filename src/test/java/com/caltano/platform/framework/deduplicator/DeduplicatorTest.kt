/*
 * Tests that concurrent calls to Deduplicator with the same id share one run of the action and all
 * get its result, and that a finished id runs anew.
 */
package com.caltano.platform.framework.deduplicator

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test

class DeduplicatorTest {
    @Test
    fun callersOfOneRunningIdShareOneRun() = runBlocking {
        val deduplicator = Deduplicator<String>(Dispatchers.Default)
        val gate = CompletableDeferred<Unit>()
        var runs = 0
        // The action counts its runs and then blocks on the gate, so the first run is still in
        // progress when the second call arrives.
        val action: suspend () -> String = { runs++; gate.await(); "done" }

        // Fails the test after five seconds instead of hanging if the gate's waiters never finish.
        withTimeout(5_000) {
            val first = async { deduplicator.execute("id", action) }
            val second = async { deduplicator.execute("id", action) }
            // Gives both async calls time to enter execute before the gate opens.
            delay(200)
            gate.complete(Unit)
            assertEquals(listOf("done", "done"), listOf(first.await(), second.await()))
        }
        // One run for two callers shows the second call joined the first.
        assertEquals(1, runs)
        // Once finished, the same id runs again.
        assertEquals("done", deduplicator.execute("id", action))
        assertEquals(2, runs)
    }
}
