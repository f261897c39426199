package com.caltano.platform.ui.loyalty

import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performTextInput
import com.caltano.platform.feature.identity.NewInstall
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PaypalAfterPhoneSignInJobsTest : NewInstall() {

    // A shopper who typed their phone sign-in leaves the window focused, and a screen that opens
    // then takes focus into its first field: the PayPal e-mail, which asks the autofill for itself
    // as it takes it. The form opens, and the cash-out pays the $5.00 to the e-mail saved there.
    @Test
    fun thePaypalEmailFormOpensAfterAPhoneSignIn() {
        launch().use {
            sendTheCode("2095550150")
            submitTheCode("2095550150")
            completeTheAccount("Ada", "Lovelace")
            compose.onNodeWithText("Wallet").tap()
            compose.onNodeWithText("Wallet cash back row").tap()
            compose.onNode(hasTestTag("CashbackBalanceAmount") and hasText("\$5.00")).assertExists()
            compose.onNodeWithText("Cashback balance cashout").tap()
            compose.onNodeWithText("Cashback add paypal account dialog add").tap()
            compose.onNodeWithTag("SwiftlyTextInputEmail").performTextInput("ada@example.com")
            runTheApp(1)
            compose.onNodeWithText("Cashback email save").tap()
            // The saved e-mail's toast closes the form itself, 4 s later on the view model's own
            // clock (real time, which a loaded machine spends faster than the test's steps).
            waitFor(hasText("Cashback balance cashout"), seconds = 60)
            compose.onNodeWithText("Cashback balance cashout").tap()
            compose.onNodeWithText("Cashback balance cashout success empty state: ada@example.com").assertExists()
        }
    }
}
