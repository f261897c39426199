/*
 * Closed set of flyers destinations, each fixing its logged screen name through the sealed base
 * constructor.
 */
package com.caltano.platform.flyers.presentation.navigation

import com.caltano.platform.framework.log.ScreenName
import com.caltano.platform.framework.ui.navigation.NavigationScreen

internal sealed class FlyersScreen(final override val screenName: ScreenName) : NavigationScreen {
    data class FlyersList(
        val storeId: String?,
        val previewToken: String?,
        val backButtonEnabled: Boolean
    ) : FlyersScreen(ScreenName.FlyerList)

    /**
     * Unlike the list, a flyer detail needs both its flyer and store ids.
     */
    data class SwiftlyFlyerScreen(
        val flyerId: String,
        val storeId: String
    ) : FlyersScreen(ScreenName.FlyerDetail)
}
