/*
 * Koin definition that creates a WalletNavigationEventHandler with no dependencies, adds it to the
 * set resolved for qualifier, and returns it.
 */
package com.caltano.platform.compose.loyalty.koin

import com.caltano.platform.compose.loyalty.navigation.WalletNavigationEventHandler
import com.caltano.platform.util.koin.getSet
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

class WalletNavigationEventHandlerDefinition(val qualifier: Qualifier) : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): Any {
        parametersOf()
        val instance = WalletNavigationEventHandler()
        // Both the set and the caller receive the same object.
        scope.getSet<Any>(qualifier).add(instance)
        return instance
    }
}
