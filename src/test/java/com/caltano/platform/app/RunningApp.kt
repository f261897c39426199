package com.caltano.platform.app

import android.content.ComponentName
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.os.Messenger
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.printToString
import androidx.startup.InitializationProvider
import androidx.test.core.app.ActivityScenario
import backend.BackendServer
import com.caltano.platform.app.sdk.AndroidSwiftlySdk
import com.caltano.platform.framework.config.AppConfigurationProvider
import com.caltano.platform.framework.config.AppConfigurationProviderImpl
import com.caltano.platform.navigation.DefaultNavigationContextSwitcher
import com.caltano.platform.framework.ui.navigation.NavigationContext
import com.google.firebase.FirebaseApp
import java.time.Duration
import kotlinx.coroutines.test.StandardTestDispatcher
import org.junit.After
import org.junit.AfterClass
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Rule
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowInstrumentation
import org.robolectric.util.ReflectionHelpers

/**
 * The program's start for the tests of its jobs: App (the manifest's application) and MainActivity
 * under Robolectric, with the backend stand-in that the app's own base URL override points at.
 * Subclasses run with RobolectricTestRunner.
 */
@OptIn(ExperimentalTestApi::class)
abstract class RunningApp {
    // Effects run on the test thread, as they run on the main thread on a device, when the test
    // lets time pass (runTheApp).
    protected val effects = StandardTestDispatcher()

    @get:Rule
    val compose = createEmptyComposeRule(effectContext = effects)
    protected val server = BackendServer().start()

    /** Configuration values set before the activity starts, as the app's own overrides. */
    protected open val overrides: Map<String, Any> = emptyMap()

    /** Whether each test starts the app afresh (its Koin stopped after it), as the next test class does. */
    protected open val anAppEachTest = false

    @Before
    fun pointTheAppAtTheBackend() {
        val config = GlobalContext.get().get<AppConfigurationProvider>() as AppConfigurationProviderImpl
        config.overrideValues["service_base_url"] = server.baseUrl
        config.overrideValues.putAll(overrides)
        // Firebase Sessions binds to its own service, which Robolectric doesn't run (it answers a
        // binding with no binder, once the looper runs): hand its client a messenger that takes the
        // messages, now and for the bindings that follow.
        val app = RuntimeEnvironment.getApplication()
        val sessions = ComponentName(app, "com.google.firebase.sessions.SessionLifecycleService")
        val messenger = Messenger(Handler(Looper.getMainLooper())).binder
        // App's own binding, made before this runs, is answered from the connection data that
        // Robolectric held then (no binder), when the looper runs: that data takes the messenger
        // too, or the client sends its queued events into a messenger with no target.
        val held = ReflectionHelpers.getField<Any>(Shadow.extract(ShadowInstrumentation.getInstrumentation()), "defaultServiceConnectionData")
        ReflectionHelpers.setField(held, "componentNameForBindService", sessions)
        ReflectionHelpers.setField(held, "binderForBindService", messenger)
        shadowOf(app).setComponentNameAndServiceForBindService(sessions, messenger)
        shadowOf(Looper.getMainLooper()).idle()
        shadowOf(app).boundServiceConnections.filter { it.javaClass.name.startsWith("com.google.firebase.sessions") }.forEach {
            it.onServiceConnected(sessions, messenger)
        }
        // On a device the manifest's start-up provider runs before the app; Robolectric leaves it
        // to the test.
        Robolectric.setupContentProvider(InitializationProvider::class.java, "sysnify.com.smrelationshop.androidx-startup")
        // ML Kit's own provider, which its library's manifest adds on a device, starts its context
        // for the scanner, once a process (the tests share one).
        com.google.mlkit.common.sdkinternal.MlKitContext.initializeIfNeeded(app)
    }

    @After
    fun stop() {
        if (anAppEachTest) {
            stopKoin()
            AndroidSwiftlySdk.initialized = false
        }
        server.stop()
        // The SDK and its Koin stay started across tests (App starts them once a process); the
        // next App's Firebase set-up needs the default app gone.
        FirebaseApp.clearInstancesForTest()
        forgetMlKit()
    }

