/*
 * Builds an InMemoryShopperSegmentsLocalDataSource from the shared dispatcher as a Koin definition
 * and returns it after recording it in the set that scope.getSet gives for the qualifier.
 */
package com.caltano.platform.data.auth.koin

import com.caltano.platform.data.auth.segments.InMemoryShopperSegmentsLocalDataSource
import com.caltano.platform.framework.data.dispatcher
import com.caltano.platform.util.koin.getSet
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

internal class InMemoryShopperSegmentsLocalDataSourceDefinition(private val qualifier: Qualifier) :
    Function2<Scope, ParametersHolder, InMemoryShopperSegmentsLocalDataSource> {
    override fun invoke(
        scope: Scope,
        parametersHolder: ParametersHolder,
    ): InMemoryShopperSegmentsLocalDataSource {
        parametersOf()
        val instance = InMemoryShopperSegmentsLocalDataSource(dispatcher)

        // This runs on every invoke, so each instance this definition creates is added to the
        // qualifier's set.
        scope.getSet<Any>(qualifier).add(instance)

        return instance
    }
}
