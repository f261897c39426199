/*
 * Koin definition that builds a DefaultRebatesRemoteDataSource from the app configuration provider
 * and the RebatesApi. The API is resolved by interface type rather than as DefaultRebatesApi, and
 * the parameters holder is unused.
 */
package app.di.definitions4

import com.caltano.platform.data.loyalty.rebates.DefaultRebatesRemoteDataSource
import com.caltano.platform.data.loyalty.rebates.RebatesApi
import com.caltano.platform.framework.config.AppConfigurationProvider
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class RebatesRemoteDataSourceFactory : Function2<Scope, ParametersHolder, Any> {
  override fun invoke(scope: Scope, params: ParametersHolder): Any = DefaultRebatesRemoteDataSource(
      scope.get(AppConfigurationProvider::class, null, null),
      scope.get(RebatesApi::class, null, null)
  )
}