    /** Launches MainActivity, with [link] as its intent's data when given, and lets the splash hand on. */
    protected fun launch(link: String? = null, seconds: Int = 4): ActivityScenario<MainActivity> {
        val intent = Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)
        link?.let { intent.data = Uri.parse(it) }
        return ActivityScenario.launch<MainActivity>(intent).also { runTheApp(seconds) }
    }

    /** A link arriving while the app runs, as MainActivity.onNewIntent hands it on. */
    protected fun openLink(link: String, seconds: Int = 4) {
        AndroidSwiftlySdk.handleDeeplink(link)
        runTheApp(seconds)
    }

    /**
     * A tap, through the node's OnClick action (a tap gesture stalls under the hand-driven clock).
     * The action runs on a disabled node too, where a finger's tap does nothing: the node must be enabled.
     */
    protected fun SemanticsNodeInteraction.tap(seconds: Int = 4) {
        assertIsEnabled()
        performSemanticsAction(SemanticsActions.OnClick)
        runTheApp(seconds)
    }

    /**
     * Types [text] key by key, as a shopper does: performTextInput hands a field the whole text at
     * once, as a paste (the code verification enables its submit button as the code's last digit
     * is typed).
     */
    protected fun SemanticsNodeInteraction.typeKeys(text: String) = text.forEach { performTextInput(it.toString()) }

    /** Lets the app run until a node matching [matcher] shows (the backend's replies may take a while). */
    protected fun waitFor(matcher: SemanticsMatcher, seconds: Int = 20) {
        repeat(seconds) { if (compose.onAllNodes(matcher).fetchSemanticsNodes().isEmpty()) runTheApp(1) }
    }

    /** The web view that the activity shows (the app's web page screens, a sign-in page). */
    protected fun webView(scenario: ActivityScenario<MainActivity>): WebView {
        var found: WebView? = null
        fun find(view: View) {
            if (view is WebView) found = view
            if (view is ViewGroup) (0 until view.childCount).forEach { find(view.getChildAt(it)) }
        }
        scenario.onActivity { find(it.window.decorView) }
        return found ?: error("No web view shows")
    }

    protected fun topContext(): NavigationContext? =
        GlobalContext.get().get<DefaultNavigationContextSwitcher>().getTopContextNav()

    protected fun printScreen() = println(compose.onRoot(useUnmergedTree = true).printToString())

    /** Lets [seconds] pass on the main looper, the effect dispatcher and the compose clock, as a device would. */
    protected fun runTheApp(seconds: Int = 4) {
        compose.waitForIdle()
        // Screens that animate without end (the home page) never idle, so the clock is moved by hand.
        compose.mainClock.autoAdvance = false
        repeat(seconds * 4) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250))
            effects.scheduler.advanceTimeBy(250)
            effects.scheduler.runCurrent()
            compose.mainClock.advanceTimeBy(250)
            settle()
        }
    }

    // Work handed to background threads (the backend stand-in's replies) comes back to the main
    // looper: waits while the stand-in answers calls, and a little after its last answer.
    private fun settle() {
        var waited = 0
        do {
            val seen = server.answeredCalls
            Thread.sleep(50)
            waited += 50
            shadowOf(Looper.getMainLooper()).idle()
            effects.scheduler.runCurrent()
        } while ((server.busy || server.answeredCalls != seen) && waited < 5000)
    }

    companion object {
        // App starts the SDK and Koin once a process; the tests that follow start their own Koin,
        // and the next class of the app's tests has App start them again.
        @AfterClass
        @JvmStatic
        fun stopTheAppsKoin() {
            stopKoin()
            AndroidSwiftlySdk.initialized = false
            // The sign-in stand-in lives as long as the process: the next class starts as a new
            // install does, with no one signed in.
            com.google.firebase.auth.FirebaseAuth.getInstance().signOut()
        }

        // ML Kit's context is a static that its provider starts once a process, with the
        // application of that test: each test (and each class, after another class's tests in
        // the same process) starts with none, as a new process does.
        @BeforeClass
        @JvmStatic
        fun forgetMlKit() {
            com.google.mlkit.common.sdkinternal.MlKitContext::class.java.getDeclaredField("zzb").apply { isAccessible = true }.set(null, null)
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
