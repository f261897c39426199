/*
 * Checks that MainNavigationEventHandler passes an event to the handler whose canHandle accepts
 * the event's screen, and calls that handler's method for the event's type. Two Recording
 * handlers, each for one screen class, note every FULL_SCREEN or DISMISS call they get instead of
 * navigating. A screen that neither handler accepts is expected to make handle return false.
 */
package com.caltano.platform.framework.compose.navigation

import androidx.navigation.NavController
import com.caltano.platform.framework.log.ScreenName
import com.caltano.platform.framework.ui.navigation.EmailComposerScreen
import com.caltano.platform.framework.ui.navigation.ExternalUrlScreen
import com.caltano.platform.framework.ui.navigation.NavigationEvent
import com.caltano.platform.framework.ui.navigation.NavigationScreen
import com.caltano.platform.framework.ui.navigation.NavigationType
import com.caltano.platform.framework.ui.navigation.ScreenEntry
import com.caltano.platform.framework.ui.navigation.ShareContentScreen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class MainNavigationEventHandlerTest {
    /**
     * Accepts only events whose screen is an instance of screenType, and records each handled
     * navigation type.
     */
    private class Recording(private val screenType: Class<*>) : BaseNavigationEventHandler() {
        val calls = mutableListOf<NavigationType>()
        override val route: String = "root"
        override fun canHandle(event: NavigationEvent): Boolean = screenType.isInstance(event.screen.screen)
        /**
         * Returns what calls.add gives, which is true for a list, so a handled full screen reports
         * success.
         */
        override fun handleFullScreen(screen: ScreenEntry, navController: NavController): Boolean =
            calls.add(NavigationType.FULL_SCREEN)
        override fun handleDismiss(navController: NavController) {
            calls += NavigationType.DISMISS
        }
    }

    private val navController = NavController(RuntimeEnvironment.getApplication())
    private val share = Recording(ShareContentScreen::class.java)
    private val url = Recording(ExternalUrlScreen::class.java)
    /**
     * Only these two handlers are registered, so no handler takes an EmailComposerScreen.
     */
    private val main = MainNavigationEventHandler(linkedSetOf(share, url))

    /**
     * Builds each event with a fixed entry id and null as its last argument, so events differ only
     * by type and screen.
     */
    private fun event(type: NavigationType, screen: NavigationScreen) = NavigationEvent(ScreenEntry("id", screen), type, null)

    @Test
    fun theHandlerOfTheScreenTakesTheEventByType() {
        assertTrue(main.handle(event(NavigationType.FULL_SCREEN, ExternalUrlScreen("https://example.org", ScreenName.WebView)), navController))
        assertTrue(main.handle(event(NavigationType.DISMISS, ExternalUrlScreen("https://example.org", ScreenName.WebView)), navController))
        assertEquals(listOf(NavigationType.FULL_SCREEN, NavigationType.DISMISS), url.calls)
        // Events for the URL screen must never reach the share handler.
        assertEquals(emptyList<NavigationType>(), share.calls)
        // With no handler accepting an email screen, handle returns false.
        assertFalse(main.handle(event(NavigationType.FULL_SCREEN, EmailComposerScreen("a@example.org")), navController))
    }
}
