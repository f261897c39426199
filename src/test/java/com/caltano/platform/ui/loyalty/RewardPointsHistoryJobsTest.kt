/*
 * Runs the app with a signed-in shopper whose wallet menu lists points history, turned on by
 * remote configuration overrides set before each test. The test activates a reward from the
 * wallet, then reads the history's balance, its two rows and one row's details.
 */
package com.caltano.platform.ui.loyalty

import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithText
import com.caltano.platform.framework.config.AppConfigurationProvider
import com.caltano.platform.framework.config.AppConfigurationProviderImpl
import com.caltano.platform.framework.config.WalletBottomInternalNavigationEntry
import com.caltano.platform.framework.config.WalletBottomNavigationEntry
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RewardPointsHistoryJobsTest : LoyaltyApp() {

    // A banner whose remote configuration turns points history on and lists it in the wallet's menu.
    @Before
    fun configurePointsHistory() {
        (GlobalContext.get().get<AppConfigurationProvider>() as AppConfigurationProviderImpl).overrideValues.apply {
            // This @Before runs after the superclass's @Before methods, so Koin must already be
            // started here, since GlobalContext.get() throws when it is not.
            put("ff_points_history_enabled", true)
            // A one-entry list, so the wallet's menu shows the points-history entry.
            put("wallet_enabled_bottom_navigation_entries", listOf(WalletBottomNavigationEntry.InternalAppNavigation(WalletBottomInternalNavigationEntry.PointsHistory)))
        }
    }

    // The history lists the points a purchase earned and, once a reward is activated, the points
    // it spent, newest first, each with the balance it left; a row opens its details.
    @Test
    fun theHistoryShowsTheRewardsThatSpentPoints() {
        launch().use {
            signIn()
            compose.onNodeWithText("Wallet").tap()
            // Activating the 100-point reward is what adds the second, spending entry to the
            // history.
            compose.onNodeWithText("Reward cta available: 100").tap()
            compose.onNodeWithText("Reward activation confirmation activate").tap()
            compose.onNodeWithText("Wallet menu points history").tap()
            // 150 is the 250 that the purchase earned less the 100 that the reward cost.
            // useUnmergedTree reaches text that is merged into its row's semantics.
            compose.onNode(hasTestTag("RewardPointsHistoryBalanceText") and hasText("150"), useUnmergedTree = true).assertExists()
            compose.onNodeWithText("Points history activity instore purchase", useUnmergedTree = true).assertExists()
            compose.onNode(hasTestTag("SwiftlyRowPointsHistoryTextAmountChanged") and hasText("+250"), useUnmergedTree = true).assertExists()
            // Both changes show together: +250 from the purchase and -100 from the reward.
            compose.onNode(hasTestTag("SwiftlyRowPointsHistoryTextAmountChanged") and hasText("-100"), useUnmergedTree = true).assertExists()
            // The reward's row opens its details, which show its -100 change and the 150 balance
            // it left.
            compose.onNodeWithText("Points history activity reward purchased").tap()
            compose.onNode(hasTestTag("RewardPointsHistoryDetailsBalanceChange") and hasText("-100"), useUnmergedTree = true).assertExists()
            compose.onNode(hasTestTag("SwiftlyRowSwiftlyTextDescription") and hasText("150"), useUnmergedTree = true).assertExists()
        }
    }
}
