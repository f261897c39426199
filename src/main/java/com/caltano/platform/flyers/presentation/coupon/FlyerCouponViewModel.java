/*
 * Binds the coupon view model to its own arguments, intent, view-state and external-event types.
 */
package com.caltano.platform.flyers.presentation.coupon;

import com.caltano.platform.framework.mvi.MviViewModel;

public interface FlyerCouponViewModel extends MviViewModel<FlyerCouponArguments, FlyerCouponIntent, FlyerCouponViewState, FlyerCouponExternalEvent> {
}
