package com.caltano.platform.ui.deals

import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import com.caltano.platform.ui.loyalty.LoyaltyApp
import kotlinx.datetime.LocalDate
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DealsJobsTest : LoyaltyApp() {

    override val overrides = mapOf(theDealsTab)

    @Test
    fun theDealsTabShowsTheDealsHome() {
        launch().use {
            signIn()
            compose.onNodeWithText("Deals").tap()
            waitFor(hasText("Save \$0.50 on Whole Milk"))
            compose.onAllNodesWithText("Deals list")[0].assertExists()
            compose.onAllNodesWithText("Save \$0.50 on Whole Milk")[0].assertExists()
        }
    }

    // The deals home's store row sends a shopper without a home store to the store choice.
    @Test
    fun theDealsHomeStoreRowOpensTheStoreChoice() {
        launch().use {
            compose.onNodeWithText("Deals").tap()
            waitFor(hasText("Store locator select store"))
            compose.onNodeWithText("Store locator select store").tap()
            waitFor(hasText("Fulfillment selector"))
            compose.onNodeWithText("Fulfillment selector").assertExists()
            compose.onNodeWithText("Deals home restricted deals").assertDoesNotExist()
        }
    }

    // A deal of the list opens its details: the stand-in's deal, its brand and its terms.
    @Test
    fun aTappedDealShowsItsDetails() {
        launch().use {
            signIn()
            compose.onNodeWithText("Deals").tap()
            waitFor(hasText("Save \$2.00 on Coffee Beans"))
            compose.onAllNodesWithText("Save \$2.00 on Coffee Beans")[0].tap()
            waitFor(hasText("House Brand"))
            compose.onNodeWithText("Deals details").assertExists()
            compose.onNodeWithText("Cpg offer details nav").assertExists()
            compose.onNodeWithText("Save \$2.00 on Coffee Beans").assertExists()
            compose.onNodeWithText("Save \$0.50 on Whole Milk").assertDoesNotExist()
            compose.onNodeWithText("Deals terms and conditions").assertExists()
        }
    }

    // A shopper of 21 or over (the account gives no younger birth date) taps the restricted deals
    // tile: the age verification lets the shopper through to the restricted deals.
    @Test
    fun theRestrictedDealsTileLetsAShopperOf21OrOverThrough() {
        launch().use {
            signIn()
            tapTheRestrictedDealsTile()
            waitFor(hasText("Pantry"))
            compose.onNodeWithText("Deals home restricted deals").assertDoesNotExist()
            // The restricted deals: the deals' categories, and the deals, one of which opens.
            compose.onNodeWithText("All").assertExists()
            compose.onNodeWithText("Pantry").assertExists()
            compose.onNodeWithText("Dairy").assertExists()
            compose.onNodeWithText("Save \$2.00 on Coffee Beans").tap()
            waitFor(hasText("House Brand"))
            compose.onNodeWithText("Deals details").assertExists()
            compose.onNodeWithText("Save \$2.00 on Coffee Beans").assertExists()
        }
    }

    // A shopper under 21 (the account's birth date) finds no restricted deals tile on the deals
    // home, only its deals.
    @Test
    fun aShopperUnder21SeesNoRestrictedDealsTile() {
        launch().use {
            signIn()
            giveTheAccountTheBirthDate(LocalDate(2012, 1, 31))
            compose.onNodeWithText("Deals").tap()
            waitFor(hasText("Save \$0.50 on Whole Milk"))
            // The tile shows until the age check answers.
            repeat(20) { if (compose.onAllNodesWithText("Deals home restricted deals").fetchSemanticsNodes().isNotEmpty()) runTheApp(1) }
            compose.onNodeWithText("Deals home restricted deals").assertDoesNotExist()
        }
    }

    // A shopper without an account can't be told 21 or over: the restricted deals tile opens the
    // age verification landing, whose "not now" leads back to the deals home.
    @Test
    fun theAgeVerificationLandingOpensForAShopperWithoutAnAccount() {
        launch().use {
            tapTheRestrictedDealsTile()
            waitFor(hasText("Age verification landing"))
            compose.onNodeWithText("Age verification landing").assertExists()
            compose.onNodeWithText("Age verification not now").tap()
            compose.onNodeWithText("Age verification landing").assertDoesNotExist()
            compose.onNodeWithText("Deals home restricted deals").assertExists()
        }
    }

    // The landing's help carousel: "next" reaches its last page, a second "next" closes it, and
    // "skip" closes it at once; the landing shows again.
    @Test
    fun theLandingsHelpCarouselGoesToItsLastPageAndCloses() {
        launch().use {
            tapTheRestrictedDealsTile()
            waitFor(hasText("Age verification more info"))
            compose.onNodeWithText("Age verification more info").tap()
            compose.onNodeWithText("Age verification help deals").assertExists()
            compose.onNodeWithText("Age verification landing").assertDoesNotExist()
            compose.onNodeWithText("Age verification help next").tap()
            compose.onNodeWithText("Age verification help deals").assertExists()
            compose.onNodeWithText("Age verification help next").tap()
            compose.onNodeWithText("Age verification help deals").assertDoesNotExist()
            compose.onNodeWithText("Age verification landing").assertExists()
            compose.onNodeWithText("Age verification more info").tap()
            compose.onNodeWithText("Age verification help skip").tap()
            compose.onNodeWithText("Age verification landing").assertExists()
        }
    }
}
