/*
 * Applies one of two payload-driven updates chosen by kind: 0 treats payload as a ShopperAccount
 * and the parent as StoreDetailsModelStateV2, and any other kind treats payload as an Error and
 * the parent as RebatesListModelState. Mismatched types throw ClassCastException.
 */
package app.state.updates

import com.caltano.platform.domain.auth.model.ShopperAccount
import com.caltano.platform.domain.priretix.model.WaysToShop
import com.caltano.platform.feature.priretix.presentation.storedetails.StoreDetailsModelStateV2
import com.caltano.platform.framework.errors.Error
import com.caltano.platform.framework.mvi.LoadState
import com.caltano.platform.ui.loyalty.rebates.RebatesListModelState

class AccountRebatesErrorUpdate(
   private val payload: Any,
   private val kind: Int,
) : (Any?) -> Any? {
   override fun invoke(parentState: Any?): Any? = when(kind) {
      0 -> {
         val account = payload as ShopperAccount
         val parent = parentState as StoreDetailsModelStateV2
         // Turns off settingStore and maps the account's waysToShop value through
         // WaysToShop.fromValue; a null value leaves userWaysToShop null.
         parent.copy(
               settingStore = false,
               userWaysToShop = account.attributes.waysToShop?.let { WaysToShop.fromValue(it) }
         )
      }
      else -> {
         val error = payload as Error
         val parent = parentState as RebatesListModelState
         parent.copy(
               commonState = parent.commonState.copy(
                     dataLoadState = LoadState.Failed,
                     error = error
               )
         )
      }
   }
}
