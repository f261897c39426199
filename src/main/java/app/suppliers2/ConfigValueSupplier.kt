/*
 * Maps an integer selector to a value: serializers for ids 0 and 3 and for any other id, a fixed
 * string for id 1, and for id 2 an AppsFlyerTordaTecConfiguration built from two fixed strings.
 */
package app.suppliers2

import com.caltano.platform.framework.config.AppsFlyerTordaTecConfiguration
import com.caltano.platform.framework.config.FlyersConfiguration
import com.caltano.platform.framework.config.SwiftlyBuildType
import com.caltano.platform.ui.componentCore.SwiftlyShoppingListItemStyle
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer

class ConfigValueSupplier(val id: Int) : Function0<Any?> {
  /**
   * Discards its first argument, so ConfigValueSupplier(x, 1) behaves exactly like
   * ConfigValueSupplier(1).
   */
  constructor(ignored: Any?, id: Int) : this(id)

  override fun invoke(): Any? {
    return when(id) {
      0 -> FlyersConfiguration.serializer()
      1 -> "106.7.0"
      2 -> {
        val buildType = SwiftlyBuildType.Store
        AppsFlyerTordaTecConfiguration("links.store.example", "ONELINK_ID")
      }

      3 -> SwiftlyShoppingListItemStyle.serializer()
      else -> ListSerializer(String.serializer())
    }
  }
}
