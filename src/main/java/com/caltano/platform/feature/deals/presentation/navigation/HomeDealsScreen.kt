/*
 * Defines the home deals screens. Both report ScreenName.DealsHome, and DealsHome is reached
 * through one shared companion instance.
 */
package com.caltano.platform.feature.deals.presentation.navigation

import com.caltano.platform.framework.log.ScreenName
import com.caltano.platform.framework.ui.navigation.NavigationScreen

sealed class HomeDealsScreen(override val screenName: ScreenName) : NavigationScreen {

    class DealsHome(name: ScreenName) : HomeDealsScreen(name) {
        companion object {
            val dealsHome =
                DealsHome(name = ScreenName.DealsHome)
        }
    }

    /**
     * Also reports ScreenName.DealsHome, so the details screen and the list share one screen name.
     */
    data class DealDetailsHome(
        val dealId: String,
        val upcs: List<String>,
    ) : HomeDealsScreen(ScreenName.DealsHome)
}
