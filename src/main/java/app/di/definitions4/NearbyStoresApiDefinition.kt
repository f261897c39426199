/*
 * Builds the nearby stores API from the challenges and rewards routes APIs resolved from the Koin
 * scope.
 */
package app.di.definitions4

import com.caltano.platform.data.loyalty.nearbystores.DefaultNearbyStoresApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Koin definition of the nearby stores API. */
class NearbyStoresApiDefinition :
    (Scope, ParametersHolder) -> Any {
    /**
     * A new instance per call; the parameter holder is ignored.
     */
    override fun invoke(scope: Scope, holder: ParametersHolder): Any =
        DefaultNearbyStoresApi(
            challengesRoutesApi = scope.get(),
            rewardsRoutesApi = scope.get(),
        )
}
