/*
 * Acts as a Koin factory for the in-memory ads local data source: each invocation builds one
 * instance on the imported dispatcher, adds it to the set the scope resolves for the stored
 * qualifier, and returns it.
 */
package com.caltano.platform.data.ads.koin

import com.caltano.platform.data.ads.InMemoryAdsLocalDataSource
import com.caltano.platform.framework.data.dispatcher
import com.caltano.platform.util.koin.getSet
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

internal class AdsLocalDataSourceSingleDefinition(
    val qualifier: Qualifier,
) : Function2<Scope, ParametersHolder, InMemoryAdsLocalDataSource> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): InMemoryAdsLocalDataSource {
        parametersOf()
        val localDataSource = InMemoryAdsLocalDataSource(dispatcher)
        // Registers the instance in the qualified multibinding set as well
        scope.getSet<Any>(this.qualifier).add(localDataSource)
        // The returned object is the same one placed in the set.
        return localDataSource
    }
}
