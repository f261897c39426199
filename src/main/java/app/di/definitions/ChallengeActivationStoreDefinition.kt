/*
 * Supplies a Koin definition lambda that builds a DefaultPendingChallengeActivationStore with no
 * dependencies, ignoring both the scope and the parameters it is handed.
 */
package app.di.definitions

import com.caltano.platform.domain.loyalty.challenges.DefaultPendingChallengeActivationStore
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val ChallengeActivationStoreDefinition = {
    scope: Scope,
    parameter: ParametersHolder,
    ->

    DefaultPendingChallengeActivationStore()
}
