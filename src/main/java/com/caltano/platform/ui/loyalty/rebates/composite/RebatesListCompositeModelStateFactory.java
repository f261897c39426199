/*
 * Provides the initial model state for the composite rebates list.
 */
package com.caltano.platform.ui.loyalty.rebates.composite;

import com.caltano.platform.framework.mvi.CommonState;
import com.caltano.platform.framework.mvi.CommonViewState;
import com.caltano.platform.framework.mvi.ModelState;
import com.caltano.platform.framework.mvi.ModelStateFactory;

public final class RebatesListCompositeModelStateFactory implements ModelStateFactory<RebatesListCompositeModelState> {
    @Override
    public RebatesListCompositeModelState initialModelState() {
        // Only common and view state are needed, and each call builds new ones; this class has no
        // shared factory instance.
        return new RebatesListCompositeModelState(new CommonState(), new CommonViewState());
    }
}
