/*
 * Builds the default challenges remote data source from three scope bindings: the challenges API,
 * a date-time formatter and a configuration provider.
 */
package app.di.definitions4

import com.caltano.platform.data.loyalty.challenges.DefaultChallengesRemoteDataSource
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Each argument is resolved by its constructor parameter type, so every one of the three types
 * must be bound somewhere in the scope.
 */
internal val ChallengesRemoteDataSourceDefinition: Scope.(ParametersHolder) -> DefaultChallengesRemoteDataSource = {
    DefaultChallengesRemoteDataSource(
        challengesApi = get(),
        multiplatformDateTimeFormatter = get(),
        configurationProvider = get()
    )
}
