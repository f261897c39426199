/*
 * A shared factory for the coupons-and-rebates list's starting state, built from a new CommonState
 * and a new CommonViewState with the other four fields null.
 */
package com.caltano.platform.ui.loyalty.coupons;

import com.caltano.platform.framework.mvi.CommonState;
import com.caltano.platform.framework.mvi.CommonViewState;
import com.caltano.platform.framework.mvi.ModelState;
import com.caltano.platform.framework.mvi.ModelStateFactory;

public final class CouponsAndRebatesListModelStateFactory implements ModelStateFactory<CouponsAndRebatesListModelState> {
    public static final CouponsAndRebatesListModelStateFactory INSTANCE = new CouponsAndRebatesListModelStateFactory();

    @Override
    public CouponsAndRebatesListModelState initialModelState() {
        // Each call makes new common-state objects; only the factory itself is shared through
        // INSTANCE.
        return new CouponsAndRebatesListModelState(new CommonState(), new CommonViewState(), null, null, null, null);
    }
}
