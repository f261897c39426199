/*
 * Supplies the in-memory challenges data source to Koin, built on the dispatcher from
 * framework.data, and lists every instance it creates in the Clearable set for its qualifier.
 */
package com.caltano.platform.data.loyalty.koin

import com.caltano.platform.data.loyalty.challenges.InMemoryChallengesLocalDataSource
import com.caltano.platform.framework.cache.Clearable
import com.caltano.platform.framework.data.dispatcher
import com.caltano.platform.util.koin.getSet
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

class ChallengesSingle(val qualifier: Qualifier) : Function2<Scope, ParametersHolder, Any> {
    /**
     * Each call makes a fresh instance and adds it to the set before returning it.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        val parametersHolder = parametersOf()
        return InMemoryChallengesLocalDataSource(
            singleThreadedContext = dispatcher,
        ).also { instance ->
            scope.getSet<Clearable>(qualifier).add(instance)
            }
        }
}
