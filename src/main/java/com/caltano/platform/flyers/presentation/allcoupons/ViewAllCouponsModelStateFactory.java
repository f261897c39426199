/*
 * Creates the all-coupons screen's starting state from a new common state and view state, an empty
 * list and a false flag.
 */
package com.caltano.platform.flyers.presentation.allcoupons;

import com.caltano.platform.framework.mvi.CommonState;
import com.caltano.platform.framework.mvi.CommonViewState;
import com.caltano.platform.framework.mvi.ModelState;
import com.caltano.platform.framework.mvi.ModelStateFactory;

import kotlin.collections.EmptyList;

public final class ViewAllCouponsModelStateFactory implements ModelStateFactory<ViewAllCouponsModelState> {
    @Override
    public final ViewAllCouponsModelState initialModelState() {
        // The empty list is the shared read-only Kotlin singleton, so it is reused across every
        // state built here.
        return new ViewAllCouponsModelState(new CommonState(), new CommonViewState(), EmptyList.INSTANCE, false);
    }
}
