package com.caltano.platform.ui.deals

import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import com.caltano.platform.framework.config.AppConfigurationProvider
import com.caltano.platform.framework.config.AppConfigurationProviderImpl
import com.caltano.platform.ui.loyalty.LoyaltyApp
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DealsJobsTest : LoyaltyApp() {

    // A tenant that shows deals in its bottom tabs, as the remote configuration names them.
    @Before
    fun showTheDealsTab() {
        val config = GlobalContext.get().get<AppConfigurationProvider>() as AppConfigurationProviderImpl
        config.overrideValues["navigation_bottom_tab_navigation_contexts"] = listOf(
            "HomeNavigationContext", "HomeDealsNavigationContext", "WalletNavigationContext", "AccountSettingsNavigationContext",
        )
    }

    @Test
    fun theDealsTabShowsTheDealsHome() {
        launch().use {
            signIn()
            compose.onNodeWithText("Deals").tap()
            compose.onAllNodesWithText("Deals list")[0].assertExists()
            compose.onAllNodesWithText("Save \$0.50 on Whole Milk")[0].assertExists()
        }
    }

    // A deal of the list opens its details: the stand-in's deal, its brand and its terms.
    @Test
    fun aTappedDealShowsItsDetails() {
        launch().use {
            signIn()
            compose.onNodeWithText("Deals").tap()
            compose.onAllNodesWithText("Save \$2.00 on Coffee Beans")[0].tap()
            compose.onNodeWithText("Deals details").assertExists()
            compose.onNodeWithText("Cpg offer details nav").assertExists()
            compose.onNodeWithText("Save \$2.00 on Coffee Beans").assertExists()
            compose.onNodeWithText("Save \$0.50 on Whole Milk").assertDoesNotExist()
            compose.onNodeWithText("Deals terms and conditions").assertExists()
        }
    }
}
