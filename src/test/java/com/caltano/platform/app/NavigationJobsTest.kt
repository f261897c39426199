package com.caltano.platform.app

import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import com.caltano.platform.framework.config.AppConfigurationProvider
import com.caltano.platform.framework.config.tordatec.ScreenRoute
import com.caltano.platform.feature.scan.presentation.navigation.ScanNavigationContext
import com.caltano.platform.framework.ui.navigation.tordatec.TordaTecHandler
import com.caltano.platform.navigation.DeeplinkMatcher
import com.caltano.platform.navigation.DefaultTordaTecNavigationRouter
import androidx.test.core.app.ActivityScenario
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

/** Navigation past the home page: tabs, the home page's entries, and routing links. */
@RunWith(RobolectricTestRunner::class)
class NavigationJobsTest : RunningApp() {

    // The navigation singletons (context stack, flows, a link's readiness) live in Koin, which App
    // starts once a process: each test starts from a fresh App start.
    override val anAppEachTest = true

    private fun tapOn(text: String, seconds: Int = 5) =
        compose.onAllNodes(hasClickAction() and (hasText(text) or hasAnyDescendant(hasText(text))), useUnmergedTree = true)
            .onFirst().tap(seconds)

    /** The system back, as the activity's back press hands it on. */
    private fun ActivityScenario<MainActivity>.pressBack() {
        onActivity { it.onBackPressedDispatcher.onBackPressed() }
        runTheApp(4)
    }

    private fun shows(text: String) = compose.onAllNodesWithText(text, useUnmergedTree = true).onFirst().assertExists()

    private fun showsNo(text: String) = compose.onNodeWithText(text, useUnmergedTree = true).assertDoesNotExist()

    @Test
    fun aTabShowsItsOwnScreenAndTheHomeTabTheHomePageAgain() {
        launch().use {
            tapOn("Account")
            shows("Account settings manage my account")
            showsNo("Search bar default")
            tapOn("Home")
            shows("Search bar default")
            showsNo("Account settings manage my account")
        }
    }

    // The system back goes through the flow that shows the screen: back shows the screen before
    // (the home page, whose tile then opens its screen again; the tab before the one left), and
    // back on the home page leaves the app.
    @Test
    fun theSystemBackShowsTheScreenBeforeAndLeavesFromTheHomePage() {
        launch().use { app ->
            tapOn("Valrovan destination coupons")
            app.pressBack()
            shows("Search bar default")
            tapOn("Valrovan destination coupons")
            shows("Coupon category menu screen")
            app.pressBack()
            tapOn("Account")
            app.pressBack()
            shows("Search bar default")
            tapOn("Account")
            shows("Account settings manage my account")
            app.pressBack()
            app.onActivity { assertTrue(!it.isFinishing) }
            app.pressBack()
            app.onActivity { assertTrue(it.isFinishing) }
        }
    }

    // The home page's top categories come from the stand-in's taxonomy nodes, which load without
    // the error alert, and again after back (its reload drops the children that still load).
    @Test
    fun theHomePageShowsItsTopCategoriesWithoutAnErrorAlert() {
        launch().use { app ->
            shows("Pantry")
            shows("Dairy")
            compose.onNodeWithTag("SwiftlyAlert").assertDoesNotExist()
            compose.onAllNodes(hasClickAction() and hasAnyDescendant(hasContentDescription("Inbox")), useUnmergedTree = true).onFirst().tap()
            shows("Inbox screen")
            app.pressBack()
            shows("Pantry")
            shows("Dairy")
            compose.onNodeWithTag("SwiftlyAlert").assertDoesNotExist()
        }
    }

    // Back from a tab shows the tab before it (the Scan tab), whose context is the top one, then
    // the home page, and leaves the app from there.
    @Test
    fun backFromATabShowsTheTabBeforeIt() {
        launch().use { app ->
            tapOn("Scan")
            tapOn("List")
            compose.onNodeWithTag("SwiftlyScanSwiftlyTextDescription", useUnmergedTree = true).assertDoesNotExist()
            app.pressBack()
            compose.onNodeWithTag("SwiftlyScanSwiftlyTextDescription", useUnmergedTree = true).assertExists()
            assertTrue(topContext() is ScanNavigationContext)
            app.pressBack()
            shows("Search bar default")
            app.onActivity { assertTrue(!it.isFinishing) }
            app.pressBack()
            app.onActivity { assertTrue(it.isFinishing) }
        }
    }

    @Test
    fun theSearchBarOpensProductSearchAndTheHomeTabLeadsBack() {
        launch().use {
            tapOn("Search bar default")
            printScreen()
            shows("House Brand - Oat Cereal 12 oz")
            showsNo("Valrovan destination coupons")
            tapOn("Home")
            shows("Valrovan destination coupons")
            showsNo("House Brand - Oat Cereal 12 oz")
        }
    }

    @Test
    fun theCouponsTileOpensTheCouponMenu() {
        launch().use {
            tapOn("Valrovan destination coupons")
            shows("Coupon category menu screen")
            showsNo("Search bar default")
        }
    }

    // A shopper without a home store (no session here) is sent from the weekly-ads tile's flyer
    // list to the store choice, as the home page's store row sends them.
    @Test
    fun theWeeklyAdsTileAndTheStoreRowOpenTheStoreChoiceWithoutAHomeStore() {
        launch().use { app ->
            tapOn("Valrovan destination weekly ads")
            shows("Fulfillment selector")
            app.pressBack()
            shows("Search bar default")
            tapOn("Store locator select store")
            shows("Fulfillment selector")
            showsNo("Search bar default")
        }
    }

    @Test
    fun aLinkArrivingWhileTheAppRunsOpensItsScreen() {
        launch().use {
            openLink("shopapp://stores/101", 5)
            shows("Downtown Market")
            showsNo("Search bar default")
        }
    }

    // The launch intent's link waits for the splash to hand on; the home flow takes it once it has
    // started, over the home page.
    @Test
    fun theLaunchIntentsLinkOpensItsScreen() {
        launch("shopapp://inbox", 8).use {
            shows("Inbox screen")
            showsNo("Search bar default")
        }
    }

    // A link takes the first route whose pattern its path matches, and some handler of the app
    // takes every route (but the two tools that only internal builds open).
    @Test
    fun everyRoutesLinkIsMatchedAsThatRouteAndTakenByAHandler() {
        val routingLinks = GlobalContext.get().get<AppConfigurationProvider>().tordaTecConfiguration.routingLinks
        val router = GlobalContext.get().get<DefaultTordaTecNavigationRouter>()
        @Suppress("UNCHECKED_CAST")
        val handlers = router.javaClass.getDeclaredField("tordaTecHandlers").apply { isAccessible = true }
            .get(router) as Set<TordaTecHandler<*>>
        val internalOnly = setOf(ScreenRoute.ROUTING_LINK_TOOL, ScreenRoute.COMPONENT_LIBRARY)
        ScreenRoute.entries.forEach { route ->
            val uri = "shopapp://" + route.path.replace(Regex("\\{[^}]+}"), "x1")
            val link = routingLinks.first { DeeplinkMatcher().match(it.uri, uri) }
            assertEquals(uri, route, link.route)
            if (route !in internalOnly) {
                assertTrue(uri, handlers.any { it.getExternalEvent(link, uri) != null })
            }
        }
    }
}
