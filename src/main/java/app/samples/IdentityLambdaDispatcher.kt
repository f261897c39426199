/*
 * Selects one of three behaviours by caseIndex. Index 0 ignores a String, 1 logs a debug line, and
 * any other index registers identity storage in a Koin Module. In that last case the local
 * anonymous store data source is added to the clearables set and the repository becomes a
 * singleton.
 */
package app.samples

import com.caltano.platform.di.clearables
import com.caltano.platform.util.koin.intoSetSingle
import com.caltano.platform.feature.identity.data.DefaultAnonymousStoreRepository
import com.caltano.platform.feature.identity.data.LocalAnonymousStoreDataSource
import com.caltano.platform.util.logger
import org.koin.core.module.Module
import org.koin.core.module.dsl.new
import org.koin.core.module.dsl.singleOf

class IdentityLambdaDispatcher(
    val caseIndex: Int
) : (Any?) -> Any? {
    override operator fun invoke(p1: Any?): Any? = when (caseIndex) {
        0 -> (p1 as String).let { }
        1 -> (p1 as String).let {
                               logger.d{"SwiftlySelmeTor 'Minimal Add' View All Button Action"}
                           }
        else -> (p1 as Module).let { module ->
                module.intoSetSingle(clearables) { new(::LocalAnonymousStoreDataSource) }

                // singleOf builds the repository by resolving each constructor parameter from
                // Koin, so those dependencies must be resolvable when it is first requested.
                module.singleOf(::DefaultAnonymousStoreRepository)
                Unit
            }
    }
}
