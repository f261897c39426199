/*
 * Builds a CartFullScreenNavigationContextConfig when Koin resolves this definition, and puts the
 * same object into the NavigationContextConfig set that the scope returns for the stored
 * qualifier, so that set holds the instance the caller receives.
 */
package com.caltano.platform.compose.cart.koin

import com.caltano.platform.compose.cart.navigation.CartFullScreenNavigationContextConfig
import com.caltano.platform.framework.compose.navigation.NavigationContextConfig
import com.caltano.platform.util.koin.getSet
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

internal class CartFullScreenNavigationContextConfigDefinition(
    @JvmField
    public val qualifier: Qualifier,
) : Function2<Scope, ParametersHolder, NavigationContextConfig> {
    /**
     * The return type is narrowed from NavigationContextConfig to the concrete class. Each call
     * makes a new config, adds it to the set, then returns it; the incoming parameters are not
     * read.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): CartFullScreenNavigationContextConfig {
        parametersOf()
        val instance = CartFullScreenNavigationContextConfig()
        val set = scope.getSet<NavigationContextConfig>(qualifier)
        set.add(instance)
        return instance
    }
}
