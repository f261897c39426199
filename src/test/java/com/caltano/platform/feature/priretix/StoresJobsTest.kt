package com.caltano.platform.feature.priretix

import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.assertTextContains
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithTag
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performImeAction
import androidx.compose.ui.test.performTextInput
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The store jobs from the start, for a shopper signed in with their phone: the home page's store
 * row opens the fulfillment selector, whose in-store store search lists the backend stand-in's
 * stores nearest the device's place or the place a typed text names; a store's details, the store
 * locator map, and the chosen store shown on the home page's row.
 */
@RunWith(RobolectricTestRunner::class)
class StoresJobsTest : StoreShopperApp() {

    @Test
    fun theStoresNearestTheShopperAreListedAndTheChosenOneShowsOnTheHomePage() {
        launch().use {
            signInWithPhone()
            openStoreSearch()
            compose.onNodeWithText("Fulfillment selector location").tap()
            storeAt(0).assertTextContains("Riverside Market", substring = true)
            storeAt(1).assertTextContains("Downtown Market", substring = true)
            storeAt(1).assertTextContains("2.4", substring = true)
            storeAt(2).assertTextContains("Hillview Market", substring = true)
            compose.onNodeWithText("Downtown Market").tap()
            compose.onNodeWithText("Fulfillment selector confirm").tap()
            compose.onNodeWithTag("SwiftlyPrireTix").assertTextContains("Downtown Market")
        }
    }

    @Test
    fun aTypedPlaceListsTheStoresNearestIt() {
        launch().use {
            signInWithPhone()
            openStoreSearch()
            placeTheGeocoder(38.58, -121.49)
            search("Sacramento")
            storeAt(0).assertTextContains("Hillview Market", substring = true)
            storeAt(2).assertTextContains("Riverside Market", substring = true)
        }
    }

    @Test
    fun aPlaceThatCantBeFoundShowsTheSearchsError() {
        launch().use {
            signInWithPhone()
            openStoreSearch()
            placeTheGeocoder(null, null)
            search("Atlantis")
            compose.onNodeWithText("Error").assertExists()
            compose.onAllNodesWithTag("SwiftlyAddressItemRow").assertCountEquals(0)
        }
    }

    @Test
    fun aStoresDetailsShowItsHoursAndMakeItTheShoppersStore() {
        launch().use {
            signInWithPhone()
            openStoreSearch()
            compose.onNodeWithText("Fulfillment selector location").tap()
            compose.onAllNodesWithContentDescription("Info")[2].tap()
            compose.onNodeWithTag("StoreDetailsName").assertTextContains("Hillview Market")
            compose.onNodeWithText("Store details screen timetable monday").assertExists()
            compose.onAllNodesWithText("7:00 AM - 10:00 PM")[0].assertExists()
            compose.onNodeWithTag("SwiftlyButtonSetMyStore").tap()
            compose.onNodeWithText("Store details screen button my store").assertExists()
        }
    }

    @Test
    fun theMapsPinsOpenAStoresCardThatMakesItTheShoppersStore() {
        launch().use {
            signInWithPhone()
            openStoreSearch()
            compose.onNodeWithText("Fulfillment selector location").tap()
            compose.onNodeWithTag("HeadlineTapArea").tap()
            compose.onAllNodesWithTag("StoreLocatorMapPin").assertCountEquals(3)
            compose.onAllNodesWithTag("StoreLocatorMapPin")[2].tap()
            compose.onNodeWithText("Hillview Market").assertExists()
            compose.onNodeWithText("Fulfillment selector confirm").tap()
            compose.onNodeWithTag("SwiftlyPrireTix").assertTextContains("Hillview Market")
        }
    }

    @Test
    fun theShopLinkOpensTheFulfillmentSelectorInStore() {
        launch().use {
            signInWithPhone()
            openLink("shopapp://shop")
            compose.onNodeWithText("Fulfillment selector location").assertExists()
        }
    }

    private fun storeAt(index: Int) = compose.onAllNodesWithTag("SwiftlyAddressItemRow")[index]

    /** The home page's store row, the in-store way to shop, and its location button: the store search. */
    private fun openStoreSearch() {
        compose.onNodeWithTag("SwiftlyPrireTix").tap()
        compose.onNodeWithText("Fulfillment selector instore").tap()
        compose.onNodeWithText("Fulfillment selector location").tap()
    }

    private fun search(text: String) {
        compose.onNodeWithTag("SwiftlySearchBarDefault").performTextInput(text)
        compose.onNodeWithTag("SwiftlySearchBarDefault").performImeAction()
        runTheApp(3)
    }
}
