/*
 * Koin definition function that assembles the remote search data source from four dependencies
 * resolved in the calling scope: the search route API, a date-time formatter, the app
 * configuration provider and the logger.
 */
package di.search

import com.caltano.platform.framework.config.AppConfigurationProvider
import com.caltano.platform.framework.log.DefaultSwiftlyLogger

/**
 * SearchRemoteDataSource factory.
 */
class SearchRemoteDataSourceDefinition : Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, com.caltano.platform.data.search.impl.DefaultSearchRemoteDataSource> {
    override fun invoke(scope: org.koin.core.scope.Scope, parameters: org.koin.core.parameter.ParametersHolder): com.caltano.platform.data.search.impl.DefaultSearchRemoteDataSource {
        // Each get resolves by type, so a missing registration for any of the four makes the whole
        // construction fail.
        return com.caltano.platform.data.search.impl.DefaultSearchRemoteDataSource(
            searchApi = scope.get<com.caltano.platform.swiftlyservice.search.api.SearchRouteApi>(),
            multiplatformDateTimeFormatter = scope.get<com.caltano.platform.util.date.MultiplatformDateTimeFormatter>(),
            configurationProvider = scope.get<AppConfigurationProvider>(),
            logger = scope.get<DefaultSwiftlyLogger>(),
        )
    }
}
