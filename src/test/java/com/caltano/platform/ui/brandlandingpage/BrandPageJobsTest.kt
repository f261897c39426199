package com.caltano.platform.ui.brandlandingpage

import androidx.compose.ui.test.assertTextEquals
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import com.caltano.platform.ui.home.forgetTheRunOfTheLastTest
import com.caltano.platform.ui.loyalty.LoyaltyApp
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Brand landing pages (`shopapp://brands/{id}`), built from the stand-in's page content. */
@RunWith(RobolectricTestRunner::class)
class BrandPageJobsTest : LoyaltyApp() {
    @After
    fun forgetThisRun() = forgetTheRunOfTheLastTest()

    // The page's title, its product list and coupon list (the brand's products and coupons by id)
    // and its recipe; a coupon is clipped on the page, as in the coupon lists.
    @Test
    @Config(qualifiers = "w360dp-h2000dp")
    fun aBrandPageShowsItsProductsCouponsAndRecipe() {
        launch().use {
            signIn()
            openLink("shopapp://brands/b1")
            compose.onNodeWithTag("SwiftlyTopBarTitle").assertTextEquals("House Brand")
            compose.onNodeWithText("House Brand Favorites").assertExists()
            compose.onNodeWithText("House Brand - Whole Milk 1 gal").assertExists()
            compose.onNodeWithText("House Brand Coupons").assertExists()
            compose.onNodeWithText("Save \$1.00 on Oat Cereal").assertExists()
            compose.onNodeWithText("Overnight Oats").assertExists()
            compose.onNodeWithText("• 1 cup Whole Milk").assertExists()
            compose.onAllNodesWithText("Coupon cta available")[0].tap()
            compose.onNodeWithText("Coupon cta clipped").assertExists()
        }
    }

    @Test
    fun anUnknownBrandPageShowsTheError() {
        launch().use {
            openLink("shopapp://brands/nope")
            compose.onNodeWithText("Error refresh").assertExists()
        }
    }
}
