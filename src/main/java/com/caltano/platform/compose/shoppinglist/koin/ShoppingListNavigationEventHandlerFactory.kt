/*
 * Builds a ShoppingListNavigationEventHandler and adds it to the qualifier's set from getSet. The
 * handler receives a ShoppingListConfigurationLambda over the same scope rather than the
 * configuration itself, so the configuration is looked up only when the lambda is invoked.
 */
package com.caltano.platform.compose.shoppinglist.koin

import com.caltano.platform.compose.shoppinglist.navigation.ShoppingListNavigationEventHandler
import com.caltano.platform.util.koin.getSet
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

class ShoppingListNavigationEventHandlerFactory(
    private val qualifier: Qualifier,
) : Function2<Scope, ParametersHolder, ShoppingListNavigationEventHandler> {

    override fun invoke(p1: Scope, p2: ParametersHolder): ShoppingListNavigationEventHandler {
        parametersOf()
        return ShoppingListNavigationEventHandler(
            ShoppingListConfigurationLambda(
                scope = p1,
            ),
        ).also { instance ->
            // Registers the instance in the qualified multibinding set
            p1.getSet<Any?>(qualifier).add(instance)
        }
    }
}
