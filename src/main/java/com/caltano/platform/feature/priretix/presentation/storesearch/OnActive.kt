package com.caltano.platform.feature.priretix.presentation.storesearch

import com.caltano.platform.domain.store.user.DefaultHomeUserStoreInteractor
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull

/**
 * Null emissions are skipped, so userStoreId keeps the last non-null home store's id.
 */
internal suspend fun DefaultFulfillmentStoreSearchScreenViewModel.observeUserHomeStore() {
    (userHomeStoreInteractor as DefaultHomeUserStoreInteractor).userHomeStoreFlow
        .filterNotNull()
        .collectLatest { store -> updateState { copy(userStoreId = store.storeId) } }
}
