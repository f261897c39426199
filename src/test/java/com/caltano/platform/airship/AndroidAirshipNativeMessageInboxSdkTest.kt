package com.caltano.platform.airship

import android.app.Application
import android.content.Context
import android.net.Uri
import com.caltano.platform.app.MainActivity
import com.caltano.platform.feature.inbox.data.source.DefaultOptInStatusLocalLocalDataSource
import com.caltano.platform.feature.inbox.pushnotifications.DefaultOptInStatusRemoteDataSource
import com.caltano.platform.feature.inbox.repository.DefaultOptInStatusRepository
import com.caltano.platform.framework.config.AirshipSdkConfig
import com.caltano.platform.framework.outcome.Outcome
import com.caltano.platform.settings.AndroidSwiftlySettingsFactory
import com.caltano.savemart.App
import com.urbanairship.Airship
import com.urbanairship.actions.Action
import com.urbanairship.actions.ActionResult.Status
import com.urbanairship.actions.ActionRunRequest
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// The app's Airship wrapper, started as the app's start starts it; its actions run from the
// registry that the start fills, as a push or an in-app message runs them.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AndroidAirshipNativeMessageInboxSdkTest {
    // The wrapper takes the app's own Application class: one on this test's context, not started.
    private val app = App()
    private val sdk = AndroidAirshipNativeMessageInboxSdk(app, AirshipSdkConfig("key", "secret"), false)

    @Before
    fun start() {
        Application::class.java.getDeclaredMethod("attach", Context::class.java)
            .apply { isAccessible = true }
            .invoke(app, RuntimeEnvironment.getApplication().baseContext)
        Airship.land()
        sdk.start()
    }

    @After
    fun land() = Airship.land()

    private fun run(name: String, value: Any, situation: Int) =
        ActionRunRequest.createRequest(name).setValue(value).setSituation(situation).runSync().status

    // The app's entry refuses a push that was only received; an opened one tags the channel.
    @Test
    fun theTagActionTagsTheChannelWhenItsPushIsOpened() {
        val tags = mapOf("add" to listOf("vip"))
        assertEquals(Status.REJECTED_ARGUMENTS, run("^t", tags, Action.SITUATION_PUSH_RECEIVED))
        assertEquals(emptySet<String>(), Airship.channel.tags)
        assertEquals(Status.COMPLETED, run("modify_tags_action", tags, Action.SITUATION_PUSH_OPENED))
        assertEquals(setOf("vip"), Airship.channel.tags)
    }

    // The link stays in the app: the activity that hands links to the app's router takes it.
    @Test
    fun theDeepLinkActionOpensItsLinkInTheApp() {
        val link = "shopapp://account"
        assertEquals(Status.COMPLETED, run("^d", link, Action.SITUATION_PUSH_OPENED))
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(Uri.parse(link), intent.data)
        val activity = app.packageManager.resolveActivity(intent, 0)?.activityInfo
        assertEquals(MainActivity::class.java.name, activity?.targetActivity ?: activity?.name)
    }

    // A shopper who still has the legacy app's identity preferences is tagged at the start.
    @Test
    fun aShopperFromTheLegacyAppIsTagged() {
        File(app.applicationInfo.dataDir, "shared_prefs/swiftly.identity.xml").apply { parentFile!!.mkdirs() }.writeText("<map/>")
        Airship.land()
        sdk.start()
        assertEquals(setOf("from_legacy"), Airship.channel.tags)
    }

    // The shopper's push consent reaches Airship through the app's opt-in repository and reads
    // back; the start first follows the notification permission, not granted here.
    @Test
    fun pushConsentReachesAirshipAndReadsBack() = runBlocking {
        val local = DefaultOptInStatusLocalLocalDataSource(AndroidSwiftlySettingsFactory(Dispatchers.Unconfined, app))
        val repository = DefaultOptInStatusRepository(local, DefaultOptInStatusRemoteDataSource(sdk))
        assertFalse(Airship.push.userNotificationsEnabled)
        repository.notifyOptInStatus(true)
        assertTrue(Airship.push.userNotificationsEnabled)
        assertEquals(Outcome.Success(true), repository.getOptInStatus())
        repository.notifyOptInStatus(false)
        assertFalse(Airship.push.userNotificationsEnabled)
        assertEquals(Outcome.Success(false), repository.getOptInStatus())
    }
}
