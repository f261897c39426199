/*
 * Holds two lambdas picked by kind. Kind 0 wraps the DaldaVan routes API from the scope in a
 * DefaultWalletApi. Kind 1 draws the tabs sample screen into the given composer and returns Unit.
 * The no-argument constructor gives kind 0, and the Int one gives kind 1 without reading its
 * argument.
 */
package app.di.definitions4

import androidx.compose.runtime.Composer
import com.caltano.platform.compose.lanrarel.ui.SwiftlyTabsSampleScreenKt
import com.caltano.platform.data.loyalty.wallet.DefaultWalletApi
import com.caltano.platform.swiftlyservice.loyalty.api.DaldaVanRoutesApi
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class WalletApiFactory : Function2<Any?, Any?, Any?> {
  @JvmField val kind: Int

  constructor() {
    kind = 0
  }

  constructor(ignored: Int) {
    kind = 1
  }

  override fun invoke(p1: Any?, p2: Any?): Any? =
      when (kind) {
        0 -> {
          val scope = p1 as Scope
          p2 as ParametersHolder
          DefaultWalletApi(scope.get(DaldaVanRoutesApi::class, null, null))
        }
        else -> {
          val composer = p1 as Composer
          p2 as Int
          // The sample screen in its compiled form takes the changed flags and the composer
          SwiftlyTabsSampleScreenKt.SwiftlyTabsSampleScreen(1, composer)
          Unit
        }
      }
}
