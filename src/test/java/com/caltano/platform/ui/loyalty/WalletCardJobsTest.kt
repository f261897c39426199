package com.caltano.platform.ui.loyalty

import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WalletCardJobsTest : LoyaltyApp() {

    // The member card link opens the wallet with the shopper's card (name, points) and its
    // barcode; expanding the barcode shows it full size with the shopper's loyalty id.
    @Test
    fun theMemberCardLinkShowsTheCardAndItsBarcode() {
        launch().use {
            signIn()
            openLink("shopapp://wallet/card")
            compose.onNodeWithText("Loyalty card greeting with username: Ada").assertExists()
            compose.onNode(hasTestTag("CardPointsValue") and hasText("250"), useUnmergedTree = true).assertExists()
            compose.onNodeWithTag("BarcodeSwiftlyButton").tap()
            compose.onNode(hasTestTag("SwiftlyBottomSheetBarcodeText") and hasText("40001234567"), useUnmergedTree = true).assertExists()
        }
    }

    // The wallet's help icon explains the rewards program.
    @Test
    fun theWalletsHelpOpensAboutRewards() {
        launch().use {
            signIn()
            compose.onNodeWithText("Wallet").tap()
            compose.onNodeWithContentDescription("Help").tap()
            compose.onNodeWithText("Wallet about").assertExists()
            compose.onNode(hasTestTag("SwiftlyNarrativeTitle") and hasText("Wallet explainer narrative 1"), useUnmergedTree = true).assertExists()
        }
    }
}
