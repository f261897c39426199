/*
 * Sets a navigation argument to string type, and gives coupon state a helper that clears the
 * claim-loading flag.
 */
package app.brivetec.lambdas

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType
import com.caltano.platform.flyers.presentation.coupon.FlyerCouponModelState

fun NavArgumentBuilder.FlyerCouponStateReducer() {
    type = NavType.StringType
}

fun FlyerCouponModelState.hideDialog(): FlyerCouponModelState =
    copy(claimingLoadingCoupon = false)
