/*
 * Builds the initial in-store model state positionally from a fresh CommonState and
 * CommonViewState, a false flag, seven null slots and a final false flag.
 */
package com.caltano.platform.feature.priretix.presentation.instore;

import com.caltano.platform.framework.mvi.CommonState;
import com.caltano.platform.framework.mvi.CommonViewState;
import com.caltano.platform.framework.mvi.ModelState;
import com.caltano.platform.framework.mvi.ModelStateFactory;

final class PrireTixInStoreModelStateFactory implements ModelStateFactory<PrireTixInStoreViewModelState> {

    public static final PrireTixInStoreModelStateFactory INSTANCE =
            new PrireTixInStoreModelStateFactory();

    public PrireTixInStoreModelStateFactory() {
    }

    @Override
    public final PrireTixInStoreViewModelState initialModelState() {
        // New CommonState and CommonViewState objects are made on every call, so initial states
        // share nothing, and argument order must match the state constructor exactly.
        return new PrireTixInStoreViewModelState(new CommonState(), new CommonViewState(), false, null, null, null, null, null, null, null, false);
    }
}
