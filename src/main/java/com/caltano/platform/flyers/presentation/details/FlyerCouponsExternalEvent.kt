/*
 * Defines the coupon-screen user actions that are passed outward as ExternalEvent values. The
 * hierarchy is sealed, so a receiver's when expression can cover every case without an else
 * branch.
 */
package com.caltano.platform.flyers.presentation.details

import com.caltano.platform.framework.mvi.ExternalEvent
import com.caltano.platform.ui.componentCore.AdActionType

public sealed class FlyerCouponsExternalEvent : ExternalEvent {

    public data object DidClickSignIn : FlyerCouponsExternalEvent()

    public data object DidClickSignUp : FlyerCouponsExternalEvent()

    /**
     * Carries the tapped ad's name, target and AdActionType for the receiver to act on.
     */
    public data class DidClickAd(
        val adActionName: String,
        val adActionTarget: String,
        val adActionType: AdActionType,
    ) : FlyerCouponsExternalEvent()

    public data class DidPressCoupon(val couponId: String) : FlyerCouponsExternalEvent()
}
