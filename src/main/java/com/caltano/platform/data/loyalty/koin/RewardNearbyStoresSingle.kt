/*
 * Supplies the in-memory reward nearby-stores data source to Koin with the framework.data
 * dispatcher, and adds each instance it builds to the Clearable set for its qualifier.
 */
package com.caltano.platform.data.loyalty.koin

import com.caltano.platform.data.loyalty.nearbystores.InMemoryRewardNearbyStoresLocalDataSource
import com.caltano.platform.framework.cache.Clearable
import com.caltano.platform.framework.data.dispatcher
import com.caltano.platform.util.koin.getSet
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

/**
 * The qualifier picks which Clearable set receives the instance; it is fixed when this definition
 * is constructed.
 */
class RewardNearbyStoresSingle(val qualifier: Qualifier) : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        val parametersHolder = parametersOf()
        return InMemoryRewardNearbyStoresLocalDataSource(
            singleThreadedContext = dispatcher,
        ).also { instance ->
            scope.getSet<Clearable>(qualifier).add(instance)
            }
        }
}
