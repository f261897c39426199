package com.caltano.platform.presentation.ads

import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithText
import androidx.test.core.app.ActivityScenario
import com.caltano.platform.app.MainActivity
import com.caltano.platform.framework.config.AppConfigurationProvider
import com.caltano.platform.framework.config.AppConfigurationProviderImpl
import com.caltano.platform.framework.log.ScreenName
import com.caltano.platform.framework.log.ScreenNavigationTrackerImpl
import com.caltano.platform.ui.home.forgetTheRunOfTheLastTest
import com.caltano.platform.ui.home.presentation.api.navigation.HomeNavigationContext
import com.caltano.platform.ui.loyalty.LoyaltyApp
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

/**
 * The splash's interstitial ad, its placement served by the backend stand-in (a class of its own:
 * the sign-in that it needs works once a class).
 */
@RunWith(RobolectricTestRunner::class)
class InterstitialJobsTest : LoyaltyApp() {
    override val overrides: Map<String, String> get() = mapOf("ads_base_url" to server.baseUrl)

    @After
    fun forgetThisRun() = forgetTheRunOfTheLastTest()

    // A signed-in shopper's next start, with interstitials on: the splash finds the stand-in's
    // interstitial placement and hands on to the interstitial screen, whose ad the AppNexus
    // stand-in loads and completes at once; the completed ad hands on to the home page.
    @Test
    fun theSplashOfASignedInShopperShowsTheInterstitialThenTheHomePage() {
        launch().use { signIn() }
        forgetTheRunOfTheLastTest()
        val config = GlobalContext.get().get<AppConfigurationProvider>() as AppConfigurationProviderImpl
        config.overrideValues["xandr_interstitial_enabled"] = true
        // The screens shown, as the app's screen tracker hears of them.
        val shown = mutableListOf<ScreenName?>()
        val watching = kotlinx.coroutines.GlobalScope.launch(kotlinx.coroutines.Dispatchers.Unconfined) {
            GlobalContext.get().get<ScreenNavigationTrackerImpl>().state.collect { shown += it.currentScreen }
        }
        try {
            ActivityScenario.launch(MainActivity::class.java).use {
                runTheApp(4)
                // The AppNexus stand-in's ad takes half a second of the app's time to load.
                waitFor(hasText("Valrovan destination shop"))
                assertEquals(ScreenName.DealsHome, shown.last())
                assertEquals(ScreenName.InterstitialAd, shown.lastOrNull { it != ScreenName.DealsHome })
                assertTrue(topContext() is HomeNavigationContext)
                compose.onNodeWithText("Valrovan destination shop").assertExists()
            }
        } finally {
            watching.cancel()
            config.overrideValues.remove("xandr_interstitial_enabled")
        }
    }
}
