/*
 * Builds the starting state for the PrireTix view model from fresh CommonState and CommonViewState
 * objects.
 */
package com.caltano.platform.feature.priretix.presentation;

import com.caltano.platform.framework.mvi.CommonState;
import com.caltano.platform.framework.mvi.CommonViewState;
import com.caltano.platform.framework.mvi.ModelState;
import com.caltano.platform.framework.mvi.ModelStateFactory;

public final class PrireTixViewModelFactory implements ModelStateFactory<PrireTixViewModelState> {
    @Override
    public final PrireTixViewModelState initialModelState() {
        // Leaves the three nullable slots null, sets the next three flags to true and the last two
        // to false.
        return new PrireTixViewModelState(new CommonState(), new CommonViewState(), null, null, null, true, true, true, false, false);
    }
}
