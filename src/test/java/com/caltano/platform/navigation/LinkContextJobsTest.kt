package com.caltano.platform.navigation

import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithText
import com.caltano.platform.framework.config.AppConfigurationProvider
import com.caltano.platform.framework.config.AppConfigurationProviderImpl
import com.caltano.platform.ui.home.presentation.api.navigation.HomeNavigationContext
import com.caltano.platform.ui.loyalty.LoyaltyApp
import com.caltano.platform.ui.loyalty.wallet.navigation.WalletNavigationContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

/** Links that two handlers take open in one context every run, and the flows they start show their screens. */
@RunWith(RobolectricTestRunner::class)
class LinkContextJobsTest : LoyaltyApp() {

    // The shipped configuration has challenges off; the app's own override turns them on.
    @Before
    fun enableChallenges() {
        (GlobalContext.get().get<AppConfigurationProvider>() as AppConfigurationProviderImpl).overrideValues["challenges_enabled"] = true
    }

    private fun shows(text: String) = compose.onAllNodes(hasText(text), useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty()

    // The wallet's link handler and the home's challenge and rebate handlers each take these
    // links; the wallet's, registered first, opens them (in the wallet context) on every run.
    @Test
    fun aChallengeAndARebateLinkFromTheHomePageOpenInTheWallet() {
        launch().use { app ->
            signIn()
            openLink("shopapp://challenges/ch1")
            waitFor(hasText("Challenge details nav"))
            assertSame(WalletNavigationContext.instance, topContext())
            app.onActivity { it.onBackPressedDispatcher.onBackPressed() }
            compose.onNodeWithText("Home").tap()
            assertSame(HomeNavigationContext.homeNavigationContext, topContext())
            openLink("shopapp://rebates/r-c1")
            waitFor(hasText("Rebate available redemptions: 1"))
            assertEquals(true, shows("Coupon details cash back nav") && topContext() === WalletNavigationContext.instance)
        }
    }

    // Under the wallet's rewards (another flow of the wallet), a rebate's link starts a wallet
    // flow of its own, which opens the rebate's details.
    @Test
    fun aRebateLinkUnderTheWalletsRewardsShowsTheRebate() {
        launch().use {
            signIn()
            openLink("shopapp://rewards")
            waitFor(hasText("Rewards navigation"))
            openLink("shopapp://rebates/r-c1")
            waitFor(hasText("Rebate available redemptions: 1"))
            compose.onNodeWithText("Save \$1.00 on Oat Cereal").assertExists()
        }
    }

    // The orders link's card list is the first of its flow (no back button); a card without a
    // link opens the card list of its own id, which has one.
    @Test
    fun aCardListOpenedFromACardHasABackButton() {
        launch().use {
            openLink("shopapp://orders")
            waitFor(hasText("Deli Trays"))
            assertEquals(false, compose.onAllNodes(hasTestTag("SwiftlyTopBarBackButton")).fetchSemanticsNodes().isNotEmpty())
            compose.onNodeWithText("Deli Trays").tap()
            waitFor(hasText("Party Trays"))
            assertEquals(true, compose.onAllNodes(hasTestTag("SwiftlyTopBarBackButton")).fetchSemanticsNodes().isNotEmpty())
        }
    }

    // A flyer page's link shows its page as the flyer context's start (the flow pushes no screen);
    // another page's link then pushes that page, which shows.
    @Test
    fun aSecondFlyerPagesLinkShowsThatPage() {
        launch().use {
            openLink("shopapp://stores/101/flyers/f1/pages/1")
            waitFor(hasText("Flyer fullscreen page indicator: 1 of 2"))
            openLink("shopapp://stores/101/flyers/f1/pages/2")
            waitFor(hasText("Flyer fullscreen page indicator: 2 of 2"))
            assertEquals(true, shows("Flyer fullscreen page indicator: 2 of 2"))
        }
    }

    // A flyer offer's link over its flyer's page (the flow pushes the page again) shows the
    // offer's sheet.
    @Test
    fun anOfferLinkOverItsFlyerPageShowsTheOffersSheet() {
        launch().use {
            openLink("shopapp://stores/101/flyers/f1/pages/1")
            waitFor(hasText("Flyer fullscreen page indicator: 1 of 2"))
            openLink("shopapp://stores/101/flyers/f1/pages/1/offers/t1")
            waitFor(hasText("Oat Cereal 12 oz"))
            assertEquals(true, shows("Oat Cereal 12 oz"))
        }
    }

    // A flyer's page opened by its link over the flyer (its start pushes no screen): back leaves
    // the page for the flyer.
    @Test
    fun backLeavesALinkedFlyerPageForTheFlyerBefore() {
        launch().use { app ->
            openLink("shopapp://stores/101/weekly-flyers/f1")
            openLink("shopapp://stores/101/flyers/f1/pages/1")
            waitFor(hasText("Flyer fullscreen page indicator: 1 of 2"))
            app.onActivity { it.onBackPressedDispatcher.onBackPressed() }
            runTheApp()
            assertEquals(false, shows("Flyer fullscreen page indicator: 1 of 2"))
            assertEquals(true, shows("Paginated flyer details tab products"))
            assertSame(HomeNavigationContext.homeNavigationContext, topContext())
        }
    }
}
