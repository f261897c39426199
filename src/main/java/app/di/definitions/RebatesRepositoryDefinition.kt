/*
 * Supplies the Koin definition that builds DefaultRebatesRepository from a remote data source
 * interface and an in-memory local data source; RebatesInteractorDefinition requests the
 * repository this builds.
 */
package app.di.definitions

import com.caltano.platform.data.loyalty.rebates.InMemoryRebatesLocalDataSource
import com.caltano.platform.domain.loyalty.rebates.DefaultRebatesRepository
import com.caltano.platform.domain.loyalty.rebates.RebatesRemoteDataSource
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val RebatesRepositoryDefinition = {
    scope: Scope,
    parameter: ParametersHolder,
    ->

    DefaultRebatesRepository(
        scope.get<RebatesRemoteDataSource>(),
        scope.get<InMemoryRebatesLocalDataSource>(),
    )

}
