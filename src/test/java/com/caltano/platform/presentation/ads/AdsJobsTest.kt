package com.caltano.platform.presentation.ads

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.test.onNodeWithTag
import androidx.test.core.app.ActivityScenario
import com.appnexus.opensdk.AdView
import com.caltano.platform.app.MainActivity
import com.caltano.platform.app.RunningApp
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Ads that the screens place, served by the backend stand-in and loaded through the AppNexus stand-in. */
@RunWith(RobolectricTestRunner::class)
class AdsJobsTest : RunningApp() {
    // The ad placements come from the stand-in too.
    override val overrides: Map<String, String> get() = mapOf("ads_base_url" to server.baseUrl)

    // The home page's hero banner: its placement is served, the ad SDK loads it and reports it
    // loaded, and the page shows the loaded banner in the placement's place.
    @Test
    fun theHomePageShowsItsHeroBanner() {
        launch().use { scenario ->
            compose.onNodeWithTag("SwiftlyAdImage").assertExists()
            val banner = adViews(scenario).single()
            assertEquals("HeroTop", banner.placementID)
            assertEquals(1, banner.childCount)
        }
    }

    private fun adViews(scenario: ActivityScenario<MainActivity>): List<AdView> {
        val found = mutableListOf<AdView>()
        fun find(view: View) {
            if (view is AdView) found += view
            (view as? ViewGroup)?.let { group -> (0 until group.childCount).forEach { find(group.getChildAt(it)) } }
        }
        scenario.onActivity { find(it.window.decorView) }
        return found
    }
}
