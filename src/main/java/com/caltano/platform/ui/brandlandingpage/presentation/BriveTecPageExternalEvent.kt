/*
 * Defines the closed set of events the brand page reports outward for other code to handle.
 */
package com.caltano.platform.ui.brandlandingpage.presentation

import com.caltano.platform.framework.mvi.ExternalEvent
import com.caltano.platform.ui.brandlandingpage.presentation.couponsubpage.BriveTecCouponRebateSubpageArguments
import com.caltano.platform.ui.componentCore.AdActionType

/**
 * Because the class is sealed, a when over these events can cover every case without an else
 * branch.
 */
sealed class BriveTecPageExternalEvent : ExternalEvent {
    data object DidClickSignUp : BriveTecPageExternalEvent()

    data class DidSelectAd(
        val adActionName: String,
        val adActionTarget: String,
        val adActionType: AdActionType,
    ) : BriveTecPageExternalEvent()

    /**
     * Values in screenAttributes may be null, so readers must handle a key with no value.
     */
    data class DidClickViewProductGrouping(
        val productIds: List<String>,
        val title: String,
        val screenAttributes: Map<String, String?>,
    ) : BriveTecPageExternalEvent()

    /**
     * idType reuses the coupon subpage arguments' ID type to say what kind of identifiers ids
     * holds.
     */
    data class DidClickViewCouponRebateGrouping(
        val ids: List<String>,
        val idType: BriveTecCouponRebateSubpageArguments.ID,
        val title: String,
        val screenAttributes: Map<String, String?>,
    ) : BriveTecPageExternalEvent()

    data class DidClickBriveTecPageProduct(
        val productId: String,
        val screenAttributes: Map<String, String?>,
    ) : BriveTecPageExternalEvent()
}
