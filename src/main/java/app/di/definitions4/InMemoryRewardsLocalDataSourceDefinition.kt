/*
 * Builds the in-memory rewards local data source, using a single-threaded coroutine context for
 * its work.
 */
package app.di.definitions4

import com.caltano.platform.data.loyalty.rewards.InMemoryRewardsLocalDataSource
import com.caltano.platform.framework.data.dispatcher
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * The context is the imported top-level dispatcher value, so it is not looked up in the Koin
 * scope.
 */
internal val InMemoryRewardsLocalDataSourceDefinition: Scope.(ParametersHolder) -> InMemoryRewardsLocalDataSource = {
    InMemoryRewardsLocalDataSource(
        singleThreadedContext = dispatcher,
    )
}
