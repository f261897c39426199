/*
 * Builds one of two Koin-managed objects chosen by the case index: 0 gives the federated content
 * API, and any other index gives the reward points repository. Both branches cast their arguments
 * to Scope and ParametersHolder, and every dependency is resolved from the scope by type alone.
 */
package app.di.modules

import com.caltano.platform.data.federatedcontent.impl.DefaultFederatedContentApi
import com.caltano.platform.data.loyalty.rewards.points.DefaultRewardPointsRemoteDataSource
import com.caltano.platform.domain.loyalty.rewards.points.DefaultRewardPointsRepository
import com.caltano.platform.swiftlyservice.federatedcontent.api.ComponentsApi
import com.caltano.platform.swiftlyservice.federatedcontent.api.RetailerManagedLandingPagesApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class FederatedDefinitions(
    private val caseIndex: Int,
) : (Any?, Any?) -> Any {

    override fun invoke(scope: Any?, parameters: Any?): Any {
        return when (caseIndex) {
            0 -> {
                createFederatedContentApi(scope as Scope, parameters as ParametersHolder)
            }

            else -> {
                createRewardPointsRepository(scope as Scope, parameters as ParametersHolder)
            }
        }
    }

    private fun createFederatedContentApi(
        single: Scope,
        it: ParametersHolder,
    ): DefaultFederatedContentApi = DefaultFederatedContentApi(
        componentsApi = single.get<ComponentsApi>(),
        retailerManagedLandingPagesApi = single.get<RetailerManagedLandingPagesApi>(),
    )

    private fun createRewardPointsRepository(
        single: Scope,
        it: ParametersHolder,
    ): DefaultRewardPointsRepository = DefaultRewardPointsRepository(
        remoteDataSource = single.get<DefaultRewardPointsRemoteDataSource>(),
    )
}
