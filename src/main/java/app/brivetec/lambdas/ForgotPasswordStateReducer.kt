/*
 * Sets a navigation argument to string type and provides two state helpers: one clears the
 * forgot-password error and one shows the coupon-claim loading dialog. The file-level suppression
 * lets this file refer to declarations that are otherwise not visible here, such as the nested
 * model state.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.brivetec.lambdas

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType
import com.caltano.platform.feature.identity.presentation.tenantlogin.forgotpassword.DefaultTenantForgotPasswordViewModel.TenantForgotPasswordModelState
import com.caltano.platform.flyers.presentation.coupon.FlyerCouponModelState

fun NavArgumentBuilder.ForgotPasswordStateReducer() {
    type = NavType.StringType
}

/**
 * Only the nested error becomes null; copy keeps every other field of commonState and of the model
 * state.
 */
internal fun TenantForgotPasswordModelState.clearError(): TenantForgotPasswordModelState =
    copy(commonState = commonState.copy(error = null))

/**
 * Starting a claim sets loading and also clears any earlier claim error.
 */
fun FlyerCouponModelState.showDialog(): FlyerCouponModelState =
    copy(claimingLoadingCoupon = true, claimingErrorCoupon = false)
