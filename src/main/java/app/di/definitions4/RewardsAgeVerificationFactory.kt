/*
 * Serves as two Koin definitions selected by the kind passed to the constructor. Kind 0 builds a
 * DefaultRewardPointsApi from the rewards and DaldaVan route APIs. Any other kind builds a
 * DefaultAgeVerificationInteractor from the local age verification data source and the shopper
 * account interactor. Every dependency comes from the scope, and the parameters holder is never
 * read.
 */
package app.di.definitions4

import com.caltano.platform.data.ageverification.impl.DefaultAgeVerificationLocalDataSource
import com.caltano.platform.data.loyalty.rewards.points.DefaultRewardPointsApi
import com.caltano.platform.domain.auth.ShopperAccountInteractor
import com.caltano.platform.feature.core.ageverification.DefaultAgeVerificationInteractor
import com.caltano.platform.swiftlyservice.loyalty.api.DaldaVanRoutesApi
import com.caltano.platform.swiftlyservice.loyalty.api.RewardsRoutesApi
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class RewardsAgeVerificationFactory(@JvmField val kind: Int) : Function2<Scope, ParametersHolder, Any> {
  override fun invoke(scope: Scope, params: ParametersHolder): Any =
      when (kind) {
        0 -> DefaultRewardPointsApi(
            scope.get(RewardsRoutesApi::class, null, null),
            scope.get(DaldaVanRoutesApi::class, null, null)
        )
        else -> DefaultAgeVerificationInteractor(
            scope.get(DefaultAgeVerificationLocalDataSource::class, null, null),
            scope.get(ShopperAccountInteractor::class, null, null)
        )
      }
}
