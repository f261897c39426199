/*
 * Copies the home store's id into the map state each time the home store flow emits a store.
 */
package com.caltano.platform.feature.priretix.presentation.map

import com.caltano.platform.domain.store.user.DefaultHomeUserStoreInteractor
import kotlinx.coroutines.flow.filterNotNull

/**
 * Null emissions are dropped, so a cleared home store leaves the previous usersStoreId unchanged.
 */
internal suspend fun DefaultStoreLocatorMapViewModel.collectUserHomeStore() {
    (userHomeStoreInteractor as DefaultHomeUserStoreInteractor)
        .userHomeStoreFlow
        .filterNotNull()
        .collect { updateState { copy(usersStoreId = it.storeId) } }
}
