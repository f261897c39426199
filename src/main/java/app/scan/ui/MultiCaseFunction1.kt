/*
 * Cases 0 to 2 cast the argument to Boolean or String and return Unit; any other index, including
 * negative ones, copies the store locator map state with location permission cleared and the user
 * location removed.
 */
package app.scan.ui

import com.caltano.platform.feature.priretix.presentation.map.StoreLocatorMapViewModelState
import com.caltano.platform.ui.componentCore.SwiftlyHCouponCardViewState

class MultiCaseFunction1(private val caseIndex: Int) : (Any?) -> Any?
{
    override fun invoke(arg0: Any?): Any? = when (caseIndex)
    {
      // The Boolean no-op that the barcode scanner uses for onScanSettingsApplied.
      0 -> {
        val it = arg0 as Boolean
        Unit
      }
      // The no-op default of the expired coupon card's (String) -> Unit tap action
      1 -> {
        val it = arg0 as String
        Unit
      }
      2 -> {
        val it = arg0 as String
        Unit
      }
      else -> {
        val current = arg0 as StoreLocatorMapViewModelState
        current.copy(
          hasUserLocationPermission = false,
          userLocation = null,
        )
      }
    }
}
