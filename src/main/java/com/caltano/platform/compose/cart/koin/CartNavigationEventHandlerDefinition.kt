/*
 * Builds a CartNavigationEventHandler when Koin resolves this definition, and adds the same
 * instance to the BaseNavigationEventHandler set that the scope returns for the stored qualifier.
 */
package com.caltano.platform.compose.cart.koin

import com.caltano.platform.compose.cart.navigation.CartNavigationEventHandler
import com.caltano.platform.framework.compose.navigation.BaseNavigationEventHandler
import com.caltano.platform.util.koin.getSet
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

internal class CartNavigationEventHandlerDefinition(
    @JvmField
    public val qualifier: Qualifier,
) : Function2<Scope, ParametersHolder, BaseNavigationEventHandler> {
    /**
     * Each call makes a new handler, adds it to that set, then returns it with its return type
     * narrowed; the incoming parameters are not read.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): CartNavigationEventHandler {
        parametersOf()
        val instance = CartNavigationEventHandler()
        val set = scope.getSet<BaseNavigationEventHandler>(qualifier)
        set.add(instance)
        return instance
    }
}
