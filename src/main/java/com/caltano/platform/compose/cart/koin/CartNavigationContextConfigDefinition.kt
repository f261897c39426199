/*
 * Builds a CartNavigationContextConfig from the scope's Android Context, and puts that object into
 * the TabNavigationContextConfig set that the scope returns for the stored qualifier, so that set
 * holds the same instance the caller receives.
 */
package com.caltano.platform.compose.cart.koin

import android.content.Context
import com.caltano.platform.compose.cart.navigation.CartNavigationContextConfig
import com.caltano.platform.framework.compose.navigation.TabNavigationContextConfig
import com.caltano.platform.util.koin.getSet
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

internal class CartNavigationContextConfigDefinition(
    @JvmField
    public val qualifier: Qualifier,
) : Function2<Scope, ParametersHolder, TabNavigationContextConfig> {
    /**
     * The return type is narrowed to the concrete config. Scope.get resolves the Context first, so
     * this call fails when the scope has no Context binding. The incoming parameters are not read.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): CartNavigationContextConfig {
        parametersOf()
        val instance = CartNavigationContextConfig(scope.get<Context>())
        val set = scope.getSet<TabNavigationContextConfig>(qualifier)
        set.add(instance)
        return instance
    }
}
