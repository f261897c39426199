/*
 * Koin definition function for the shopping list TordaTec handler, built the same way as the
 * navigation context handler. It builds the handler around a lazy router provider, registers it in
 * the qualified TordaTecHandler set, and returns that same instance.
 */
package com.caltano.platform.ui.shoppinglist.koin

import com.caltano.platform.framework.ui.navigation.tordatec.TordaTecHandler
import com.caltano.platform.ui.shoppinglist.navigation.ShoppingListTordaTecHandler
import com.caltano.platform.util.koin.getSet
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

internal class ShoppingListTordaTecHandlerDefinition(private val qualifier: Qualifier) :
    Function2<Scope, ParametersHolder, ShoppingListTordaTecHandler> {
    override fun invoke(scope: Scope, parameterHolder: ParametersHolder): ShoppingListTordaTecHandler {
        // The star projection on the set lets handlers for any TordaTec type share one set, and
        // this one is added to it.
        val handler = ShoppingListTordaTecHandler(
            navigationRouterProvider = ShoppingListTordaTecRouterProvider(scope),
        )
        // The singleton is also contributed to the qualified multibinding set.
        scope.getSet<TordaTecHandler<*>>(qualifier).add(handler)
        return handler
    }
}
