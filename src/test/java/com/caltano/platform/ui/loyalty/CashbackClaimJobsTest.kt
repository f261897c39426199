package com.caltano.platform.ui.loyalty

import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import com.caltano.platform.framework.config.AppConfigurationProvider
import com.caltano.platform.framework.config.AppConfigurationProviderImpl
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CashbackClaimJobsTest : LoyaltyApp() {

    // The balance's second version, with its recent activity, and claims filed on their own screen.
    @Before
    fun configureCashbackActivity() {
        (GlobalContext.get().get<AppConfigurationProvider>() as AppConfigurationProviderImpl).overrideValues.apply {
            put("rebates_cashback_balance_v2", true)
            put("rebates_use_file_a_claim_screen", true)
        }
    }

    // The wallet's cash-back row opens the balance with its recent activity; the approved receipt
    // opens its details with the cash back that it issued, and back leads to the wallet again; the
    // details' offer row opens the receipt's rebate.
    @Test
    fun aTransactionOfTheRecentActivityShowsItsDetails() {
        launch().use {
            signIn()
            compose.onNodeWithText("Wallet").tap()
            compose.onNodeWithText("Wallet cash back row").tap()
            compose.onNodeWithText("Cashback balance recent activity", ignoreCase = true).assertExists()
            compose.onNodeWithText("Rebate award status rejected").assertExists()
            compose.onNodeWithText("Whole Milk 1 gal").tap()
            waitFor("Transaction details approved cashback issued")
            compose.onNode(hasTestTag("SwiftlyRowSwiftlyTextDescription") and hasText("\$5.00"), useUnmergedTree = true).assertExists()
            compose.onNodeWithText("Transaction details approved info generic").assertExists()
            it.onActivity { activity -> activity.onBackPressedDispatcher.onBackPressed() }
            waitFor("Rebate award status rejected")
            it.onActivity { activity -> activity.onBackPressedDispatcher.onBackPressed() }
            waitFor("Wallet cash back row")
            compose.onNodeWithText("Wallet cash back row").tap()
            compose.onNodeWithText("Whole Milk 1 gal").tap()
            waitFor("Transaction details offer")
            compose.onNodeWithText("Transaction details offer").tap()
            waitFor("Rebate available redemptions: 1")
            compose.onNodeWithText("Save \$0.50 on Whole Milk").assertExists()
        }
    }

    // The rejected receipt (its offer wasn't clipped) takes a claim: the claim form holds the
    // shopper's e-mail and the receipt's offer; once filed, the details show the claim filed.
    @Test
    fun aClaimFiledForARejectedReceiptShowsInItsDetails() {
        launch().use {
            signIn(email = "ada@example.com")
            compose.onNodeWithText("Wallet").tap()
            compose.onNodeWithText("Wallet cash back row").tap()
            compose.onNodeWithText("Oat Cereal 12 oz").tap()
            waitFor("Transaction details rejected offer not clipped")
            compose.onNodeWithText("Transaction details rejected file claim").tap()
            compose.onNodeWithText("Transaction details add claim confirmation dialog action").tap()
            waitFor("Save \$1.00 on Oat Cereal")
            compose.onNode(hasText("ada@example.com")).assertExists()
            compose.onNodeWithText("File claim submit").tap()
            compose.onNodeWithText("File claim dialog positive").tap()
            waitFor("File claim success")
            compose.onNode(hasText("File claim success") and hasClickAction()).tap()
            waitFor("Transaction details file claim already filed")
        }
    }

    // Without an e-mail on the account no claim can be filed: the submit button stays inactive.
    @Test
    fun aClaimNeedsTheShoppersEmail() {
        launch().use {
            signIn()
            compose.onNodeWithText("Wallet").tap()
            compose.onNodeWithText("Wallet cash back row").tap()
            compose.onNodeWithText("Oat Cereal 12 oz").tap()
            waitFor("Transaction details rejected file claim")
            compose.onNodeWithText("Transaction details rejected file claim").tap()
            compose.onNodeWithText("Transaction details add claim confirmation dialog action").tap()
            waitFor("Save \$1.00 on Oat Cereal")
            compose.onNodeWithText("File claim submit").assertIsNotEnabled()
        }
    }

    /** Lets the app run until [text] shows: a backend reply comes back on a background dispatcher. */
    private fun waitFor(text: String) {
        repeat(20) {
            if (compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()) return
            runTheApp(1)
        }
        compose.onNodeWithText(text).assertExists()
    }
}
