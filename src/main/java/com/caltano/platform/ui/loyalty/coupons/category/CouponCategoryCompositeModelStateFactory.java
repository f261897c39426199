/*
 * Supplies the starting model state for the composite coupon category screen through one shared
 * INSTANCE.
 */
package com.caltano.platform.ui.loyalty.coupons.category;

import com.caltano.platform.framework.mvi.CommonScreenViewState;
import com.caltano.platform.framework.mvi.CommonState;
import com.caltano.platform.framework.mvi.CommonViewState;
import com.caltano.platform.framework.mvi.ModelState;
import com.caltano.platform.framework.mvi.ModelStateFactory;

public final class CouponCategoryCompositeModelStateFactory implements ModelStateFactory<CouponCategoryCompositeModelState> {
    public static final CouponCategoryCompositeModelStateFactory INSTANCE = new CouponCategoryCompositeModelStateFactory();

    @Override
    public CouponCategoryCompositeModelState initialModelState() {
        // Each call builds new CommonState, CommonViewState and CommonScreenViewState objects, so
        // no two calls return the same state objects; the screen state starts with null and two
        // false values.
        return new CouponCategoryCompositeModelState(
                new CommonState(),
                new CommonViewState(),
                new CommonScreenViewState(null, false, false)
        );
    }
}
