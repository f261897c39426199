/*
 * Lists the events the coupon feature sends outward: sign-in and sign-up clicks, a tapped coupon
 * card by id, and a view-all request carrying coupon ids.
 */
package com.caltano.platform.flyers.presentation.coupon

import com.caltano.platform.framework.mvi.ExternalEvent

sealed class FlyerCouponExternalEvent : ExternalEvent {
    data object DidClickSignIn : FlyerCouponExternalEvent()
    data object DidClickSignUp : FlyerCouponExternalEvent()
    data class DidTapCouponCard(val couponId: String) : FlyerCouponExternalEvent()
    data class DidTapViewAllCoupons(val couponIds: List<String>) : FlyerCouponExternalEvent()
}
