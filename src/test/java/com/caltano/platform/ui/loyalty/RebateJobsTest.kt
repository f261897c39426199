package com.caltano.platform.ui.loyalty

import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RebateJobsTest : LoyaltyApp() {

    // A cash-back offer of a coupon category opens its details (the stand-in's rebate, with the
    // redemptions left); clipped there, it shows in the wallet's clipped list.
    @Test
    fun aClippedRebateShowsInTheClippedList() {
        launch().use {
            signIn()
            compose.onNodeWithText("Valrovan destination coupons").tap()
            compose.onAllNodesWithText("Pantry")[0].tap()
            compose.onNodeWithText("Cash back: Save \$1.00 on Oat Cereal").tap()
            compose.onNodeWithText("Coupon details cash back nav").assertExists()
            compose.onNodeWithText("Rebate available redemptions: 1").assertExists()
            compose.onNodeWithText("Rebate cta available").tap()
            compose.onNodeWithText("Coupon details clip button clipped").assertExists()
            compose.onNodeWithText("Wallet").tap()
            compose.onNodeWithText("Wallet menu clipped coupons").tap()
            compose.onNodeWithText("Cash back: Save \$1.00 on Oat Cereal").assertExists()
            compose.onNodeWithText("Cash back: Save \$0.50 on Whole Milk").assertDoesNotExist()
        }
    }

    // With the rebates service down, a category's page lists its coupons without its cash-back
    // offers; the service back, the page fetches them when it shows again (back from a coupon).
    @Test
    fun aCategorysRebatesThatFailedToLoadLoadWhenItsPageShowsAgain() {
        launch().use {
            signIn()
            server.down += "/rebates/"
            openLink("shopapp://coupons/categories/cat1")
            waitFor(hasText("Save \$1.00"))
            compose.onNodeWithText("Cash back: Save \$1.00 on Oat Cereal").assertDoesNotExist()
            server.down.clear()
            compose.onNodeWithText("Save \$1.00").tap()
            it.onActivity { activity -> activity.onBackPressedDispatcher.onBackPressed() }
            runTheApp(4)
            compose.onNodeWithText("Cash back: Save \$1.00 on Oat Cereal").assertExists()
        }
    }
}
