/*
 * Builds a claim routes API on each call, wiring the requester bound under requesterQualifier with
 * the scope's default HTTP client and error handler.
 */
package app.di.definitions4

import com.caltano.platform.di.requesterQualifier
import com.caltano.platform.swiftlyservice.loyalty.api.ClaimRoutesApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Koin definition of the claim routes API. */
class ClaimRoutesDefinitions : (Scope, ParametersHolder) -> Any {
    /**
     * The parameter holder is unused.
     */
    override fun invoke(scope: Scope, holder: ParametersHolder): Any =
        ClaimRoutesApi(
            requester = scope.get(requesterQualifier),
            httpClient = scope.get(),
            errorHandler = scope.get(),
        )
}
