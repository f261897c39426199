/*
 * Types the coupons view model so it accepts only the OnRefresh intent and emits generic
 * ExternalEvent values.
 */
package com.caltano.platform.flyers.presentation.details;

import com.caltano.platform.framework.mvi.ExternalEvent;
import com.caltano.platform.framework.mvi.MviViewModel;

public interface FlyerCouponsViewModel extends MviViewModel<FlyerCouponsArguments, FlyerCouponsIntent.OnRefresh, FlyerCouponsViewState, ExternalEvent> {
}
