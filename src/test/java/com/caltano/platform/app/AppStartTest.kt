package com.caltano.platform.app

import android.content.ComponentName
import android.content.pm.PackageManager
import android.os.Handler
import android.os.Looper
import android.os.Messenger
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.printToString
import androidx.test.core.app.ActivityScenario
import backend.BackendServer
import com.caltano.platform.framework.config.AppConfigurationProvider
import com.caltano.platform.framework.config.AppConfigurationProviderImpl
import com.google.firebase.FirebaseApp
import kotlinx.coroutines.test.StandardTestDispatcher
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

// The program's start: App (the manifest's application) and MainActivity under Robolectric, with
// the backend stand-in that the app's own base URL override points at.
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    // Effects run on the test thread, as they run on the main thread on a device.
    @get:Rule
    val compose = createEmptyComposeRule(effectContext = StandardTestDispatcher())
    private val server = BackendServer().start()

    @Before
    fun pointTheAppAtTheBackend() {
        val config = GlobalContext.get().get<AppConfigurationProvider>() as AppConfigurationProviderImpl
        config.overrideValues["service_base_url"] = server.baseUrl
        // Firebase Sessions binds to its own service, which Robolectric doesn't run: hand its
        // client a messenger that takes the messages.
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).boundServiceConnections.filter { it.javaClass.name.startsWith("com.google.firebase.sessions") }.forEach {
            it.onServiceConnected(
                ComponentName(app, "com.google.firebase.sessions.SessionLifecycleService"),
                Messenger(Handler(Looper.getMainLooper())).binder,
            )
        }
    }

    @After
    fun stop() {
        server.stop()
        // The SDK and its Koin stay started across tests (App starts them once a process); the
        // next App's Firebase set-up needs the default app gone.
        FirebaseApp.clearInstancesForTest()
    }

    @Test
    fun theAppStartsToItsFirstScreen() {
        ActivityScenario.launch(MainActivity::class.java).use {
            compose.waitForIdle()
            println(compose.onRoot(useUnmergedTree = true).printToString())
            compose.onNodeWithTag("SwiftlyLogo").assertExists()
        }
    }

    // The shipped configuration has no dynamic-link host, so the start turns the link handler off.
    @Test
    fun aBlankDynamicLinkHostDisablesTheLinkHandler() {
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            scenario.onActivity { activity ->
                val handler = ComponentName(activity, "com.caltano.platform.app.FirebaseDynamicLinkHandler")
                assertEquals(
                    PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                    activity.packageManager.getComponentEnabledSetting(handler),
                )
            }
        }
    }

    @Test
    fun theFontScaleIsCappedAtOne() {
        RuntimeEnvironment.setFontScale(1.3f)
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            scenario.onActivity { assertEquals(1.0f, it.resources.configuration.fontScale) }
        }
    }

    companion object {
        // App starts Koin once a process; the tests that follow start their own.
        @AfterClass
        @JvmStatic
        fun stopTheAppsKoin() {
            stopKoin()
        }


        // On a device the runtime's handler logs a thread that dies and ends the app. AppsFlyer's
        // workers die on the JVM (its class loader needs Android's runtime), and with no handler
        // Crashlytics, which wraps the one it finds, would end the test JVM: log them instead.
        @BeforeClass
        @JvmStatic
        fun logThreadsThatDie() {
            if (Thread.getDefaultUncaughtExceptionHandler() == null) {
                Thread.setDefaultUncaughtExceptionHandler { thread, error ->
                    System.err.println("Thread ${thread.name} died: $error")
                }
            }
        }
    }
}
