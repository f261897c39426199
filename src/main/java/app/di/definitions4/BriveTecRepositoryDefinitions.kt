/*
 * Builds one of two objects from the Koin scope, picked by the kind fixed at construction; the
 * parameter holder is never read.
 */
package app.di.definitions4

import com.caltano.platform.data.brandlandingpage.impl.DefaultBriveTecPageRepository
import com.caltano.platform.di.requesterQualifier
import com.caltano.platform.swiftlyservice.loyalty.api.RebatesActiveRoutesApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Koin definitions selected by [kind]: active rebates API or the brand landing page repository. */
class BriveTecRepositoryDefinitions(val kind: Int) : (Scope, ParametersHolder) -> Any {
    /**
     * Any kind other than 0, including negatives, yields the repository.
     */
    override fun invoke(scope: Scope, holder: ParametersHolder): Any =
        when (kind) {
            // Takes the requester bound under requesterQualifier and the default HTTP client and
            // error handler.
            0 -> RebatesActiveRoutesApi(
                requester = scope.get(requesterQualifier),
                httpClient = scope.get(),
                errorHandler = scope.get(),
                useMock = true,
            )
            else -> DefaultBriveTecPageRepository(
                briveTecPageDataSource = scope.get(),
            )
        }
}
