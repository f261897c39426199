package com.caltano.platform.domain.store.user

import com.caltano.platform.domain.store.model.StoreDetailV2
import com.caltano.platform.domain.auth.model.ShopperAccountUpdateResult
import com.caltano.platform.framework.errors.Error
import com.caltano.platform.framework.outcome.Outcome
import com.caltano.platform.ui.priretix.presentation.api.model.FulfillmentMethod
import kotlinx.coroutines.flow.StateFlow

/**
 * The store the shopper chose as home store ([DefaultHomeUserStoreInteractor]).
 */
interface UserHomeStoreInteractor {
    /** Null while the shopper has no home store or it is still loading. */
    val userHomeStore: StoreDetailV2?

    val userHomeStoreFlow: StateFlow<StoreDetailV2?>

    /** Makes storeId the shopper's home store, with the way to shop that fulfillmentMethod gives there. */
    suspend fun setUserHomeStore(storeId: String, fulfillmentMethod: FulfillmentMethod): Outcome<ShopperAccountUpdateResult, Error>
}
