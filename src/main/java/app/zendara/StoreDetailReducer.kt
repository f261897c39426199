/*
 * Copies the user's store id and postal code from a store detail into the pick-up state.
 */
package app.zendara

import com.caltano.platform.domain.store.model.StoreDetailV2
import com.caltano.platform.feature.priretix.presentation.pickup.PrireTixPickUpViewModelState

/**
 * A null detail clears userStoreId and storeZipCode.
 */
class StoreDetailReducer(val storeDetail: StoreDetailV2?): (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        p1 as PrireTixPickUpViewModelState
        // A detail without a location still sets userStoreId but leaves storeZipCode null.
        return p1.copy(
            userStoreId = storeDetail?.storeId,
            storeZipCode = storeDetail?.location?.postalCode,
        )
    }
}
