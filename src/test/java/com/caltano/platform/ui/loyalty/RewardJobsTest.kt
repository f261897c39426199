package com.caltano.platform.ui.loyalty

import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onAllNodesWithTag
import androidx.compose.ui.test.onNodeWithText
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RewardJobsTest : LoyaltyApp() {

    // A reward in the wallet's carousel is activated after a confirmation: its points are spent
    // (250 less 100) and it counts among the added rewards; the rewards list then shows the
    // balance left.
    @Test
    fun activatingARewardSpendsItsPoints() {
        launch().use {
            signIn()
            compose.onNodeWithText("Wallet").tap()
            compose.onNode(hasTestTag("CardPointsValue") and hasText("250")).assertExists()
            compose.onNodeWithText("Reward cta available: 100").tap()
            compose.onNodeWithText("Reward activation confirmation activate").tap()
            compose.onNodeWithText("Reward cta added").assertExists()
            compose.onNode(hasTestTag("CardPointsValue") and hasText("150")).assertExists()
            compose.onAllNodesWithTag("HeadlineTapArea")[0].tap()
            compose.onNodeWithText("Rewards navigation").assertExists()
            compose.onNodeWithText("Redeem 300 points for \$5 Off Your Order").assertExists()
            compose.onNode(hasText("150")).assertExists()
        }
    }

    // A reward's details show the stand-in's reward; with no store chosen, the code asks for one
    // before the reward can be activated there.
    @Test
    fun rewardDetailsAskForAStoreBeforeActivating() {
        launch().use {
            signIn()
            compose.onNodeWithText("Wallet").tap()
            compose.onAllNodesWithTag("HeadlineTapArea")[0].tap()
            compose.onNodeWithText("Redeem 300 points for \$5 Off Your Order").tap()
            compose.onNodeWithText("Reward details topbar").assertExists()
            compose.onNodeWithText("\$5 Off Your Order").assertExists()
            compose.onNodeWithText("Reward details activation unavailable select a store alert").assertExists()
        }
    }

    // The added rewards list shows a reward once it is activated.
    @Test
    fun anActivatedRewardShowsAmongTheAddedRewards() {
        launch().use {
            signIn()
            compose.onNodeWithText("Wallet").tap()
            compose.onNodeWithText("Reward cta available: 100").tap()
            compose.onNodeWithText("Reward activation confirmation activate").tap()
            compose.onNodeWithText("Wallet menu added rewards").tap()
            compose.onNodeWithText("Added rewards navigation").assertExists()
            compose.onNodeWithText("100 pts").assertExists()
            compose.onNodeWithText("300 pts").assertDoesNotExist()
        }
    }
}
