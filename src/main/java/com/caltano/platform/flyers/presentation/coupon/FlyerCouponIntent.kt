/*
 * Enumerates the inputs the coupon screen's model receives: sign-in and sign-up dialog actions and
 * dismissal, clip and click on a coupon id, a new list of coupon ids, a flyer type update and a
 * view-all request.
 */
package com.caltano.platform.flyers.presentation.coupon

import com.caltano.platform.domain.flyers.model.FlyerType
import com.caltano.platform.framework.mvi.Intent

sealed class FlyerCouponIntent : Intent {

    data object OnSignInDialogActionClicked : FlyerCouponIntent()

    data object OnSignUpDialogActionClicked : FlyerCouponIntent()

    data class OnClipCouponClicked(val couponId: String) : FlyerCouponIntent()

    data class OnCouponIdsChanged(val couponIds: List<String>) : FlyerCouponIntent()

    data class OnCouponClicked(val couponId: String) : FlyerCouponIntent()

    data class OnUpdateFlyerType(val flyerType: FlyerType) : FlyerCouponIntent()

    data object OnLogInDialogDismissed : FlyerCouponIntent()

    data object OnViewAllCoupons : FlyerCouponIntent()
}
