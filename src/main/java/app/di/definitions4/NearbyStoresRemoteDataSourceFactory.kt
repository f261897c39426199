/*
 * Koin definition that builds a DefaultNearbyStoresRemoteDataSource from the nearby stores API and
 * the app configuration provider, both resolved from the scope each time invoke runs. The
 * parameters holder is not read.
 */
package app.di.definitions4

import com.caltano.platform.data.loyalty.nearbystores.DefaultNearbyStoresApi
import com.caltano.platform.data.loyalty.nearbystores.DefaultNearbyStoresRemoteDataSource
import com.caltano.platform.framework.config.AppConfigurationProvider
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class NearbyStoresRemoteDataSourceFactory : Function2<Scope, ParametersHolder, Any> {
  override fun invoke(scope: Scope, params: ParametersHolder): Any = DefaultNearbyStoresRemoteDataSource(
      scope.get(DefaultNearbyStoresApi::class, null, null),
      scope.get(AppConfigurationProvider::class, null, null)
  )
}
