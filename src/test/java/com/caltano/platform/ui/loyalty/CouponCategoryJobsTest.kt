package com.caltano.platform.ui.loyalty

import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithText
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CouponCategoryJobsTest : LoyaltyApp() {

    // A category's page lists that category's coupons (the stand-in's Pantry: the cereal) and none
    // of another category's (Dairy's milk and coffee).
    @Test
    fun aCategoryPageListsOnlyItsOwnCoupons() {
        launch().use {
            signIn()
            openLink("shopapp://coupons/categories/cat1")
            waitFor(hasText("Save \$1.00"))
            compose.onNodeWithText("Save \$0.50").assertDoesNotExist()
            compose.onNodeWithText("Save \$2.00").assertDoesNotExist()
        }
    }

    // A link to a category with no offers (the stand-in's Frozen, which the menu hides) opens that
    // category's page, not the first category's.
    @Test
    fun aLinkToAnEmptyCategoryOpensItsPage() {
        launch().use {
            signIn()
            openLink("shopapp://coupons/categories/cat3")
            waitFor(hasText("Frozen"))
            compose.onNode(hasTestTag("SwiftlyTopBarTitle") and hasText("Frozen"), useUnmergedTree = true).assertExists()
            compose.onNodeWithText("Save \$1.00").assertDoesNotExist()
        }
    }
}
