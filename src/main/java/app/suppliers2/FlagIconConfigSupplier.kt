/*
 * Maps an integer selector to one object: serializers for most ids, and for id 2 a flag icon
 * configuration from FlagIconConfigurationBuilder. In that configuration only the sale flag icon
 * is enabled, while the attribute, currency and loyalty icons are disabled.
 */
package app.suppliers2

import kotlinx.serialization.PolymorphicSerializer
import com.caltano.platform.framework.config.FlagIconConfigurationBuilder
import com.caltano.platform.ui.componentCore.SwiftlyShareSheetViewState
import com.caltano.platform.framework.config.CouponCardTicketStyle
import com.caltano.platform.swiftlyservice.loyalty.model.RebateClippedStatus
import com.caltano.platform.ui.componentCore.SwiftlyVerticalListViewState
import kotlinx.serialization.builtins.serializer

class FlagIconConfigSupplier(val id: Int) : Function0<Any?> {
  override fun invoke(): Any? {
    return when(id) {
      0 -> CouponCardTicketStyle.serializer()
      1 -> SwiftlyVerticalListViewState.serializer()
      2 ->     FlagIconConfigurationBuilder().apply {
      productAttributeFlagIconEnabled = false
      productCurrencyFlagIconEnabled = false
      productLoyaltyFlagIconEnabled = false
      productSaleFlagIconEnabled = true
  }.build()

      // Uses Function3, whereas the coupons and deals suppliers return a Function2 polymorphic
      // serializer for id 3.
      3 -> PolymorphicSerializer(Function3::class)
      4 -> SwiftlyShareSheetViewState.SharedText.serializer()
      else -> RebateClippedStatus.serializer()
    }
  }
}
