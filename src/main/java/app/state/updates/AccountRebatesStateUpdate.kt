/*
 * Chooses by kind between setting userWaysToShop on StoreDetailsModelStateV2 from an optional
 * ShopperAccount and loading a rebate list into RebatesListModelState, which also marks loading as
 * Loaded and clears the error.
 */
package app.state.updates

import com.caltano.platform.domain.auth.model.ShopperAccount
import com.caltano.platform.domain.priretix.model.WaysToShop
import com.caltano.platform.feature.priretix.presentation.storedetails.StoreDetailsModelStateV2
import com.caltano.platform.framework.mvi.LoadState
import com.caltano.platform.ui.loyalty.rebates.RebatesListModelState

class AccountRebatesStateUpdate(
   private val payload: Any?,
   private val kind: Int,
) : (Any?) -> Any? {
   override fun invoke(parentState: Any?): Any? = when(kind) {
      0 -> {
         // A null account, or a null attributes or waysToShop value, yields a null userWaysToShop
         // rather than an exception.
         val account = payload as ShopperAccount?
         val parent = parentState as StoreDetailsModelStateV2
         parent.copy(
               userWaysToShop = account?.attributes?.waysToShop?.let { WaysToShop.fromValue(it) }
         )
      }
      else -> {
         // The unchecked cast checks only that payload is a List, not the types of its elements.
         @Suppress("UNCHECKED_CAST")
         val rebates = payload as List<Nothing>
         val parent = parentState as RebatesListModelState
         parent.copy(rebates = rebates, commonState = parent.commonState.copy(dataLoadState = LoadState.Loaded, error = null))
      }
   }
}
