/*
 * Supplies the starting model state for the coupons category menu screen through a shared factory
 * instance.
 */
package com.caltano.platform.ui.loyalty.coupons.menu;

import com.caltano.platform.framework.mvi.CommonState;
import com.caltano.platform.framework.mvi.CommonViewState;
import com.caltano.platform.framework.mvi.ModelState;
import com.caltano.platform.framework.mvi.ModelStateFactory;

import kotlin.collections.EmptyList;

public final class CouponsCategoryMenuModelStateFactory implements ModelStateFactory<CouponsCategoryMenuModelState> {
    public static final CouponsCategoryMenuModelStateFactory instance = new CouponsCategoryMenuModelStateFactory();

    @Override
    public CouponsCategoryMenuModelState initialModelState() {
        // Each call builds a new CommonState and CommonViewState, adds an empty list and sets the
        // flag to false.
        return new CouponsCategoryMenuModelState(new CommonState(), new CommonViewState(), EmptyList.INSTANCE, false);
    }
}
