/*
 * Builds the rewards points routes API, taking its requester from the requesterQualifier binding
 * and its HTTP client and error handler from the scope's default bindings.
 */
package app.di.definitions4

import com.caltano.platform.di.requesterQualifier
import com.caltano.platform.swiftlyservice.loyalty.api.RewardsPointsRoutesApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Koin definition of the rewards points routes API. */
class RewardsPointsDefinitions : (Scope, ParametersHolder) -> Any {
    /**
     * Nothing is cached here; each call builds anew.
     */
    override fun invoke(scope: Scope, holder: ParametersHolder): Any =
        RewardsPointsRoutesApi(
            requester = scope.get(requesterQualifier),
            httpClient = scope.get(),
            errorHandler = scope.get(),
        )
}
