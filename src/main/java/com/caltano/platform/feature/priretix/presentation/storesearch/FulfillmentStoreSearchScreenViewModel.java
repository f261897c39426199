/*
 * Binds the store search screen view model to its types, whose only intent is SelectStore. It also
 * exposes a second view model that supplies the search results.
 */
package com.caltano.platform.feature.priretix.presentation.storesearch;

import com.caltano.platform.framework.mvi.ScreenViewModel;

import org.jetbrains.annotations.NotNull;

public interface FulfillmentStoreSearchScreenViewModel extends ScreenViewModel<FulfillmentStoreSearchScreenArguments, FulfillmentStoreSearchScreenIntent$SelectStore, FulfillmentStoreSearchScreenViewState, FulfillmentStoreSearchScreenExternalEvent> {
    /**
     * The dependent view model that provides the search results.
     */
    @NotNull
    FulfillmentStoreSearchResultViewModel getStoreSearchResultViewModel();
}
