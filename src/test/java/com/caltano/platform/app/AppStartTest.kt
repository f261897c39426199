/*
 * Launches MainActivity under Robolectric with RunningApp's helpers and checks where the start
 * leads and what it sets up.
 */
package com.caltano.platform.app

import android.content.ComponentName
import android.content.pm.PackageManager
import androidx.compose.ui.test.onNodeWithTag
import androidx.test.core.app.ActivityScenario
import com.caltano.platform.feature.identity.presentation.accountsettings.navigation.AccountSettingsNavigationContext
import com.caltano.platform.ui.home.presentation.api.navigation.HomeNavigationContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppStartTest : RunningApp() {

    @Test
    fun theAppStartsToItsFirstScreen() {
        // The use block closes the scenario when it ends, destroying the activity before the next
        // test.
        ActivityScenario.launch(MainActivity::class.java).use {
            // Waits for pending recompositions and idle work so the logo is drawn before it is
            // looked up.
            compose.waitForIdle()
            printScreen()
            compose.onNodeWithTag("SwiftlyLogo").assertExists()
        }
    }

    // The splash screen decides where a shopper goes: with no account, anonymously to the home
    // screen.
    @Test
    fun theSplashHandsOnToTheHomeScreen() {
        launch().use {
            // The home context is checked by type, while the account context below is a single
            // value compared by equality.
            assertTrue(topContext() is HomeNavigationContext)
            printScreen()
            compose.onNodeWithTag("SwiftlySearchBarDefault").assertExists()
        }
    }

    // A onelink link is routed by its deep_link_value, once the splash has handed on.
    @Test
    fun aOnelinkDeepLinkReachesItsScreen() {
        launch("https://shopapp.onelink.me/abc?deep_link_value=shopapp%3A%2F%2Faccount").use {
            assertEquals(AccountSettingsNavigationContext, topContext())
        }
    }

    // The shipped configuration has no dynamic-link host, so the start turns the link handler off.
    @Test
    fun aBlankDynamicLinkHostDisablesTheLinkHandler() {
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            scenario.onActivity { activity ->
                val handler = ComponentName(activity, "com.caltano.platform.app.FirebaseDynamicLinkHandler")
                // getComponentEnabledSetting reports DISABLED only after an explicit setting; a
                // manifest default reads as DEFAULT.
                assertEquals(
                    PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                    activity.packageManager.getComponentEnabledSetting(handler),
                )
            }
        }
    }

    @Test
    fun theFontScaleIsCappedAtOne() {
        // The scale is raised above one before launch, so the activity must bring its
        // configuration back down to 1.0.
        RuntimeEnvironment.setFontScale(1.3f)
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            scenario.onActivity { assertEquals(1.0f, it.resources.configuration.fontScale) }
        }
    }
}
