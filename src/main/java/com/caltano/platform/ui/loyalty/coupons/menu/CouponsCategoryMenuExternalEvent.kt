/*
 * Events the category menu emits outward as ExternalEvent, one per user action; the ad event
 * carries the ad's name, target and type for the receiver to act on.
 */
package com.caltano.platform.ui.loyalty.coupons.menu

import com.caltano.platform.framework.mvi.ExternalEvent
import com.caltano.platform.ui.componentCore.AdActionType

sealed class CouponsCategoryMenuExternalEvent : ExternalEvent {
    data class DidClickCouponCategory(val categoryId: String) : CouponsCategoryMenuExternalEvent()
    data class DidSelectAd(
        val adActionName: String,
        val adActionTarget: String,
        val adActionType: AdActionType
    ) : CouponsCategoryMenuExternalEvent()

    data object DidClickSearch : CouponsCategoryMenuExternalEvent()
    data object DidGoToStoreLocator : CouponsCategoryMenuExternalEvent()
    data object DidClickMyClippedCoupons : CouponsCategoryMenuExternalEvent()
}
