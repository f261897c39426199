/*
 * Builds one of two objects from a Koin scope, chosen by the case index given at construction.
 * Index 0 yields the federated content remote data source, and every other index yields the reward
 * points interactor. Both branches cast their arguments to Scope and ParametersHolder, so the
 * caller must pass those types.
 */
package app.di.modules

import com.caltano.platform.data.federatedcontent.impl.DefaultFederatedContentApi
import com.caltano.platform.data.federatedcontent.impl.DefaultFederatedContentRemoteDataSource
import com.caltano.platform.domain.auth.ShopperAccountInteractor
import com.caltano.platform.domain.loyalty.rewards.points.DefaultRewardPointsInteractor
import com.caltano.platform.domain.loyalty.rewards.points.DefaultRewardPointsRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class RewardsDefinitions(
    private val caseIndex: Int,
) : (Any?, Any?) -> Any {

    override fun invoke(scope: Any?, parameters: Any?): Any {
        return when (caseIndex) {
            0 -> {
                createFederatedContentRemoteDataSource(scope as Scope, parameters as ParametersHolder)
            }

            else -> {
                createRewardPointsInteractor(scope as Scope, parameters as ParametersHolder)
            }
        }
    }

    private fun createFederatedContentRemoteDataSource(
        single: Scope,
        it: ParametersHolder,
    ): DefaultFederatedContentRemoteDataSource = DefaultFederatedContentRemoteDataSource(
        federatedContentApi = single.get<DefaultFederatedContentApi>(),
    )

    private fun createRewardPointsInteractor(
        single: Scope,
        it: ParametersHolder,
    ): DefaultRewardPointsInteractor = DefaultRewardPointsInteractor(
        rewardPointsHistoryRepository = single.get<DefaultRewardPointsRepository>(),
        shopperAccountInteractor = single.get<ShopperAccountInteractor>(),
    )
}
