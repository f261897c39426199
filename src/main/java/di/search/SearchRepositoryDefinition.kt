/*
 * Koin definition function that builds the default search repository around whichever
 * SearchDataSource the scope provides; being internal, it can only be used inside its own module.
 */
package di.search

/**
 * DefaultSearchRepository factory.
 */
internal class SearchRepositoryDefinition : Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, com.caltano.platform.data.search.impl.DefaultSearchRepository> {
    override fun invoke(scope: org.koin.core.scope.Scope, parameters: org.koin.core.parameter.ParametersHolder): com.caltano.platform.data.search.impl.DefaultSearchRepository {
        return com.caltano.platform.data.search.impl.DefaultSearchRepository(
            searchDataSource = scope.get<com.caltano.platform.data.search.SearchDataSource>(),
        )
    }
}
