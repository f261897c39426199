/*
 * Supplies the starting state for the pick-up view model: a new common state and view state, with
 * every other value unset, empty or false.
 */
package com.caltano.platform.feature.priretix.presentation.pickup;

import com.caltano.platform.framework.mvi.CommonState;
import com.caltano.platform.framework.mvi.CommonViewState;
import com.caltano.platform.framework.mvi.ModelState;
import com.caltano.platform.framework.mvi.ModelStateFactory;

import kotlin.collections.EmptyList;

final class PrireTixPickUpModelStateFactory implements ModelStateFactory<PrireTixPickUpViewModelState> {
    public static final PrireTixPickUpModelStateFactory INSTANCE = new PrireTixPickUpModelStateFactory();

    @Override
    public final PrireTixPickUpViewModelState initialModelState() {
        // The arguments are positional and must follow the state constructor's order: null for the
        // unset values, an empty list for the list slot and false for both flags.
        return new PrireTixPickUpViewModelState(new CommonState(), new CommonViewState(),
                null, null, null, EmptyList.INSTANCE, false, null, null, null, null, false);
    }

    public PrireTixPickUpModelStateFactory() {
    }
}
