package com.caltano.platform.ui.home

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.test.core.app.ActivityScenario
import com.caltano.platform.app.MainActivity
import com.caltano.platform.app.RunningApp
import com.caltano.platform.feature.webview.presentation.navigation.WebViewNavigationContext
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The content jobs: the home page's components, featured pages in the web view, weekly flyers. */
@RunWith(RobolectricTestRunner::class)
class ContentJobsTest : RunningApp() {

    // A screen tall enough for the home list to compose every component (here and below).
    @Test
    @Config(qualifiers = "w360dp-h1400dp")
    fun theHomePageShowsTheComponentsOfItsHomeContent() {
        launch().use {
            // The interactive content names a featured card list, the product preview a category.
            compose.onNodeWithText("Summer Recipes").assertExists()
            compose.onNodeWithText("Store Events").assertExists()
            compose.onNodeWithText("Pantry Picks").assertExists()
            compose.onNodeWithText("House Brand - Oat Cereal 12 oz").assertExists()
        }
    }

    @Test
    @Config(qualifiers = "w360dp-h1400dp")
    fun aFeaturedCardOpensItsPageInTheAppsWebView() {
        launch().use { scenario ->
            compose.onNodeWithText("Summer Recipes").tap()
            assertTrue(topContext() is WebViewNavigationContext)
            assertEquals("${server.baseUrl}/pages/recipes", shadowOf(webView(scenario)).lastLoadedUrl)
        }
    }

    // A card with the out-arrow icon opens its page in the browser instead.
    @Test
    @Config(qualifiers = "w360dp-h1400dp")
    fun aFeaturedCardWithTheOutArrowOpensTheBrowser() {
        launch().use {
            compose.onNodeWithText("Store Events").tap()
            val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, intent.action)
            assertEquals("${server.baseUrl}/pages/events", intent.dataString)
        }
    }

    @Test
    fun aWeeklyFlyerLinkShowsTheFlyerOfItsStore() {
        launch().use {
            openLink("shopapp://stores/101/weekly-flyers/f1")
            // The headline is the first page's dates; its items give the products and coupons tabs.
            val format = DateTimeFormatter.ofPattern("MM/dd")
            val dates = "${LocalDate.now().minusDays(1).format(format)} - ${LocalDate.now().plusDays(6).format(format)}"
            compose.onNodeWithText(dates).assertExists()
            compose.onNodeWithText("Paginated flyer details tab products").assertExists()
            compose.onNodeWithText("Paginated flyer details tab coupons").assertExists()
        }
    }

    @Test
    fun aFlyerOfferLinkShowsTheOfferOfItsPage() {
        launch().use {
            openLink("shopapp://stores/101/flyers/f1/pages/1/offers/t1")
            compose.onNodeWithTag("SwiftlyBottomSheet").assertExists()
            assertTrue(compose.onAllNodesWithText("Oat Cereal 12 oz").fetchSemanticsNodes().isNotEmpty())
        }
    }

    // A flyer that the stand-in doesn't have: the screen shows the code's refresh error.
    @Test
    fun anUnknownFlyerShowsTheError() {
        launch().use {
            openLink("shopapp://stores/101/weekly-flyers/nope")
            compose.onNodeWithText("Error refresh").assertExists()
        }
    }

    @Test
    @Config(qualifiers = "w360dp-h1400dp")
    fun aBrandLinkShowsItsBrandPage() {
        launch().use {
            openLink("shopapp://brands/b1")
            // The page's recipe item, with its ingredients.
            compose.onNodeWithText("Overnight Oats").assertExists()
            compose.onNodeWithText("• 1 cup Whole Milk").assertExists()
        }
    }

    @Test
    fun anUnknownBrandPageShowsTheError() {
        launch().use {
            openLink("shopapp://brands/nope")
            compose.onNodeWithText("Error refresh").assertExists()
        }
    }

    private fun webView(scenario: ActivityScenario<MainActivity>): WebView {
        var found: WebView? = null
        fun find(view: View) {
            if (view is WebView) found = view
            (view as? ViewGroup)?.let { group -> (0 until group.childCount).forEach { find(group.getChildAt(it)) } }
        }
        scenario.onActivity { find(it.window.decorView) }
        return found!!
    }
}
