/*
 * Kinds 0 to 2 only check that value is a String, and kind 2 also writes a debug log line. Any
 * other kind registers five search-related singletons in a Koin module. The function returns Unit
 * in every case, so callers never get a value back.
 */
package app.deferred.bj

import app.samples.searchHistoryRepositoryDefinition
import com.caltano.platform.data.search.SearchDataSource
import com.caltano.platform.data.search.impl.DefaultSearchHistoryLocalDataSource
import com.caltano.platform.data.search.impl.DefaultSearchHistoryRepository
import com.caltano.platform.data.search.impl.DefaultSearchRepository
import com.caltano.platform.swiftlyservice.search.api.SearchRouteApi
import com.caltano.platform.util.slog
import di.search.SearchHistoryAndStoreDefinition
import di.search.SearchRemoteDataSourceDefinition
import di.search.SearchRepositoryDefinition
import org.koin.core.definition.Definition
import org.koin.core.module.Module
import swiftly.prop65.SearchRouteApiDefinition

class SearchModuleLambda(val kind: Int) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? {
        when (kind) {
            0, 1 -> {
                // The string is not used; the cast only throws if value is not a non-null String.
                value as String
            }
            2 -> {
                value as String
                slog.d { "SwiftlySelmeTor 'Minimal Add' Add To List Button Action" }
            }

            else -> {
                // Registers the search singletons in the Koin module.
                val v = value as Module
                // Unchecked casts give each definition object the Definition type Koin needs for
                // its bound class. Registration follows the order of these calls.
                v.single(definition = SearchRepositoryDefinition() as Definition<DefaultSearchRepository>)
                v.single(definition = SearchHistoryAndStoreDefinition(0) as Definition<DefaultSearchHistoryLocalDataSource>)
                v.single(definition = SearchRouteApiDefinition() as Definition<SearchRouteApi>)
                v.single(definition = SearchRemoteDataSourceDefinition() as Definition<SearchDataSource>)
                v.single(definition = searchHistoryRepositoryDefinition)
            }
        }
        return Unit
    }
}
