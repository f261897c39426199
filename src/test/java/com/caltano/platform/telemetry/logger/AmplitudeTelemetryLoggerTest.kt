/*
 * Drives DefaultSwiftlyLogger with one AmplitudeTelemetryLogger whose SDK is a recording Sink, and
 * checks what reaches the sink for events, user id, user properties and reset. Every dispatcher is
 * Dispatchers.Unconfined, so the tests read sink.calls as soon as each logger call returns. Each
 * test gets a fresh sink, logger and screen tracker.
 */
package com.caltano.platform.telemetry.logger

import com.caltano.platform.framework.config.SwiftlyBuildType
import com.caltano.platform.framework.log.CashbackView
import com.caltano.platform.framework.log.DefaultSessionContextInteractor
import com.caltano.platform.framework.log.DefaultSwiftlyLogger
import com.caltano.platform.framework.log.ScreenNavigationTrackerImpl
import com.caltano.platform.framework.log.WebviewError
import com.caltano.platform.telemetry.external.AmplitudeNativeSdk
import com.caltano.platform.util.AndroidAppLifecycleMonitor
import com.caltano.platform.util.SystemTimeProvider
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// The app's logger hands analytics to the Amplitude sink through the SDK-facing interface that
// the app's Amplitude wrapper implements.
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AmplitudeTelemetryLoggerTest {
    /**
     * Records each call as a pair of name and argument, with track stored under its event name.
     * start is not recorded, so the calls list holds only what the tests check.
     */
    private class Sink : AmplitudeNativeSdk {
        val calls = mutableListOf<Pair<String, Any>>()
        override fun identify(properties: Map<String, Any>) { calls += "identify" to properties }
        override fun reset() { calls += "reset" to Unit }
        override fun setUserId(userId: String) { calls += "setUserId" to userId }
        override fun start(swiftlyBuildType: SwiftlyBuildType) = Unit
        override fun track(eventName: String, parameters: Map<String, String>) { calls += eventName to parameters }
    }

    private val sink = Sink()
    private val logger = DefaultSwiftlyLogger(
        Dispatchers.Unconfined,
        arrayListOf(AmplitudeTelemetryLogger(Dispatchers.Unconfined, sink)),
        DefaultSessionContextInteractor(Dispatchers.Unconfined, AndroidAppLifecycleMonitor(), SystemTimeProvider),
        ScreenNavigationTrackerImpl(),
    )

    @Test
    fun anEventReachesTheSinkWithItsParametersAndScreen() {
        // Expected to become one track call named webview_error carrying errorReason. ScreenName
        // is Unknown because the new tracker has seen no screen.
        logger.logEvent(WebviewError("timeout"))
        val (name, parameters) = sink.calls.single()
        assertEquals("webview_error", name)
        parameters as Map<*, *>
        assertEquals("timeout", parameters["errorReason"])
        assertEquals("Unknown", parameters["ScreenName"])
    }

    @Test
    fun aCashbackViewCarriesItsPageId() {
        // With title, short name and description null, the event still makes exactly one call, and
        // its page id reaches the parameters.
        logger.logEvent(CashbackView("c1", briveTecPageId = "p1", title = null, shortName = null, description = null))
        assertEquals("p1", (sink.calls.single().second as Map<*, *>)["briveTecPageId"])
    }

    // Each property change identifies the shopper with all the properties kept so far, the user
    // id among them; a reset reaches the sink.
    @Test
    fun theShopperIsIdentifiedWithEveryPropertyAndReset() {
        logger.setUserId("u1")
        logger.setUserProperty("Store", "12", false)
        // The last identify carries both the id, under SwiftlyUserId, and Store, so properties
        // build up across calls instead of replacing one another.
        assertEquals(mapOf("SwiftlyUserId" to "u1", "Store" to "12"), sink.calls.last().second)
        // setUserId itself reaches the sink exactly once.
        assertEquals("u1", sink.calls.single { it.first == "setUserId" }.second)
        logger.reset()
        assertEquals("reset", sink.calls.last().first)
    }
}
