/*
 * Returns a copy of the store details state with settingStore switched on and every other field
 * unchanged.
 */
package app.state.updates

import com.caltano.platform.feature.priretix.presentation.storedetails.StoreDetailsModelStateV2

import com.caltano.platform.feature.priretix.presentation.storedetails.DefaultStoreDetailsViewModelV2

class EnableStoreDetailsFlagFunction : (Any) -> Any {
    override fun invoke(p1: Any): Any = (p1 as StoreDetailsModelStateV2).copy(settingStore = true)
}
