package com.caltano.platform.ui.deals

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
            printScreen()
        }
    }
}
