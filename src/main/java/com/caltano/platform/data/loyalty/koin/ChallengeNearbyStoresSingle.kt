/*
 * Creates the in-memory challenge nearby-stores data source with the dispatcher from
 * framework.data, then adds the new instance to the Clearable set that getSet gives for the
 * qualifier held by this class.
 */
package com.caltano.platform.data.loyalty.koin

import com.caltano.platform.data.loyalty.nearbystores.InMemoryChallengesChallengeNearbyStoresLocalDataSource
import com.caltano.platform.framework.cache.Clearable
import com.caltano.platform.framework.data.dispatcher
import com.caltano.platform.util.koin.getSet
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

/**
 * Has the Scope-and-ParametersHolder shape of a Koin definition, so an instance can be registered
 * as one.
 */
class ChallengeNearbyStoresSingle(val qualifier: Qualifier) : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        val parametersHolder = parametersOf()
        return InMemoryChallengesChallengeNearbyStoresLocalDataSource(
            singleThreadedContext = dispatcher,
        ).also { instance ->
            scope.getSet<Clearable>(qualifier).add(instance)
            }
        }
}
