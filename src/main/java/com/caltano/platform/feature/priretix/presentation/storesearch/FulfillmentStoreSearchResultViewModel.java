package com.caltano.platform.feature.priretix.presentation.storesearch;

import com.caltano.platform.framework.mvi.MviViewModel;

/**
 * Binds the store search result view model to its argument, intent, view-state and external-event
 * types.
 */
public interface FulfillmentStoreSearchResultViewModel extends MviViewModel<FulfillmentStoreSearchResultArguments, FulfillmentStoreSearchResultIntent, FulfillmentStoreSearchResultViewState, FulfillmentStoreSearchResultExternalEvent> {

}
