package com.caltano.platform.ui.loyalty

import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import com.caltano.platform.domain.loyalty.rebates.DefaultRebatesInteractor
import com.caltano.platform.domain.loyalty.wallet.DefaultWalletInteractor
import com.caltano.platform.framework.config.AppConfigurationProvider
import com.caltano.platform.framework.config.AppConfigurationProviderImpl
import com.caltano.platform.framework.errors.Error
import com.caltano.platform.framework.outcome.Outcome
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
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

    // The wallet's info keeps its clipped cash-back count as the rebates' count: with one coupon
    // and no cash back clipped, the count read after it is none.
    @Test
    fun theWalletInfoKeepsTheClippedCashBackCount() {
        launch().use {
            signIn()
            compose.onNodeWithText("Valrovan destination coupons").tap()
            compose.onAllNodesWithText("Pantry")[0].tap()
            compose.onAllNodesWithText("Coupon cta available")[0].tap()
            val koin = GlobalContext.get()
            var count: Outcome<Int, Error>? = null
            CoroutineScope(Dispatchers.IO).launch {
                koin.get<DefaultWalletInteractor>().getWalletInfo(false)
                count = koin.get<DefaultRebatesInteractor>().getClippedRebatesCount(false)
            }
            runTheApp(2)
            assertEquals(Outcome.Success(0), count)
        }
    }

    // The coupon categories fetch every cash-back offer, clipped or not: the wallet (v2) still
    // counts only the clipped ones, so with none clipped it shows none when the shopper is back.
    @Test
    fun theCouponCategoriesLeaveTheWalletsClippedCashBackCount() {
        (GlobalContext.get().get<AppConfigurationProvider>() as AppConfigurationProviderImpl).overrideValues["ff_walletv2_enabled"] = true
        launch().use {
            signIn()
            compose.onNodeWithText("Wallet").tap()
            waitFor(hasText("clippedRebatesCount = 0", substring = true))
            compose.onNodeWithText("Home").tap()
            compose.onNodeWithText("Valrovan destination coupons").tap()
            compose.onAllNodesWithText("Pantry")[0].assertExists()
            compose.onNodeWithText("Wallet").tap(1)
            waitFor(hasText("clippedRebatesCount =", substring = true))
            compose.onNode(hasText("clippedRebatesCount = 0", substring = true)).assertExists()
        }
    }
}
