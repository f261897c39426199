/*
 * Builds a reducer that replaces the model state's coupon IDs with those from the given arguments
 * and keeps every other field.
 */
package flyers.allcoupons

import com.caltano.platform.flyers.presentation.allcoupons.ViewAllCouponsArguments
import com.caltano.platform.flyers.presentation.allcoupons.ViewAllCouponsModelState

internal fun ViewAllCouponsArgsUpdater(arguments: ViewAllCouponsArguments): (ViewAllCouponsModelState) -> ViewAllCouponsModelState =
  { state ->
    state.copy(couponIds = arguments.couponIds)
  }
