/*
 * Supplies the in-memory rebates data source to Koin, passing the framework.data dispatcher as its
 * singleThreadedContext, and records the new instance in the Clearable set named by the qualifier.
 */
package com.caltano.platform.data.loyalty.koin

import com.caltano.platform.data.loyalty.rebates.InMemoryRebatesLocalDataSource
import com.caltano.platform.framework.cache.Clearable
import com.caltano.platform.framework.data.dispatcher
import com.caltano.platform.util.koin.getSet
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

class RebatesSingle(val qualifier: Qualifier) : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        val parametersHolder = parametersOf()
        // Built anew on every call and added to the set before it is returned.
        return InMemoryRebatesLocalDataSource(
            singleThreadedContext = dispatcher,
        ).also { instance ->
            scope.getSet<Clearable>(qualifier).add(instance)
            }
        }
}
