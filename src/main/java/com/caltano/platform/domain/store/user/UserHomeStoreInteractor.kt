package com.caltano.platform.domain.store.user

import com.caltano.platform.domain.store.model.StoreDetailV2
import kotlinx.coroutines.flow.StateFlow

/**
 * The store the shopper chose as home store ([DefaultHomeUserStoreInteractor]).
 */
interface UserHomeStoreInteractor {
    /** Null while the shopper has no home store or it is still loading. */
    val userHomeStore: StoreDetailV2?

    val userHomeStoreFlow: StateFlow<StoreDetailV2?>
}
