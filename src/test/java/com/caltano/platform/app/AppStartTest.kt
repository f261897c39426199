package com.caltano.platform.app

import android.content.ComponentName
import android.content.Intent
import android.net.Uri
import android.content.pm.PackageManager
import android.os.Handler
import android.os.Looper
import android.os.Messenger
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.printToString
import androidx.startup.InitializationProvider
import androidx.test.core.app.ActivityScenario
import backend.BackendServer
import com.caltano.platform.framework.config.AppConfigurationProvider
import com.caltano.platform.feature.identity.presentation.accountsettings.navigation.AccountSettingsNavigationContext
import com.caltano.platform.framework.config.AppConfigurationProviderImpl
import com.caltano.platform.navigation.DefaultNavigationContextSwitcher
import com.caltano.platform.ui.home.presentation.api.navigation.HomeNavigationContext
import com.google.firebase.FirebaseApp
import java.time.Duration
import kotlinx.coroutines.test.StandardTestDispatcher
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

// The program's start: App (the manifest's application) and MainActivity under Robolectric, with
// the backend stand-in that the app's own base URL override points at.
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    // Effects run on the test thread, as they run on the main thread on a device, when the test
    // lets time pass (runTheApp).
    private val effects = StandardTestDispatcher()

    @get:Rule
    val compose = createEmptyComposeRule(effectContext = effects)
    private val server = BackendServer().start()

    @Before
    fun pointTheAppAtTheBackend() {
        val config = GlobalContext.get().get<AppConfigurationProvider>() as AppConfigurationProviderImpl
        config.overrideValues["service_base_url"] = server.baseUrl
        // Firebase Sessions binds to its own service, which Robolectric doesn't run (it answers
        // the binding with no binder, once the looper runs): hand its client a messenger that
        // takes the messages.
        shadowOf(Looper.getMainLooper()).idle()
        val app = RuntimeEnvironment.getApplication()
        // On a device the manifest's start-up provider runs before the app; Robolectric leaves it
        // to the test.
        Robolectric.setupContentProvider(InitializationProvider::class.java, "sysnify.com.smrelationshop.androidx-startup")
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

    // The splash screen decides where a shopper goes: with no account, anonymously to the home
    // screen.
    @Test
    fun theSplashHandsOnToTheHomeScreen() {
        ActivityScenario.launch(MainActivity::class.java).use {
            runTheApp()
            val switcher = GlobalContext.get().get<DefaultNavigationContextSwitcher>()
            assertTrue(switcher.getTopContextNav() is HomeNavigationContext)
            println(compose.onRoot(useUnmergedTree = true).printToString())
            compose.onNodeWithTag("SwiftlySearchBarDefault").assertExists()
        }
    }

    // A onelink link is routed by its deep_link_value, once the splash has handed on.
    @Test
    fun aOnelinkDeepLinkReachesItsScreen() {
        val link = "https://shopapp.onelink.me/abc?deep_link_value=shopapp%3A%2F%2Faccount"
        val intent = Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java).setData(Uri.parse(link))
        ActivityScenario.launch<MainActivity>(intent).use {
            runTheApp()
            val switcher = GlobalContext.get().get<DefaultNavigationContextSwitcher>()
            assertEquals(AccountSettingsNavigationContext, switcher.getTopContextNav())
        }
    }

    // Lets four seconds pass on the main looper and the compose clock, as a device would.
    private fun runTheApp() {
        compose.waitForIdle()
        // The home screen animates without end, so the clock is moved by hand.
        compose.mainClock.autoAdvance = false
        repeat(16) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250))
            effects.scheduler.advanceTimeBy(250)
            effects.scheduler.runCurrent()
            compose.mainClock.advanceTimeBy(250)
            // Work handed to background dispatchers (the backend stand-in's replies) comes back.
            Thread.sleep(50)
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
