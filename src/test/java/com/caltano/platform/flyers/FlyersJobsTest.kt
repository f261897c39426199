package com.caltano.platform.flyers

import androidx.compose.ui.test.assertTextEquals
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import com.caltano.platform.app.RunningApp
import com.caltano.platform.domain.auth.DefaultSessionInteractor
import com.caltano.platform.domain.auth.ShopperAccountInteractor
import com.caltano.platform.domain.auth.model.ShopperAttributes
import com.caltano.platform.domain.store.user.UserHomeStoreInteractor
import com.caltano.platform.flyers.presentation.navigation.FlyerFullscreenNavigationContext
import com.caltano.platform.ui.home.forgetTheRunOfTheLastTest
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

/** The weekly flyers of the shopper's home store (`shopapp://flyers`): the list, a flyer, a page full screen. */
@RunWith(RobolectricTestRunner::class)
class FlyersJobsTest : RunningApp() {
    @After
    fun forgetThisRun() = forgetTheRunOfTheLastTest()

    private val format = DateTimeFormatter.ofPattern("MM/dd")
    private val dates = "${LocalDate.now().minusDays(1).format(format)} - ${LocalDate.now().plusDays(6).format(format)}"

    // The list, a flyer from it, and the flyer's page full screen (one flow: the stand-in's shopper
    // is made once a class).
    @Test
    fun theFlyersListOpensAFlyerAndItsPageFullScreen() {
        launch().use {
            aShopperWhoseHomeStoreIsDowntownMarket()
            openLink("shopapp://flyers")
            // The list's store comes from the stand-in a moment after the list shows.
            waitFor(hasText("Downtown Market"))
            compose.onNodeWithText("Downtown Market").assertExists()
            compose.onNodeWithText("Flyers list from to date: $dates").assertExists()
            compose.onNodeWithText("Weekly Ad").tap()
            // The flyer: its store, dates and the products that its first page's areas name.
            compose.onNodeWithTag("SwiftlyTopBarTitle").assertTextEquals("Downtown Market")
            compose.onNodeWithText(dates).assertExists()
            // The page's products come from the stand-in a moment after the flyer shows.
            repeat(20) { if (compose.onAllNodesWithText("House Brand - Oat Cereal 12 oz").fetchSemanticsNodes().isEmpty()) runTheApp(1) }
            compose.onNodeWithText("House Brand - Oat Cereal 12 oz").assertExists()
            // Its page, full screen and zoomable, with the page indicator.
            compose.onNodeWithTag("SwiftlyImage").tap()
            assertTrue(topContext() is FlyerFullscreenNavigationContext)
            compose.onNodeWithTag("SwiftlyTopBarTitle").assertTextEquals(dates)
            compose.onNodeWithTag("SwiftlyCalreNiaContainer").assertExists()
            compose.onNodeWithText("Flyer fullscreen page indicator: 1 of 2").assertExists()
        }
    }

    // A new shopper, whose account names the stand-in's Downtown Market
    // (store 101) as home store, which the flyers list reads.
    private fun aShopperWhoseHomeStoreIsDowntownMarket() {
        val accounts = GlobalContext.get().get<ShopperAccountInteractor>()
        val lastShopper = accounts.shopperAccountState.value?.swiftlyShopperId
        runBlocking {
            GlobalContext.get().get<DefaultSessionInteractor>().setAnonymous()
            // The app fetches the new anonymous shopper's account on another thread: an answer
            // that came after the account below was made replaced it (with no home store).
            repeat(50) { if (accounts.shopperAccountState.value?.swiftlyShopperId in setOf(null, lastShopper)) Thread.sleep(100) }
            accounts.createShopperAccount(ShopperAttributes(givenName = "Ann", surName = "Lee", selectedStore = "101"))
        }
        val homeStore = GlobalContext.get().get<UserHomeStoreInteractor>()
        repeat(50) { if (homeStore.userHomeStore?.storeId != "101") Thread.sleep(100) }
        runTheApp(2)
    }
}
