/*
 * Builds the starting model state for the coupon details screen, using one boolean supplied by the
 * caller.
 */
package com.caltano.platform.ui.loyalty.coupons.details;

import com.caltano.platform.framework.mvi.CommonState;
import com.caltano.platform.framework.mvi.CommonViewState;
import com.caltano.platform.framework.mvi.ModelState;
import com.caltano.platform.framework.mvi.ModelStateFactory;

import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;

public final class CouponDetailsModelStateFactory implements ModelStateFactory<CouponDetailsModelState> {
    /**
     * Set once at construction and copied into every initial state this factory produces.
     */
    public final boolean initialFlag;

    public CouponDetailsModelStateFactory(boolean initialFlag) {
        this.initialFlag = initialFlag;
    }

    @Override
    public CouponDetailsModelState initialModelState() {
        // Arguments are positional. initialFlag is the twelfth, the string starts empty, and both
        // lists start as EmptyList.
        return new CouponDetailsModelState(new CommonState(), new CommonViewState(), "", null, null, false, EmptyList.INSTANCE, EmptyList.INSTANCE, MapsKt.emptyMap(), false, null, this.initialFlag, true, false, false, true, false, null, null, false, null);
    }
}
