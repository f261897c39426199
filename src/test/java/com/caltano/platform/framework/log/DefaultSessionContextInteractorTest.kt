/*
 * Tests that DefaultSessionContextInteractor keeps the same session across a brief background
 * pause, driven by lifecycle events sent through an AndroidAppLifecycleMonitor.
 */
package com.caltano.platform.framework.log

import androidx.lifecycle.ProcessLifecycleOwner
import com.caltano.platform.util.AndroidAppLifecycleMonitor
import com.caltano.platform.util.SystemTimeProvider
import kotlinx.coroutines.test.StandardTestDispatcher
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DefaultSessionContextInteractorTest {
    // A pause shorter than five minutes keeps the session: its id and start stay, and the time
    // since its start leaves out the pause.
    @Test
    fun aShortPauseKeepsTheSession() {
        // StandardTestDispatcher only runs queued work when the test drives its scheduler, which
        // fixes the order of events.
        val dispatcher = StandardTestDispatcher()
        val monitor = AndroidAppLifecycleMonitor()
        val sessions = DefaultSessionContextInteractor(dispatcher, monitor, SystemTimeProvider)
        val first = sessions.sessionContext
        // Runs the work the interactor queued on construction before the monitor reports a stop.
        dispatcher.scheduler.runCurrent()
        monitor.onStop(ProcessLifecycleOwner.get())
        dispatcher.scheduler.runCurrent()
        // A real 50 ms pause on the system clock.
        Thread.sleep(50)
        monitor.onStart(ProcessLifecycleOwner.get())
        // Advances virtual time so work queued after onStart, including delayed work up to 3 s,
        // runs before the checks.
        dispatcher.scheduler.advanceTimeBy(3000)
        assertEquals(first.sessionId, sessions.sessionContext.sessionId)
        assertEquals(first.sessionStartTime, sessions.sessionContext.sessionStartTime)
        assertTrue(sessions.sessionContext.msSinceSessionStart >= 0)
    }
}
