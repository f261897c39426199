package com.caltano.platform.ui.loyalty

import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CouponJobsTest : LoyaltyApp() {

    // The home page's coupons tile opens the category menu; a category lists the stand-in's
    // coupons and cash-back offers; a clipped coupon then shows in the wallet's clipped list.
    @Test
    fun aClippedCouponShowsInTheClippedList() {
        launch().use {
            signIn()
            compose.onNodeWithText("Valrovan destination coupons").tap()
            compose.onAllNodesWithText("Pantry")[0].tap()
            compose.onNodeWithText("Cash back: Save \$0.50 on Whole Milk").assertDoesNotExist()
            compose.onNodeWithText("Cash back: Save \$1.00 on Oat Cereal").assertExists()
            compose.onAllNodesWithText("Coupon cta available")[0].tap()
            compose.onNodeWithText("Wallet").tap()
            compose.onNodeWithText("Wallet menu clipped coupons").tap()
            compose.onNodeWithText("Clipped coupons grid headline with count: 1").assertExists()
            compose.onNodeWithText("Save \$1.00 on Oat Cereal").assertExists()
        }
    }

    // A tap on a coupon's card opens its details, with the stand-in's brand, value and category;
    // clipping it there turns its button to clipped, and its card in the list below too.
    @Test
    fun aCouponIsClippedFromItsDetails() {
        launch().use {
            signIn()
            compose.onNodeWithText("Valrovan destination coupons").tap()
            compose.onAllNodesWithText("Pantry")[0].tap()
            compose.onNodeWithText("Save \$1.00").tap()
            compose.onNodeWithText("Coupon details category: Pantry").assertExists()
            compose.onNodeWithText("Save \$1.00 on Oat Cereal").assertExists()
            compose.onNodeWithText("Coupon details clip button available").tap()
            compose.onNodeWithText("Coupon details clip button clipped").assertExists()
            it.onActivity { activity -> activity.onBackPressedDispatcher.onBackPressed() }
            runTheApp(2)
            compose.onNodeWithText("Coupon cta clipped").assertExists()
        }
    }

    // A category's link opens the coupons and cash-back offers with that category picked; a tap
    // on another category in the picker lists that category's offers instead.
    @Test
    fun aCategoryLinkOpensItsOffersAndThePickerChangesTheCategory() {
        launch().use {
            signIn()
            openLink("shopapp://coupons/categories/cat2")
            compose.onNode(hasTestTag("SwiftlyTopBarTitle") and hasText("Dairy"), useUnmergedTree = true).assertExists()
            compose.onNodeWithText("Cash back: Save \$0.50 on Whole Milk").assertExists()
            compose.onNodeWithText("Cash back: Save \$1.00 on Oat Cereal").assertDoesNotExist()
            compose.onNodeWithText("Pantry").tap()
            compose.onNode(hasTestTag("SwiftlyTopBarTitle") and hasText("Pantry"), useUnmergedTree = true).assertExists()
            compose.onNodeWithText("Cash back: Save \$1.00 on Oat Cereal").assertExists()
            compose.onNodeWithText("Cash back: Save \$0.50 on Whole Milk").assertDoesNotExist()
        }
    }
}
