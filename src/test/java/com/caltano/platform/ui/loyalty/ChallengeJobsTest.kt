package com.caltano.platform.ui.loyalty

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
class ChallengeJobsTest : LoyaltyApp() {

    // The shipped configuration has challenges off; the app's own override turns them on.
    @Before
    fun enableChallenges() {
        (GlobalContext.get().get<AppConfigurationProvider>() as AppConfigurationProviderImpl).overrideValues["challenges_enabled"] = true
    }

    // The wallet lists the stand-in's challenges; one activated there reads as active in its
    // details.
    @Test
    fun anActivatedChallengeReadsActiveInItsDetails() {
        launch().use {
            signIn()
            compose.onNodeWithText("Wallet").tap()
            compose.onNodeWithText("Try a new coffee").assertExists()
            compose.onAllNodesWithText("Challenges activate")[0].tap()
            compose.onNodeWithText("Buy 3 breakfast items").tap()
            compose.onNodeWithText("Challenge details nav").assertExists()
            compose.onNodeWithText("Earn 50 points").assertExists()
            compose.onNodeWithText("Challenges tag active").assertExists()
        }
    }
}
