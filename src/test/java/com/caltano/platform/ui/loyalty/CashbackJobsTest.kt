package com.caltano.platform.ui.loyalty

import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performTextInput
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CashbackJobsTest : LoyaltyApp() {

    // The wallet's cash-back row opens the balance that the stand-in's approved receipt earned;
    // cashing out asks for a PayPal e-mail first, and once one is saved the cash-out pays the
    // whole balance to it, and the wallet then shows none left.
    @Test
    fun cashingOutPaysTheBalanceToTheSavedPaypalEmail() {
        launch().use {
            signIn()
            compose.onNodeWithText("Wallet").tap()
            compose.onNode(hasTestTag("SwiftlyRowSwiftlyTextDescription") and hasText("\$5.00"), useUnmergedTree = true).assertExists()
            compose.onNodeWithText("Wallet cash back row").tap()
            compose.onNode(hasTestTag("CashbackBalanceAmount") and hasText("\$5.00")).assertExists()
            compose.onNodeWithText("Cashback add paypal account alert").assertExists()
            compose.onNodeWithText("Cashback balance cashout").tap()
            compose.onNodeWithText("Cashback add paypal account dialog add").tap()
            compose.onNodeWithTag("SwiftlyTextInputEmail").performTextInput("ada@example.com")
            runTheApp(1)
            // The success toast shows for 4 s of the view model's own clock (real time, which a
            // loaded machine spends faster than the test's steps), then closes the screen itself.
            compose.onNodeWithText("Cashback email save").tap(seconds = 0)
            waitFor(hasText("Cashback email update email success"))
            compose.onNodeWithText("Cashback email update email success").assertExists()
            waitFor(hasText("Cashback balance cashout"), seconds = 60)
            runTheApp(1)
            compose.onNodeWithText("Cashback add paypal account alert").assertDoesNotExist()
            compose.onNodeWithText("Cashback balance cashout").tap()
            compose.onNodeWithText("Cashback balance cashout success empty state: ada@example.com").assertExists()
            // The success screen's "find more deals" opens the coupons to browse.
            compose.onNodeWithText("Cashback balance cashout success").tap()
            compose.onNodeWithText("All coupons grid headline with count", substring = true).assertExists()
        }
    }

    // An e-mail that isn't one shows the input's error, and the save button stays inactive.
    @Test
    fun anInvalidPaypalEmailShowsItsError() {
        launch().use {
            signIn()
            compose.onNodeWithText("Wallet").tap()
            compose.onNodeWithText("Wallet cash back row").tap()
            compose.onNodeWithText("Cashback add paypal account alert").tap()
            compose.onNodeWithTag("SwiftlyTextInputEmail").performTextInput("ada@")
            runTheApp(1)
            compose.onNodeWithText("Cashback email email input error").assertExists()
        }
    }
}
