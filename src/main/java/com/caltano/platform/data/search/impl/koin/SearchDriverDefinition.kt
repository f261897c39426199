/*
 * Gives Koin a definition whose value is a suspend factory. The factory opens an
 * AndroidSqliteDriver for a given schema and database name.
 */
package com.caltano.platform.data.search.impl.koin

import android.content.Context
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlSchema
import app.cash.sqldelight.driver.android.AndroidSqliteDriver
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class SearchDriverDefinition: (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): suspend (SqlSchema<QueryResult.Value<Unit>>, String) -> AndroidSqliteDriver {
        // The Context is resolved from the scope each time the lambda runs, not when invoke is
        // called, so a missing Context binding only fails on first use.
        return { schema, dbName ->
            val context: Context = scope.get()
            AndroidSqliteDriver(
                schema = schema,
                context = context,
                name = dbName,
            )
        }
    }
}
