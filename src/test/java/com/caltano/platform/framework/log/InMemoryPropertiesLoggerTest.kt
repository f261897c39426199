/*
 * Tests that InMemoryPropertiesLogger applies a reset and a later property set in call order, even
 * when the reset has to wait for its mutex.
 */
package com.caltano.platform.framework.log

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.test.StandardTestDispatcher
import kotlinx.coroutines.test.TestDispatcher
import org.junit.Assert.assertEquals
import org.junit.Test
import kotlin.concurrent.thread

class InMemoryPropertiesLoggerTest {
    /**
     * Every logging method is a no-op, so only the in-memory property handling is exercised.
     */
    private class Properties(dispatcher: TestDispatcher) : InMemoryPropertiesLogger(dispatcher) {
        override fun logEvent(event: AnalyticsEvent, eventName: String?) = Unit
        override fun log(severity: TelemetryLogger.Severity, message: String, properties: Map<String, String>, throwable: Throwable?) = Unit
        override fun breadcrumb(breadcrumb: String) = Unit
        override fun startSpan(event: String, identifier: String, properties: Map<String, String>) = Unit
        override fun endSpan(event: String, identifier: String, properties: Map<String, String>) = Unit
    }

    // A reset made while another thread holds the lock still comes before a property set after it.
    @Test
    fun aResetWhileTheLockIsHeldComesBeforeALaterProperty() {
        val dispatcher = StandardTestDispatcher()
        val logger = Properties(dispatcher)
        logger.setUserProperty("Store", "12", false)
        // Reads the logger's private mutex by reflection so the test can hold it from outside.
        val mutex = InMemoryPropertiesLogger::class.java.getDeclaredField("mutex").apply { isAccessible = true }.get(logger) as Mutex
        // The test thread takes the lock before reset is called.
        mutex.tryLock()
        // Another thread releases the lock after 100 ms, so reset is called while the lock is
        // held.
        val holder = thread { Thread.sleep(100); mutex.unlock() }
        logger.reset()
        holder.join()
        logger.setUserProperty("Banner", "7", false)
        // Runs all queued dispatcher work; the result must hold only Banner, showing that Store
        // was cleared before Banner was set.
        dispatcher.scheduler.advanceUntilIdle()
        assertEquals(mapOf("Banner" to "7"), logger.properties)
    }
}
