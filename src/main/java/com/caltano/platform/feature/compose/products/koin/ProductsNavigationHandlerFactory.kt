/*
 * A Koin definition function that creates a products navigation handler, adds it to the
 * BaseNavigationEventHandler collection that getSet returns for the given qualifier, and returns
 * it.
 */
package com.caltano.platform.feature.compose.products.koin

import com.caltano.platform.feature.compose.products.navigation.ProductsNavigationEventHandler
import com.caltano.platform.framework.compose.navigation.BaseNavigationEventHandler
import com.caltano.platform.util.koin.getSet
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

internal class ProductsNavigationHandlerFactory(val qualifier: Qualifier) : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        // Empty parameters built by the definition helper; the result is not used.
        parametersOf()
        // A new handler is created on every call, and the parameters argument is never read.
        val handler = ProductsNavigationEventHandler()
        // Code that reads the collection under the same qualifier will see this handler.
        scope.getSet<BaseNavigationEventHandler>(qualifier).apply {
            add(handler)
        }
        return handler
    }
}
