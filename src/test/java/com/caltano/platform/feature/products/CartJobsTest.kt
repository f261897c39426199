/*
 * Runs two cart tests for a signed-in delivery shopper who shops online, against one BackendServer
 * shared by the whole class. The app's state carries over from one test to the next, so the second
 * test starts from the list's search instead of the home page's. Totals are checked in the Cart
 * tab after each change.
 */
package com.caltano.platform.feature.products

import androidx.compose.ui.test.assertTextEquals
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performTextInput
import backend.BackendServer
import org.junit.AfterClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The cart: a product added from its card in the search's results, its quantity and removal in the Cart tab. */
@RunWith(RobolectricTestRunner::class)
class CartJobsTest : SignedInShopper() {
    /**
     * The getter returns the companion's lazy server, so both tests reach the same one. It is
     * started on first read and stopped after the class.
     */
    override val backend get() = Companion.backend
    override val signedIn = true
    override val waysToShop = "DELIVERY"
    override val shopsOnline = true

    @Test
    fun aProductAddedFromItsCardShowsInTheCart() {
        launch().use {
            searchProducts("milk")
            compose.onNodeWithText("Cart add to").tap()
            openTheCart()
            compose.onNodeWithText("Whole Milk 1 gal").assertExists()
            // One gallon of milk at $4.49.
            compose.onNodeWithTag("SwiftlyTotalCost").assertTextEquals("\$4.49")
        }
    }

    @Test
    fun aCartLineGrowsWithItsStepperAndLeavesWhenDeleted() {
        launch().use {
            // From the list's search, as the home page's search flow stays open after the test before.
            openTheListSearch()
            compose.onNodeWithTag("SwiftlySearchBarTopBar").performTextInput("coffee")
            // Gives the list search two seconds of app time to offer its "search for" entry before
            // it is tapped.
            runTheApp(2)
            compose.onNodeWithText("Shopping list search for: coffee").tap()
            compose.onNodeWithText("Cart add to").tap()
            openTheCart()
            // useUnmergedTree is needed because the plus button's tag is not exposed in the merged
            // tree.
            compose.onNodeWithTag("SwiftlyStepperPlus", useUnmergedTree = true).tap()
            compose.onNodeWithText("2 ea").assertExists()
            // Two at $9.99 each gives $19.98, so the stepper's change reaches the total as well as
            // the quantity.
            compose.onNodeWithTag("SwiftlyTotalCost").assertTextEquals("\$19.98")
            compose.onAllNodesWithContentDescription("Delete")[0].tap()
            // Deleting the only line leaves the cart's empty state.
            compose.onNodeWithTag("SwiftlyEmptyStateTitle").assertTextEquals("Cart empty")
        }
    }

    companion object {
        private val backend by lazy { BackendServer().start() }

        @AfterClass
        @JvmStatic
        fun stopTheBackend() = backend.stop()
    }
}
