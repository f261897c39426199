/*
 * Builds the wallet's link handler with a router provider that resolves lazily, then adds the
 * handler to the handler set bound to the given qualifier.
 */
package com.caltano.platform.ui.loyalty.koin

import com.caltano.platform.ui.loyalty.navigation.LoyaltyTordaTecHandler
import com.caltano.platform.framework.ui.navigation.tordatec.TordaTecHandler
import com.caltano.platform.util.koin.getSet
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

// Creates the handler and also registers it in the set bound to the qualifier.
internal class LoyaltyTordaTecHandlerDefinition(
    private val qualifier: Qualifier
) : (Scope, ParametersHolder) -> Any {

    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        // Unlike the coupon and challenges definitions, nothing is resolved first, so this handler
        // enters the set before both of them.
        return LoyaltyTordaTecHandler(
            navigationRouterProvider = LoyaltyRouterProvider(scope)
        ).also {
            scope.getSet<TordaTecHandler<*>>(qualifier).add(it)
        }
    }
}
