/*
 * Provides a Koin definition function that builds a HomeNavigationContextConfig and also adds it
 * to the set that the resolving scope returns for the given qualifier.
 */
package com.caltano.platform.compose.home.koin

import com.caltano.platform.compose.home.navigation.HomeNavigationContextConfig
import com.caltano.platform.util.koin.getSet
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

class HomeNavigationContextConfigDefinition(val qualifier: Qualifier) :
    Function2<Scope, ParametersHolder, HomeNavigationContextConfig> {
    override fun invoke(scope: Scope, params: ParametersHolder): HomeNavigationContextConfig {
        parametersOf()
        val instance = HomeNavigationContextConfig()
        // Register the single instance in the qualified multibinding set as well
        scope.getSet<Any?>(qualifier).add(instance)
        // The object placed in the set is the one returned, so the set and direct lookups share
        // one object.
        return instance
    }
}
