package com.caltano.platform.feature.priretix

import androidx.compose.ui.test.assertTextContains
import androidx.compose.ui.test.assertTextEquals
import androidx.compose.ui.test.filterToOne
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onAllNodesWithTag
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performImeAction
import androidx.compose.ui.test.performTextInput
import org.junit.FixMethodOrder
import org.junit.Test
import org.junit.runners.MethodSorters
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The ways to shop from the start, where the retailer offers pick-up and delivery besides
 * in-store: a signed-in shopper picks up or shops in-store at a store near them, or has a typed
 * address delivered from the store nearest it (the address checked by the backend stand-in, its
 * suggestion taken, and kept among the saved addresses); the chosen way and store show on the home
 * page's store row. A cart's items are emptied, once the shopper confirms, as they pick another store.
 */
// The tests share their shopper (see StoreShopperApp), whose first address is typed in by the
// delivery test, which runs before the tests that read the add-address form's errors.
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
@RunWith(RobolectricTestRunner::class)
class FulfillmentJobsTest : StoreShopperApp() {
    // With a Cart tab, as the app's remote configuration may give it.
    override val overrides = super.overrides + ("ecomm_ways_to_shop" to "InStore,Pickup,Delivery") +
        ("navigation_bottom_tab_navigation_contexts" to listOf("HomeNavigationContext", "CartNavigationContext"))

    @Test
    fun aShopperPicksUpAtAStoreNearThem() {
        launch().use {
            signInWithPhone()
            compose.onNodeWithTag("SwiftlyPrireTix").tap()
            compose.onNodeWithText("Fulfillment selector pickup").tap()
            compose.onNodeWithText("Fulfillment selector location").tap()
            compose.onNodeWithText("Fulfillment selector location").tap()
            compose.onNodeWithText("Riverside Market").tap()
            compose.onNodeWithText("Fulfillment selector confirm").tap()
            compose.onNodeWithTag("SwiftlyPrireTix").assertTextContains("Fulfillment selector pickup | Riverside Market")
        }
    }

    @Test
    fun aShopperShopsInStoreAtAStoreNearThem() {
        launch().use {
            signInWithPhone()
            compose.onNodeWithTag("SwiftlyPrireTix").tap()
            compose.onNodeWithText("Fulfillment selector instore").tap()
            compose.onNodeWithText("Fulfillment selector location").tap()
            compose.onNodeWithText("Fulfillment selector location").tap()
            compose.onNodeWithText("Hillview Market").tap()
            compose.onNodeWithText("Fulfillment selector confirm").tap()
            compose.onNodeWithTag("SwiftlyPrireTix").assertTextContains("Fulfillment selector instore | Hillview Market")
        }
    }

    @Test
    fun aTypedAddressIsDeliveredFromTheStoreNearestIt() {
        launch().use {
            signInWithPhone()
            openDelivery()
            addAddress("Home", "1 Elm St", "Modsto", "CA", "95354")
            // The stand-in knows 95354 as Modesto's: its suggestion is taken.
            compose.onNodeWithText("Fulfillment selector delivery use this address").tap()
            compose.onNodeWithText("Fulfillment selector delivery your delivery address").assertExists()
            compose.onAllNodesWithTag("SwiftlyAddressItemRow")[0].assertTextContains("1 Elm St", substring = true)
            compose.onAllNodesWithTag("SwiftlyAddressItemRow")[0].assertTextContains("Modesto, CA 95354", substring = true)
            compose.onNodeWithText("Downtown Market").tap()
            compose.onNodeWithText("Fulfillment selector confirm").tap()
            // The home page comes back once the stand-in has the shopper's new store (slow under load).
            waitFor(hasTestTag("SwiftlyPrireTix"))
            compose.onNodeWithTag("SwiftlyPrireTix").assertTextContains("Fulfillment selector delivery | Downtown Market")
        }
    }

