/*
 * Searches the home page's search bar for milk and checks the count, the product and its coupon in
 * the results. The single test uses the class's lazily started BackendServer, which is stopped
 * after the class.
 */
package com.caltano.platform.feature.products

import androidx.compose.ui.test.onNodeWithText
import backend.BackendServer
import org.junit.AfterClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Product search from the home page's search bar. */
@RunWith(RobolectricTestRunner::class)
class ProductSearchJobsTest : SignedInShopper() {
    override val backend get() = Companion.backend

    @Test
    fun aSearchFromTheHomeSearchBarListsTheStandInsMilkAndItsCoupon() {
        launch().use {
            searchProducts("milk")
            // Exactly one product matches "milk".
            compose.onNodeWithText("Search results products: 1").assertExists()
            compose.onNodeWithText("House Brand - Whole Milk 1 gal").assertExists()
            // The coupon for the found product is listed in the same results.
            compose.onNodeWithText("Save \$0.50 on Whole Milk").assertExists()
        }
    }

    companion object {
        private val backend by lazy { BackendServer().start() }

        @AfterClass
        @JvmStatic
        fun stopTheBackend() = backend.stop()
    }
}
