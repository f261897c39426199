/*
 * Case 0 casts its argument to String and returns Unit; any other index copies the store locator
 * map state with storeUpdateState set to LoadState.Failed, keeping its other fields.
 */
package app.callbacks5

import com.caltano.platform.feature.priretix.presentation.map.StoreLocatorMapViewModelState
import com.caltano.platform.framework.mvi.LoadState
import com.caltano.platform.ui.componentCore.SwiftlyHCouponCardViewState

class ClippingOrFailedLambda(private val caseIndex: Int) : (Any?) -> Any?
{
    override fun invoke(arg0: Any?): Any? = when (caseIndex)
    {
      0 -> {
        val it = arg0 as String
        Unit
      }
      else -> {
        val current = arg0 as StoreLocatorMapViewModelState
        current.copy(
          storeUpdateState = LoadState.Failed,
        )
      }
    }
}
