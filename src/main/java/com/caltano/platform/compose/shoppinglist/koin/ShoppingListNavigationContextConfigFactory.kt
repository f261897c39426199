/*
 * Creates a ShoppingListNavigationContextConfig and adds it to the set that getSet returns for the
 * constructor's qualifier. Each invoke registers a new instance.
 */
package com.caltano.platform.compose.shoppinglist.koin

import com.caltano.platform.compose.shoppinglist.navigation.ShoppingListNavigationContextConfig
import com.caltano.platform.util.koin.getSet
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

class ShoppingListNavigationContextConfigFactory(
    private val qualifier: Qualifier,
) : Function2<Scope, ParametersHolder, ShoppingListNavigationContextConfig> {

    /**
     * The config takes no dependencies, so the scope is used only to reach the set.
     */
    override fun invoke(p1: Scope, p2: ParametersHolder): ShoppingListNavigationContextConfig {
        parametersOf()
        return ShoppingListNavigationContextConfig().also { instance ->
            // Registers the instance in the qualified multibinding set
            p1.getSet<Any?>(qualifier).add(instance)
        }
    }
}
