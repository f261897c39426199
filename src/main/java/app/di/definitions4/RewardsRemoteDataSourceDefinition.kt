/*
 * Builds the default rewards remote data source from a date formatter, the rewards API, the
 * configuration provider and a reward IDs mapper.
 */
package app.di.definitions4

import com.caltano.platform.data.loyalty.rewards.DefaultRewardsRemoteDataSource
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Each argument is resolved by type, so a rewards API binding must be present in the scope.
 */
internal val RewardsRemoteDataSourceDefinition: Scope.(ParametersHolder) -> DefaultRewardsRemoteDataSource = {
    DefaultRewardsRemoteDataSource(
        multiplatformDateTimeFormatter = get(),
        rewardsApi = get(),
        configurationProvider = get(),
        rewardIdsMapper = get()
    )
}
