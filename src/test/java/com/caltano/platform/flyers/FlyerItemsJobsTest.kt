/*
 * Opens weekly flyer f1 of store 101 by link as a signed-in shopper and checks both of its tabs.
 * The products tab should list the one product that the flyer's page areas name. The coupons tab
 * should list one coupon, whose call-to-action turns from available to clipped once tapped.
 */
package com.caltano.platform.flyers

import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithText
import backend.BackendServer
import com.caltano.platform.feature.products.SignedInShopper
import org.junit.AfterClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A weekly flyer's products and coupons tabs (`shopapp://stores/{storeId}/weekly-flyers/{flyerId}`). */
@RunWith(RobolectricTestRunner::class)
class FlyerItemsJobsTest : SignedInShopper() {
    override val backend get() = Companion.backend
    /**
     * Makes the shared setup sign in with the shopper's own sign-in rather than anonymously.
     */
    override val signedIn = true

    // The tabs list the products and coupons that the flyer's page areas name; a coupon clipped
    // there reads clipped.
    @Test
    @Config(qualifiers = "w360dp-h1400dp")
    fun theFlyersTabsListItsProductsAndCoupons() {
        launch().use {
            // Store 101 is the home store that the shared setup puts on the new account.
            openLink("shopapp://stores/101/weekly-flyers/f1")
            // waitFor lets the count appear whenever the flyer's items have loaded, instead of
            // after a fixed wait.
            waitFor(hasText("Products list: 1"))
            compose.onNodeWithText("Products list: 1").assertExists()
            compose.onNodeWithText("House Brand - Oat Cereal 12 oz").assertExists()
            compose.onNodeWithText("Paginated flyer details tab coupons").tap()
            waitFor(hasText("Coupon cta available"))
            compose.onNodeWithText("All coupons grid headline with count: 1").assertExists()
            compose.onNodeWithText("Save \$0.50 on Whole Milk").assertExists()
            // Tapping the available call-to-action clips the coupon, and the wait below lets the
            // clipped label appear.
            compose.onNodeWithText("Coupon cta available").tap()
            waitFor(hasText("Coupon cta clipped"))
            compose.onNodeWithText("Coupon cta clipped").assertExists()
        }
    }

    companion object {
        private val backend by lazy { BackendServer().start() }

        @AfterClass
        @JvmStatic
        fun stopTheBackend() = backend.stop()
    }
}
