/*
 * Koin definition that returns a new DefaultStoreStateNameRemoteDataSource, built with no
 * arguments.
 */
package app.di.definitions4

import com.caltano.platform.data.loyalty.storestatename.DefaultStoreStateNameRemoteDataSource
import com.caltano.platform.framework.config.AppConfigurationProvider
import com.caltano.platform.swiftlyservice.loyalty.api.RebatesActiveRoutesApi
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class StoreStateNameRemoteDataSourceFactory : Function2<Scope, ParametersHolder, Any> {
  override fun invoke(scope: Scope, params: ParametersHolder): Any {
    // Both dependencies are resolved, though the data source is built without them
    val configurationProvider: AppConfigurationProvider = scope.get(AppConfigurationProvider::class, null, null)
    // Each get runs before the constructor, so this definition still needs
    // AppConfigurationProvider and RebatesActiveRoutesApi registered. Koin's get throws when no
    // definition matches, and then nothing is built.
    val api: RebatesActiveRoutesApi = scope.get(RebatesActiveRoutesApi::class, null, null)
    return DefaultStoreStateNameRemoteDataSource()
  }
}
