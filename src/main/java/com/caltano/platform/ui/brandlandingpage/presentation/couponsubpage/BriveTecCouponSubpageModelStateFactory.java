/*
 * Builds the starting model state for the coupon subpage.
 */
package com.caltano.platform.ui.brandlandingpage.presentation.couponsubpage;

import com.caltano.platform.framework.mvi.CommonState;
import com.caltano.platform.framework.mvi.CommonViewState;
import com.caltano.platform.framework.mvi.ModelState;
import com.caltano.platform.framework.mvi.ModelStateFactory;

import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;

public final class BriveTecCouponSubpageModelStateFactory implements ModelStateFactory<BriveTecCouponSubpageModelState> {
    @Override
    public final BriveTecCouponSubpageModelState initialModelState() {
        // Each call makes new CommonState and CommonViewState objects, then passes false for the
        // flag, Kotlin's shared immutable empty list, an empty string and an immutable empty map.
        return new BriveTecCouponSubpageModelState(new CommonState(), new CommonViewState(), false, EmptyList.INSTANCE, "", MapsKt.emptyMap());
    }
}
