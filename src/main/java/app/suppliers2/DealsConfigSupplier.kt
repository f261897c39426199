package app.suppliers2

import com.caltano.platform.framework.config.AuthenticationMode
import com.caltano.platform.framework.config.DealsConfiguration
import com.caltano.platform.swiftlyservice.loyalty.model.ProgressLog
import com.caltano.platform.ui.componentCore.SwiftlyAdPlacementViewState
import com.caltano.platform.ui.componentCore.SwiftlyShareSheetViewState
import com.caltano.platform.ui.loyalty.rebates.RebatesListDataFetchMode

class DealsConfigSupplier(val id: Int) : Function0<Any?> {
  override fun invoke(): Any? {
    // Any id outside 0 to 4 returns the log serializer.
    return when(id) {
      0 -> AuthenticationMode.Bridged.createObjectSerializer()
      1 -> RebatesListDataFetchMode.ByState.stateChildSerializer()
      // Only the first argument is overridden, to false. The second reads the default from a fresh
      // DealsConfiguration.
      2 -> DealsConfiguration(
      false,
          DealsConfiguration().cpgOffersShowAndEditPhoneNumber
  )

      3 -> SwiftlyAdPlacementViewState.MultipleBanner.function2Serializer()
      4 -> SwiftlyShareSheetViewState.SharedLink.createSerializer()
      else -> ProgressLog.logSerializer()
    }
  }
}
