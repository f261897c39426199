/*
 * Wraps the shared fulfillment store search view model in MviViewModelWrapper and also implements
 * its interface, so callers get the wrapper's behaviour and the interface's result view model. The
 * intent type parameter is narrowed to SelectStore.
 */
package com.caltano.platform.priretix.presentation.storesearch

import com.caltano.platform.feature.priretix.presentation.storesearch.FulfillmentStoreSearchResultViewModel
import com.caltano.platform.feature.priretix.presentation.storesearch.FulfillmentStoreSearchScreenArguments
import com.caltano.platform.feature.priretix.presentation.storesearch.FulfillmentStoreSearchScreenExternalEvent
import com.caltano.platform.feature.priretix.presentation.storesearch.FulfillmentStoreSearchScreenIntent
import com.caltano.platform.feature.priretix.presentation.storesearch.FulfillmentStoreSearchScreenViewModel
import com.caltano.platform.feature.priretix.presentation.storesearch.FulfillmentStoreSearchScreenViewState
import com.caltano.platform.framework.mvi.MviViewModelWrapper

class AndroidFulfillmentStoreSearchScreenViewModel(
    vm: FulfillmentStoreSearchScreenViewModel
) : MviViewModelWrapper<
    FulfillmentStoreSearchScreenArguments,
    FulfillmentStoreSearchScreenIntent.SelectStore,
    FulfillmentStoreSearchScreenViewState,
    FulfillmentStoreSearchScreenExternalEvent
>(vm), FulfillmentStoreSearchScreenViewModel {

    // Stored because getters cannot see the plain constructor parameter.
    private val wrappedViewModel = vm

    // Delegated to the wrapped model on each read.
    override val storeSearchResultViewModel: FulfillmentStoreSearchResultViewModel
        get() = wrappedViewModel.storeSearchResultViewModel
}
