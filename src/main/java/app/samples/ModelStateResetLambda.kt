package app.samples

import com.caltano.platform.feature.identity.presentation.tenantlogin.forgotpassword.DefaultTenantForgotPasswordViewModel.TenantForgotPasswordModelState
import com.caltano.platform.flyers.presentation.coupon.FlyerCouponModelState

internal val IgnoreStringInput: (String) -> Unit = {}

/**
 * Clears only isLoading; copy keeps all other fields unchanged.
 */
internal val ResetForgotPasswordLoading: (TenantForgotPasswordModelState) -> TenantForgotPasswordModelState = {
    it.copy(isLoading = false)
}

internal val IgnoreStringValue: (String) -> Unit = {}

/**
 * Clears both isLoading and isClipping; other fields stay unchanged.
 */
internal val ResetFlyerCouponFlags: (FlyerCouponModelState) -> FlyerCouponModelState = {
    it.copy(isLoading = false, isClipping = false)
}
