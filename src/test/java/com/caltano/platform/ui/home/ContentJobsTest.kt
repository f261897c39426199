package com.caltano.platform.ui.home

import android.app.ActivityThread
import android.app.Application
import android.content.Context
import android.content.Intent
import androidx.compose.ui.test.assertTextEquals
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import com.caltano.platform.app.RunningApp
import com.caltano.platform.feature.webview.presentation.navigation.WebViewNavigationContext
import com.caltano.platform.navigation.DefaultNavigationContextSwitcher
import com.google.mlkit.common.sdkinternal.MlKitContext
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.util.ReflectionHelpers

/** The content jobs: the home page's components, featured pages in the web view, weekly flyers. */
@RunWith(RobolectricTestRunner::class)
class ContentJobsTest : RunningApp() {
    @After
    fun forgetThisRun() = forgetTheRunOfTheLastTest()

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

    // The orders link's banner list (the stand-in's order card list): a banner opens its page in
    // the app's web view.
    @Test
    fun aBannerOfTheOrdersListOpensItsPageInTheWebView() {
        launch().use { scenario ->
            openLink("shopapp://orders")
            compose.onNodeWithText("Deli Trays").assertExists()
            compose.onNodeWithText("Cake Orders").tap()
            compose.onNodeWithTag("SwiftlyTopBarTitle").assertTextEquals("Cake Orders")
            assertEquals("${server.baseUrl}/pages/cakes", shadowOf(webView(scenario)).lastLoadedUrl)
        }
    }

    // A card with the out-arrow icon opens its page in the browser instead.
    @Test
    @Config(qualifiers = "w360dp-h1400dp")
    fun aFeaturedCardWithTheOutArrowOpensTheBrowser() {
        launch().use {
            compose.onNodeWithText("Store Events").tap()
            val intent = nextActivityTheAppStarted()!!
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

    // The app starts activities from the application that its Koin holds: the class's first
    // test's, whose own instrumentation records them.
    private fun nextActivityTheAppStarted(): Intent? {
        val app = GlobalContext.get().get<Context>() as Application
        val thread = ReflectionHelpers.getField<ActivityThread>(app.baseContext, "mMainThread")
        return ReflectionHelpers.callInstanceMethod<Intent>(shadowOf(thread.instrumentation), "getNextStartedActivity")
    }
}

/**
 * A test's launch stands for a fresh start of the app, but Koin and the SDK stay started across a
 * class's tests (App starts them once a process): forgets what a test left behind, so the next
 * one starts as a new process would. The navigation switcher's contexts and their routers (a
 * link's screen left on the home router took the next test's home page taps), and ML Kit's
 * context, a static that its provider, which the harness sets up before each test, starts only
 * once.
 */
internal fun forgetTheRunOfTheLastTest() {
    val switcher = GlobalContext.get().get<DefaultNavigationContextSwitcher>()
    switcher.contextStack.clear()
    switcher.navigationRouters.clear()
    MlKitContext::class.java.getDeclaredField("zzb").apply { isAccessible = true }.set(null, null)
}