    @Test
    fun anAddressIsKeptAmongTheSavedAddresses() {
        launch().use {
            signInWithPhone()
            openDelivery()
            addAddress("Work", "2500 River Rd", "Modesto", "CA", "95351")
            // Saved from the delivery view (the shopper's first address), it opens them from its card.
            if (compose.onAllNodesWithText("Fulfillment selector delivery saved addresses").fetchSemanticsNodes().isEmpty()) {
                compose.onAllNodesWithTag("SwiftlyAddressItemRow")[0].tap()
            }
            compose.onNodeWithText("Fulfillment selector delivery saved addresses").assertExists()
            compose.onNodeWithText("Work").assertExists()
            compose.onNodeWithText("2500 River Rd", substring = true).assertExists()
            // One address is the shopper's: its row's radio button is checked.
            compose.onNodeWithContentDescription("RadioChecked", useUnmergedTree = true).assertExists()
        }
    }

    @Test
    fun anAddressMissingAFieldShowsTheRequiredFieldMessage() {
        launch().use {
            signInWithPhone()
            openDelivery()
            addAddress("Home", "1 Elm St", "", "CA", "95354")
            compose.onNodeWithText("Error field required").assertExists()
        }
    }

    @Test
    fun anAddressOfNoKnownPlaceShowsTheAddressNotFoundDialog() {
        launch().use {
            signInWithPhone()
            openDelivery()
            addAddress("Home", "1 Elm St", "Springfield", "CA", "90210")
            compose.onNodeWithTag("SwiftlyDialogTitle").assertTextContains("Fulfillment selector address not found")
        }
    }

    @Test
    fun theCartIsEmptiedWhenTheShopperPicksUpAtAnotherStore() {
        launch().use {
            signInWithPhone()
            compose.onNodeWithTag("SwiftlyPrireTix").tap()
            compose.onNodeWithText("Fulfillment selector pickup").tap()
            compose.onNodeWithText("Fulfillment selector location").tap()
            compose.onNodeWithText("Fulfillment selector location").tap()
            compose.onNodeWithText("Riverside Market").tap()
            compose.onNodeWithText("Fulfillment selector confirm").tap()
            compose.onNodeWithTag("SwiftlySearchBarDefault").tap()
            compose.onNodeWithTag("SwiftlySearchBarTopBar").performTextInput("milk")
            compose.onNodeWithTag("SwiftlySearchBarTopBar").performImeAction()
            runTheApp(3)
            compose.onNodeWithText("Cart add to").tap()
            compose.onNodeWithTag("SwiftlyPrireTix").tap()
            compose.onNodeWithText("Fulfillment selector pickup").tap()
            // Another store from the pick-up view's list of stores near the shopper's own.
            compose.onNodeWithText("Downtown Market").tap()
            compose.onNodeWithText("Fulfillment selector confirm").tap()
            compose.onNodeWithText("Cart empty your cart dialog action").tap()
            compose.onAllNodesWithTag("BottomNavigationItem").filterToOne(hasText("Cart")).tap()
            compose.onNodeWithTag("SwiftlyEmptyStateTitle").assertTextEquals("Cart empty")
        }
    }

    private fun openDelivery() {
        compose.onNodeWithTag("SwiftlyPrireTix").tap()
        compose.onNodeWithText("Fulfillment selector delivery").tap()
        // The delivery address's stores are found for its ZIP code, which the device's geocoder
        // places at Downtown Market.
        placeTheGeocoder(37.6391, -120.9969)
    }

    /**
     * The add-address form, filled in field by field (alias, street, city, state, ZIP), then saved.
     * It opens from the delivery view while the shopper has no address, else from their saved
     * addresses (their delivery address's card, then the top bar's plus).
     */
    private fun addAddress(vararg fields: String) {
        val addButtons = compose.onAllNodesWithText("Fulfillment selector delivery add delivery address")
        if (addButtons.fetchSemanticsNodes().isNotEmpty()) {
            addButtons[addButtons.fetchSemanticsNodes().size - 1].tap()
        } else {
            compose.onAllNodesWithTag("SwiftlyAddressItemRow")[0].tap()
            compose.onNodeWithContentDescription("Plus").tap()
        }
        fields.forEachIndexed { index, text ->
            if (text.isNotEmpty()) compose.onNodeWithTag("SwiftlyTextInputDeliveryAddress_Index$index").performTextInput(text)
        }
        runTheApp(1)
        compose.onNodeWithText("Fulfillment selector save").tap()
    }
}
