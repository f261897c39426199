package app.samples

import com.caltano.platform.feature.identity.presentation.tenantlogin.forgotpassword.DefaultTenantForgotPasswordViewModel.TenantForgotPasswordModelState
import com.caltano.platform.flyers.presentation.coupon.FlyerCouponModelState

internal val IgnoreStringInput: (String) -> Unit = {}

/**
 * Clears only isSendingEmail; copy keeps all other fields unchanged.
 */
internal val ResetForgotPasswordLoading: (TenantForgotPasswordModelState) -> TenantForgotPasswordModelState = {
    it.copy(isSendingEmail = false)
}

internal val IgnoreStringValue: (String) -> Unit = {}

/**
 * Clears both claimingLoadingCoupon and claimingErrorCoupon; other fields stay unchanged.
 */
internal val ResetFlyerCouponFlags: (FlyerCouponModelState) -> FlyerCouponModelState = {
    it.copy(claimingLoadingCoupon = false, claimingErrorCoupon = false)
}
