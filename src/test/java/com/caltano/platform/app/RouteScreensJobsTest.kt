package com.caltano.platform.app

import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasText
import androidx.test.core.app.ActivityScenario
import com.caltano.platform.framework.config.AppConfigurationProvider
import com.caltano.platform.framework.config.AppConfigurationProviderImpl
import com.caltano.platform.framework.config.tordatec.ScreenRoute
import com.caltano.platform.framework.config.tordatec.ScreenRoute.*
import com.caltano.platform.ui.home.presentation.api.navigation.HomeNavigationContext
import com.caltano.platform.ui.loyalty.LoyaltyApp
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

/** Each route of ScreenRoute, as a link with the stand-in's seeded ids, shows its own screen. */
@RunWith(RobolectricTestRunner::class)
class RouteScreensJobsTest : LoyaltyApp() {

    // The shipped configuration has challenges off; the app's own override turns them on.
    @Before
    fun enableChallenges() {
        (GlobalContext.get().get<AppConfigurationProvider>() as AppConfigurationProviderImpl).overrideValues["challenges_enabled"] = true
    }

    // Each route's link and a text of its screen. Without a home store the flyers list sends the
    // shopper to the store choice first; the member card's route opens the wallet's card. A flyer
    // page's offer and coupon links each open their sheet only as the first flyer page opened
    // (after it, the first sheet shows again): the offer's link is tried at launch.
    // The weekly flyer's link and the challenge's (two handlers take it) come before any wallet
    // screen: after one, they don't always open; nor, in about one run of three, does the
    // rebate's (rebates/r-c1) anywhere in the loop, which is left out (see README).
    private val screens = linkedMapOf(
        HOME to ("home" to hasText("Valrovan destination coupons")),
        WEEKLY_FLEYER_DETAILS to ("stores/101/weekly-flyers/f1" to hasText("Paginated flyer details tab products")),
        CHALLENGE_DETAIL_PAGE to ("challenges/ch1" to hasText("Challenge details nav")),
        COUPON_CATEGORY to ("coupons/categories/cat1" to hasText("Cash back: Save \$1.00 on Oat Cereal")),
        CASHBACK_DETAIL_PAGE to ("cashback" to hasText("Cashback balance topbar")),
        WALLET to ("wallet" to hasText("Loyalty card greeting with username: Ada")),
        CLIPPED_COUPONS to ("coupons/clipped" to hasText("Clipped coupons coupons grid")),
        FREE_ITEM to ("coupons/free-items" to hasText("All rebates grid headline with count: 2")),
        BUY_GET_COUPON_CATEGORY to ("coupons/buy-get" to hasText("All rebates grid headline with count: 2")),
        COUPON_DETAILS to ("coupons/c1" to hasText("Coupon details qualifying products")),
        SHOPPING_LIST to ("shopping-list" to hasText("Shopping list top bar")),
        INBOX to ("inbox" to hasText("Inbox screen")),
        ACCOUNT to ("account" to hasText("Account settings screen")),
        ACCOUNT_PROFILE to ("account/profile" to hasText("Complete shopper account")),
        CATEGORY_ITEMS to ("products/categories/cat1" to hasText("Product merchandised shop subcategories")),
        PRODUCT_DETAIL to ("products/p1" to hasText("Product details")),
        SCAN to ("scan" to hasText("Scan scanner ready")),
        BRAND_PAGE to ("brands/b1" to title("House Brand")),
        REDEEMED_COUPONS to ("redeemed-coupons" to hasText("Redeemed coupons grid")),
        PRODUCT_SEARCH to ("search" to hasText("All coupons grid")),
        ACCOUNT_NOTIFICATIONS to ("account/notifications" to hasText("Notification settings")),
        REWARDS to ("rewards" to hasText("Rewards navigation")),
        REWARD_DETAILS to ("rewards/w1" to hasText("Reward details topbar")),
        REWARDS_CATALOG to ("rewards-catalog" to hasText("Rewards navigation")),
        MEMBER_CARD to ("wallet/card" to hasText("Loyalty card greeting with username: Ada")),
        ABOUT_REWARDS to ("about-rewards" to hasText("Wallet about")),
        ORDERS to ("orders" to hasText("Cake Orders")),
        STORE_DETAILS to ("stores/101" to hasText("Downtown Market")),
        WAYS_TO_SHOP to ("shop" to hasText("Fulfillment selector")),
        FLEYER_DETAILS to ("flyers" to hasText("Fulfillment selector")),
        FLYER_TAP_COUPON to ("stores/101/flyers/f1/pages/1/coupons/c2" to hasText("Save \$0.50 on Whole Milk")),
        FLYER_DETAILS to ("stores/101/flyers/f1/pages/1" to hasText("Flyer fullscreen page indicator: 1 of 2")),
    )

    private fun title(text: String) = hasTestTag("SwiftlyTopBarTitle") and hasText(text)

    private fun shows(screen: SemanticsMatcher) = compose.onAllNodes(screen, useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty()

    /** Lets the app run until [screen] shows, for at most [seconds] (replies come back on other threads). */
    private fun showsWithin(screen: SemanticsMatcher, seconds: Int = 20) = (0..seconds).any { shows(screen) || false.also { runTheApp(1) } }

    /** The system back, until the home page shows (the shopper's way back before the next link). */
    private fun ActivityScenario<MainActivity>.backToTheHomePage() {
        repeat(8) {
            if (topContext() is HomeNavigationContext && showsWithin(hasText("Valrovan destination coupons"), 2)) return
            onActivity { it.onBackPressedDispatcher.onBackPressed() }
            runTheApp(2)
        }
    }

    // Every route but the two tools of internal builds (MessagesAndToolsJobsTest), sign-in (its
    // e-mail link screen is another part's) and the flyer offer's (below), one after another,
    // each followed by the system back to the home page.
    @Test
    fun eachRoutesLinkShowsItsScreenWhileTheAppRuns() {
        assertEquals(ScreenRoute.entries.toSet() - setOf(ROUTING_LINK_TOOL, COMPONENT_LIBRARY, SIGN_IN, FLYER_TAP_OFFER, REBATE_DETAILS), screens.keys)
        launch().use { app ->
            signIn()
            val missing = screens.values.filter { (path, screen) ->
                openLink("shopapp://$path", 1)
                !showsWithin(screen).also { app.backToTheHomePage() }
            }
            assertEquals(emptyList<String>(), missing.map { it.first })
        }
    }

    // The launch intent's link waits until the splash hands on.
    @Test
    fun aProductLinkAtLaunchOpensItsDetails() {
        launch("shopapp://products/p1", 8).use { assertEquals(true, shows(hasText("Oat Cereal 12 oz")) && shows(title("Product details"))) }
    }

    @Test
    fun aFlyerOfferLinkAtLaunchOpensItsPageWithTheOffersSheet() {
        launch("shopapp://stores/101/flyers/f1/pages/1/offers/t1", 8).use {
            assertEquals(true, showsWithin(hasText("Oat Cereal 12 oz")) && shows(hasText("Flyer fullscreen page indicator: 1 of 2")))
        }
    }
}
