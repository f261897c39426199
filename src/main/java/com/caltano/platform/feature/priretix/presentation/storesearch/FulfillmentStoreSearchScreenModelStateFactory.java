package com.caltano.platform.feature.priretix.presentation.storesearch;

import com.caltano.platform.framework.mvi.CommonState;
import com.caltano.platform.framework.mvi.CommonViewState;
import com.caltano.platform.framework.mvi.ModelState;
import com.caltano.platform.framework.mvi.ModelStateFactory;

/**
 * Supplies the starting model state for the store search screen.
 */
final class FulfillmentStoreSearchScreenModelStateFactory implements ModelStateFactory<FulfillmentStoreSearchScreenModelState> {

    public static final FulfillmentStoreSearchScreenModelStateFactory INSTANCE = new FulfillmentStoreSearchScreenModelStateFactory();

    @Override
    public final FulfillmentStoreSearchScreenModelState initialModelState() {
        // Each call creates new CommonState and CommonViewState objects, so nothing is shared
        // between screens. The text slot starts empty rather than null, and the other slots start
        // null, false or true in the order the constructor expects.
        return new FulfillmentStoreSearchScreenModelState(
                new CommonState(),
                new CommonViewState(), "", null, null, null, null, null,
                false, null, true, true, true, false);
    }

    public FulfillmentStoreSearchScreenModelStateFactory() {
    }
}
