/*
 * Pairs two unrelated lambdas in one class, picked by kind. Kind 0 builds a FlyerRoutesApi from
 * scope dependencies. Kind 1 draws the store locator sample screen into the supplied composer and
 * returns Unit. The no-argument constructor yields kind 0 and the Int constructor yields kind 1,
 * so each instance accepts only its own branch's argument types; others throw at the casts.
 */
package app.di.definitions4

import androidx.compose.runtime.Composer
import com.caltano.platform.compose.lanrarel.ui.SwiftlyStoreLocatorSampleScreenKt
import com.caltano.platform.di.userContextRequester
import com.caltano.platform.framework.config.AppConfigurationProvider
import com.caltano.platform.framework.config.AppConfigurationProviderImpl
import com.caltano.platform.framework.data.network.AuthorizedRequester
import com.caltano.platform.framework.data.network.ErrorHandler
import com.caltano.platform.net.client.SwiftlyHttpClient
import com.caltano.platform.swiftlyservice.loyalty.api.FlyerRoutesApi
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class FlyerRoutesFactory : Function2<Any?, Any?, Any?> {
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
          // The requester is the one registered under userContextRequester. The base URL comes
          // from the service environment configuration, which requires the scope's
          // AppConfigurationProvider to be an AppConfigurationProviderImpl, or the cast throws.
          FlyerRoutesApi(
              scope.get(AuthorizedRequester::class, userContextRequester, null),
              scope.get(SwiftlyHttpClient::class, null, null),
              errorHandler = scope.get(ErrorHandler::class, null, null),
              baseUrl = (scope.get<AppConfigurationProvider>(AppConfigurationProvider::class, null, null) as AppConfigurationProviderImpl).serviceEnvironmentConfiguration.baseUrl
          )
        }
        else -> {
          val composer = p1 as Composer
          p2 as Int
          // The sample screen in its compiled form takes the changed flags and the composer
          SwiftlyStoreLocatorSampleScreenKt.SwiftlyStoreLocatorSampleScreen(1, composer)
          Unit
        }
      }
}
