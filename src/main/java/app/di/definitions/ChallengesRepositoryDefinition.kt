/*
 * Supplies the Koin definition that assembles DefaultChallengesRepository from a remote data
 * source and an in-memory local data source, both pulled from the scope;
 * ChallengesInteractorDefinition requests the repository type this builds.
 */
package app.di.definitions

import com.caltano.platform.data.loyalty.challenges.DefaultChallengesRemoteDataSource
import com.caltano.platform.data.loyalty.challenges.InMemoryChallengesLocalDataSource
import com.caltano.platform.domain.loyalty.challenges.DefaultChallengesRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val ChallengesRepositoryDefinition = {
    scope: Scope,
    parameter: ParametersHolder,
    ->

    DefaultChallengesRepository(
        scope.get<DefaultChallengesRemoteDataSource>(),
        scope.get<InMemoryChallengesLocalDataSource>(),
    )
}
