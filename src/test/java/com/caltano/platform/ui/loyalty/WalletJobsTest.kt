package com.caltano.platform.ui.loyalty

import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import com.caltano.platform.app.RunningApp
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WalletJobsTest : RunningApp() {

    // An anonymous shopper's Wallet tab explains the wallet and offers to sign up or sign in.
    @Test
    fun theWalletTabShowsTheWallet() {
        launch().use {
            compose.onNodeWithText("Wallet").tap()
            compose.onNodeWithTag("WalletExplainerBannerImage").assertExists()
            compose.onNodeWithText("Wallet anonymous signin").assertExists()
        }
    }
}
