package com.caltano.platform.feature.priretix.presentation.storesearch;

import com.caltano.platform.framework.mvi.CommonState;
import com.caltano.platform.framework.mvi.ModelState;
import com.caltano.platform.framework.mvi.ModelStateFactory;

/**
 * Supplies the starting model state for the store search results.
 */
final class FulfillmentStoreSearchResultModelStateFactory implements ModelStateFactory<FulfillmentStoreSearchResultModelState> {
    public static final FulfillmentStoreSearchResultModelStateFactory INSTANCE = new FulfillmentStoreSearchResultModelStateFactory();

    @Override
    public final FulfillmentStoreSearchResultModelState initialModelState() {
        // Each call builds a new state with its own CommonState. The two boolean slots start
        // false, and every other slot starts null.
        return new FulfillmentStoreSearchResultModelState(
                new CommonState(), null, null, false, false, null, null, null, null);
    }

    public FulfillmentStoreSearchResultModelStateFactory() {
    }
}
