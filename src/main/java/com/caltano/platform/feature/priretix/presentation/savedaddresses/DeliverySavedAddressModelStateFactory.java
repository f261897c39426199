/*
 * Supplies the starting state for the saved-address model: a new common state and view state, and
 * the third value left unset.
 */
package com.caltano.platform.feature.priretix.presentation.savedaddresses;

import com.caltano.platform.framework.mvi.CommonState;
import com.caltano.platform.framework.mvi.CommonViewState;
import com.caltano.platform.framework.mvi.ModelState;
import com.caltano.platform.framework.mvi.ModelStateFactory;

final class DeliverySavedAddressModelStateFactory implements ModelStateFactory<DeliverySavedAddressModelState> {
    public static final DeliverySavedAddressModelStateFactory INSTANCE = new DeliverySavedAddressModelStateFactory();

    @Override
    public final DeliverySavedAddressModelState initialModelState() {
        // Each call builds new CommonState and CommonViewState objects, while the remaining value
        // starts as null.
        return new DeliverySavedAddressModelState(new CommonState(), new CommonViewState(), null);
    }

    public DeliverySavedAddressModelStateFactory() {
    }
}
