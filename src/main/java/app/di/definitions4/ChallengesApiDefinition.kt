/*
 * Builds the challenges API from the challenges routes API bound in the Koin scope, ignoring the
 * parameter holder.
 */
package app.di.definitions4

import com.caltano.platform.data.loyalty.challenges.DefaultChallengesApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Koin definition of the challenges API. */
class ChallengesApiDefinition :
    (Scope, ParametersHolder) -> Any {
    /**
     * Each call resolves afresh and builds a new instance.
     */
    override fun invoke(scope: Scope, holder: ParametersHolder): Any =
        DefaultChallengesApi(
            challengesRoutesApi = scope.get(),
        )
}
