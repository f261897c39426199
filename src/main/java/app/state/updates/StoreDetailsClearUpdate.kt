/*
 * Copies the store details state with settingStore set to false, leaving all other fields
 * unchanged.
 */
package app.state.updates

import com.caltano.platform.feature.priretix.presentation.storedetails.StoreDetailsModelStateV2

class StoreDetailsClearUpdate : (Any?) -> Any? {
   override fun invoke(oldState: Any?): Any? {
      val prevState = oldState as StoreDetailsModelStateV2
      return prevState.copy(settingStore = false)
   }
}
