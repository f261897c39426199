/*
 * Builds the starting model state for the delivery view model. It uses a fresh CommonState and
 * CommonViewState, nine null slots and two false flags, passed positionally.
 */
package com.caltano.platform.feature.priretix.presentation.delivery;

import com.caltano.platform.framework.mvi.CommonState;
import com.caltano.platform.framework.mvi.CommonViewState;
import com.caltano.platform.framework.mvi.ModelState;
import com.caltano.platform.framework.mvi.ModelStateFactory;

final class PrireTixDeliveryModelStateFactory implements ModelStateFactory<PrireTixDeliveryViewModelState> {

    /**
     * Shared instance, usable because the factory keeps no fields.
     */
    public static final PrireTixDeliveryModelStateFactory INSTANCE =
            new PrireTixDeliveryModelStateFactory();

    public PrireTixDeliveryModelStateFactory() {
    }

    @Override
    public final PrireTixDeliveryViewModelState initialModelState() {
        // Each call creates new CommonState and CommonViewState objects, so two initial states
        // never share them. Argument order must match the state constructor, because the nulls and
        // the two trailing booleans are told apart only by position.
        return new PrireTixDeliveryViewModelState(
                new CommonState(),
                new CommonViewState(),
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                false,
                false);
    }
}
