/*
 * A shared factory for the coupons-and-rebates screen state. Unlike the list factory, it passes
 * the two nulls first and the common states last.
 */
package com.caltano.platform.ui.loyalty.coupons;

import com.caltano.platform.framework.mvi.CommonState;
import com.caltano.platform.framework.mvi.CommonViewState;
import com.caltano.platform.framework.mvi.ModelState;
import com.caltano.platform.framework.mvi.ModelStateFactory;

public final class CouponsAndRebatesListScreenModelStateFactory implements ModelStateFactory<CouponsAndRebatesListScreenModelState> {
    public static final CouponsAndRebatesListScreenModelStateFactory INSTANCE = new CouponsAndRebatesListScreenModelStateFactory();

    @Override
    public CouponsAndRebatesListScreenModelState initialModelState() {
        // Builds new common-state objects on each call.
        return new CouponsAndRebatesListScreenModelState(null, null, new CommonState(), new CommonViewState());
    }
}
