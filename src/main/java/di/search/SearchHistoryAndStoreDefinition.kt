/*
 * Koin definition function that builds one of two objects, chosen by the kind fixed at
 * construction: a search history local data source backed by a shared SQLDelight database, or an
 * anonymous store repository. Koin passes the resolving scope to invoke, and dependencies are
 * pulled from that scope. The return type is Any, so the registering code must supply the concrete
 * type.
 */
package di.search

import com.caltano.platform.feature.identity.data.DefaultAnonymousStoreRepository
import com.caltano.platform.feature.identity.data.LocalAnonymousStoreDataSource
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * SearchHistoryLocalDataSource (kind 0) and AnonymousStoreRepository (any other kind) factory.
 */
class SearchHistoryAndStoreDefinition(private val definitionKind: Int) : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        // Kind 0 selects the search history source; every other value, negative ones included,
        // falls to the store repository branch.
        when (definitionKind) {
            0 -> {
                // A new single-thread context named search_history_db is created on each
                // invocation, so the returned source's database work is confined to its own
                // dedicated thread.
                val dispatcher = kotlinx.coroutines.newSingleThreadContext("search_history_db")
                return com.caltano.platform.data.search.impl.DefaultSearchHistoryLocalDataSource(
                    sharedDB = com.caltano.platform.data.search.impl.SwiftlySharedSearchHistoryDB(
                        coroutineContext = dispatcher,
                        driverProvider = scope.get<
                            suspend (
                                app.cash.sqldelight.db.SqlSchema<app.cash.sqldelight.db.QueryResult.Value<Unit>>,
                                String,
                            ) -> app.cash.sqldelight.db.SqlDriver,
                            >(),
                    ),
                )
            }
            else -> {
                scope.get<LocalAnonymousStoreDataSource>()
                return DefaultAnonymousStoreRepository()
            }
        }
    }
}
