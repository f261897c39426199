package com.caltano.platform.feature.apprating

import androidx.compose.ui.test.onNodeWithText
import com.caltano.platform.app.RunningApp
import com.caltano.platform.app.sdk.AndroidSwiftlySdk
import com.caltano.platform.data.auth.DefaultSettingsRepository
import com.google.firebase.auth.FirebaseAuth
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

/**
 * The app's ask for a rating: the home page's first load asks Play's in-app review API once the
 * splash has counted enough sessions of a shopper with a session (an anonymous one here) and the
 * delay since the last ask has passed. The review itself is Play's own screen, which Play's API
 * shows only through the Play Store app (not on this machine): the request is what the app makes.
 */
@RunWith(RobolectricTestRunner::class)
class AppRatingJobsTest : RunningApp() {

    private val settings get() = GlobalContext.get().get<DefaultSettingsRepository>()

    /** The asks for an in-app review that reached Play's review API (it logs each request). */
    private fun reviewRequests() = ShadowLog.getLogsForTag("PlayCore").count { it.msg.contains("requestInAppReview") }

    @Before
    fun aShopperWithASession() {
        FirebaseAuth.getInstance().signInAnonymously()
    }

    // Each test starts the app as a new install does: its Koin and stored settings anew.
    @After
    fun stopTheAppsKoin() {
        FirebaseAuth.getInstance().signOut()
        stopKoin()
        AndroidSwiftlySdk.initialized = false
    }

    // The configured number of sessions is seven: the seventh start's home page asks.
    @Test
    fun theHomePageAsksForARatingOnTheSeventhSession() {
        runBlocking { settings.updateUserSessionCount(6) }
        launch().use {
            compose.onNodeWithText("Valrovan destination shop").assertExists()
            assertEquals(1, reviewRequests())
        }
    }

    // A new install's first sessions don't reach the count: no ask.
    @Test
    fun noRatingIsAskedOnTheFirstSession() {
        launch().use {
            compose.onNodeWithText("Valrovan destination shop").assertExists()
            assertEquals(0, reviewRequests())
        }
    }

    // Within the delay (five days) of the last ask, enough sessions ask nothing.
    @Test
    fun noRatingIsAskedWithinTheDelayOfTheLastAsk() {
        runBlocking {
            settings.updateUserSessionCount(6)
            settings.setAppRatingLastRequestTimestamp()
        }
        launch().use {
            compose.onNodeWithText("Valrovan destination shop").assertExists()
            assertEquals(0, reviewRequests())
        }
    }
}
