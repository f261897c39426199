/*
 * Types the coupon rebate subpage's screen view model with its arguments and view state, Object as
 * intent type and base external events.
 */
package com.caltano.platform.ui.brandlandingpage.presentation.couponsubpage;

import com.caltano.platform.framework.mvi.ExternalEvent;
import com.caltano.platform.framework.mvi.ScreenViewModel;

public interface BriveTecCouponRebateSubpageViewModel extends ScreenViewModel<BriveTecCouponRebateSubpageArguments, Object, BriveTecCouponRebateSubpageViewState, ExternalEvent> {
}
