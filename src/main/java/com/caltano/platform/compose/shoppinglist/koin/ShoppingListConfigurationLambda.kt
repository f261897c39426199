/*
 * Supplies the shopping list configuration on demand. Each invoke resolves
 * AppConfigurationProvider from the held scope and reads its shoppingListConfiguration.
 */
package com.caltano.platform.compose.shoppinglist.koin

import com.caltano.platform.framework.config.AppConfigurationProvider
import com.caltano.platform.framework.config.AppConfigurationProviderImpl
import com.caltano.platform.framework.config.ShoppingListConfiguration
import org.koin.core.scope.Scope

class ShoppingListConfigurationLambda(
    private val scope: Scope,
) : Function0<ShoppingListConfiguration> {
    override fun invoke(): ShoppingListConfiguration {
        return scope.get<AppConfigurationProvider>().let {
            // Throws ClassCastException if the scope holds any other provider implementation.
            val implementation = it as AppConfigurationProviderImpl
            implementation.shoppingListConfiguration
        }
    }
}
