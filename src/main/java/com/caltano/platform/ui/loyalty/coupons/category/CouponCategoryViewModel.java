/*
 * MVI view model contract for coupon categories, typed on its arguments, intents, view state and
 * ExternalEvent, with no extra members.
 */
package com.caltano.platform.ui.loyalty.coupons.category;

import com.caltano.platform.framework.mvi.ExternalEvent;
import com.caltano.platform.framework.mvi.MviViewModel;

public interface CouponCategoryViewModel extends MviViewModel<CouponCategoryArguments, CouponCategoryIntent, CouponCategoryViewState, ExternalEvent> {
}
