/*
 * Keeps the view model's storeDetail in step with the home store flow, writing state only when an
 * emitted store id differs from the current one.
 */
package com.caltano.platform.feature.products.presentation.productcomponent

import com.caltano.platform.domain.store.user.DefaultHomeUserStoreInteractor
import kotlinx.coroutines.flow.filter

private suspend fun DefaultProductComponentViewModel.collectUserHomeStoreDetails() {
    (userHomeStoreInteractor as DefaultHomeUserStoreInteractor)
        .userHomeStoreFlow
        .filter { it?.storeId != this@collectUserHomeStoreDetails.modelState.storeDetail?.storeId }
        .collect { home ->
            updateState { copy(storeDetail = home) }
        }
}
