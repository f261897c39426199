package app.suppliers2

import com.caltano.platform.framework.config.CouponsConfiguration
import com.caltano.platform.framework.config.FlagIconConfigurationBuilder
import com.caltano.platform.swiftlyservice.loyalty.model.RebateActiveDisplay
import com.caltano.platform.ui.componentCore.SwiftlyAdPlacementViewState
import com.caltano.platform.ui.componentCore.SwiftlyShareSheetViewState
import com.caltano.platform.ui.loyalty.rebates.RebatesListViewState

class FlagIconConfigSupplier(val id: Int) : Function0<Any?> {
  override fun invoke(): Any? {
    // Any id outside 0 to 4 returns the rebate status serializer.
    return when(id) {
      0 -> CouponsConfiguration.ticketStyleSerializer()
      1 -> RebatesListViewState.verticalListSerializer()
      // Only the sale flag icon is enabled; the attribute, currency and loyalty icons stay off.
      2 ->     FlagIconConfigurationBuilder().apply {
      productAttributeFlagIconEnabled = false
      productCurrencyFlagIconEnabled = false
      productLoyaltyFlagIconEnabled = false
      productSaleFlagIconEnabled = true
  }.build()

      3 -> SwiftlyAdPlacementViewState.MultipleBanner.function3SerializerAlt()
      4 -> SwiftlyShareSheetViewState.SharedText.createSerializer()
      else -> RebateActiveDisplay.statusSerializer()
    }
  }
}
