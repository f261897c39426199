package com.caltano.platform.ui.loyalty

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
}
