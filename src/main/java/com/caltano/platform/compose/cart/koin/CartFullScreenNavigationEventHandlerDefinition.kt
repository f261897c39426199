/*
 * Builds a CartFullScreenNavigationEventHandler when Koin resolves this definition, and puts the
 * same object into the BaseNavigationEventHandler set that the scope returns for the stored
 * qualifier, so that set holds exactly what the caller receives.
 */
package com.caltano.platform.compose.cart.koin

import com.caltano.platform.compose.cart.navigation.CartFullScreenNavigationEventHandler
import com.caltano.platform.framework.compose.navigation.BaseNavigationEventHandler
import com.caltano.platform.util.koin.getSet
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

internal class CartFullScreenNavigationEventHandlerDefinition(
    @JvmField
    public val qualifier: Qualifier,
) : Function2<Scope, ParametersHolder, BaseNavigationEventHandler> {
    /**
     * The return type is narrowed to the concrete handler. Each call makes a new handler and adds
     * it to the set before returning it; the incoming parameters are not read.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): CartFullScreenNavigationEventHandler {
        parametersOf()
        val instance = CartFullScreenNavigationEventHandler()
        val set = scope.getSet<BaseNavigationEventHandler>(qualifier)
        set.add(instance)
        return instance
    }
}
