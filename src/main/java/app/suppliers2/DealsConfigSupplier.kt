/*
 * Maps an integer selector to one object: serializers for most ids, and for id 2 a
 * DealsConfiguration. Its first argument is false, and its second is read from a
 * default-constructed DealsConfiguration, so that field keeps its default value.
 */
package app.suppliers2

import com.caltano.platform.framework.config.AuthenticationMode
import com.caltano.platform.framework.config.DealsConfiguration
import com.caltano.platform.ui.componentCore.SwiftlyShareSheetViewState
import com.caltano.platform.ui.loyalty.rebates.RebatesListState
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer

class DealsConfigSupplier(val id: Int) : Function0<Any?> {
  override fun invoke(): Any? {
    return when(id) {
      0 -> AuthenticationMode.Bridged.serializer()
      1 -> RebatesListState.serializer()
      2 -> DealsConfiguration(
      false,
          DealsConfiguration().cpgOffersShowAndEditPhoneNumber
  )

      3 -> PolymorphicSerializer(Function2::class)
      4 -> SwiftlyShareSheetViewState.SharedLink.serializer()
      else -> ListSerializer(String.serializer())
    }
  }
}
