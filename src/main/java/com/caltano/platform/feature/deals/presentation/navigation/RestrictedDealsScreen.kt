/*
 * Defines the restricted deals screens. Every subclass reports ScreenName.DealsHome through the
 * one shared getter.
 */
package com.caltano.platform.feature.deals.presentation.navigation

import com.caltano.platform.framework.log.ScreenName
import com.caltano.platform.framework.ui.navigation.NavigationScreen

sealed class RestrictedDealsScreen : NavigationScreen {
    override val screenName: ScreenName
        get() = ScreenName.DealsHome

    /**
     * Carries the flag from RestrictedDealsStart so the list screen knows whether to show success.
     */
    data class DealsList(val shouldShowEAIVSuccess: Boolean) : RestrictedDealsScreen()

    data class DealDetails(
        val dealId: String,
        val upcs: List<String>,
    ) : RestrictedDealsScreen()
}
