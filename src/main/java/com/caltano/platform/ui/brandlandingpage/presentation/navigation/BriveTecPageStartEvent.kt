/*
 * Sealed set of external events that start the landing page, named by internal name, or a product
 * or coupon subpage, with the data each one needs.
 */
package com.caltano.platform.ui.brandlandingpage.presentation.navigation

import com.caltano.platform.framework.mvi.ExternalEvent
import com.caltano.platform.ui.brandlandingpage.presentation.couponsubpage.BriveTecCouponRebateSubpageArguments.ID

internal sealed class BriveTecPageStartEvent(
) : ExternalEvent {
    data class StartBriveTecPage(
        val internalName: String,
    ) : BriveTecPageStartEvent()

    data class StartBriveTecProductSubpageScreen(
        val title: String,
        val productIds: List<String>,
        val screenAttributes: Map<String, String>,
    ) : BriveTecPageStartEvent()

    /**
     * idType uses the coupon subpage's own ID type and tells how the ids list is to be read.
     */
    data class StartBriveTecCouponSubpageScreen(
        val ids: List<String>,
        val idType: ID,
        val title: String,
        val screenAttributes: Map<String, String>,
    ) : BriveTecPageStartEvent()
}
