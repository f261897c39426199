/*
 * Defines the destinations the landing page router pushes: the landing page and two subpages, each
 * with a default ScreenName.
 */
package com.caltano.platform.ui.brandlandingpage.presentation.navigation

import com.caltano.platform.framework.log.ScreenName
import com.caltano.platform.framework.ui.navigation.NavigationScreen
import com.caltano.platform.ui.brandlandingpage.presentation.couponsubpage.BriveTecCouponRebateSubpageArguments

internal sealed class BriveTecPageScreen : NavigationScreen {

    /**
     * Carries only internalName; the router also tracks this name as an attribute.
     */
    data class BriveTecPage(
        val internalName: String,
        override val screenName: ScreenName = ScreenName.BriveTecPage
    ) : BriveTecPageScreen()

    /**
     * screenName comes first but has a default, so callers pass the rest by name.
     */
    data class BriveTecProductSubpage(
        override val screenName: ScreenName = ScreenName.BriveTecProductSubpage,
        val productIds: List<String>,
        val title: String,
        val screenAttributes: Map<String, String>
    ) : BriveTecPageScreen()

    /**
     * Its default ScreenName is BriveTecCouponSubpage.
     */
    data class BriveTecCouponRebateSubpage(
        override val screenName: ScreenName = ScreenName.BriveTecCouponSubpage,
        val ids: List<String>,
        val idType: BriveTecCouponRebateSubpageArguments.ID,
        val title: String,
        val screenAttributes: Map<String, String>
    ) : BriveTecPageScreen()
}
