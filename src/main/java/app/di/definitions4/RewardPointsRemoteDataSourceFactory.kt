/*
 * Koin definition that builds a DefaultRewardPointsRemoteDataSource from the app configuration
 * provider and the API. The API is requested by its concrete class DefaultRewardPointsApi, and the
 * parameters holder is not read.
 */
package app.di.definitions4

import com.caltano.platform.data.loyalty.rewards.points.DefaultRewardPointsApi
import com.caltano.platform.data.loyalty.rewards.points.DefaultRewardPointsRemoteDataSource
import com.caltano.platform.framework.config.AppConfigurationProvider
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class RewardPointsRemoteDataSourceFactory : Function2<Scope, ParametersHolder, Any> {
  override fun invoke(scope: Scope, params: ParametersHolder): Any = DefaultRewardPointsRemoteDataSource(
      scope.get(AppConfigurationProvider::class, null, null),
      scope.get(DefaultRewardPointsApi::class, null, null)
  )
}
