/*
 * Builds an OrderNavigationContextConfig from the scope's AppConfigurationProvider. It then adds
 * the new instance to the set that getSet returns for the qualifier given at construction, so each
 * call both returns and registers a fresh config.
 */
package com.caltano.platform.compose.order.koin

import com.caltano.platform.compose.order.navigation.OrderNavigationContextConfig
import com.caltano.platform.framework.config.AppConfigurationProvider
import com.caltano.platform.util.koin.getSet
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

/**
 * Has the shape of a Koin definition: it takes the scope and parameters and returns the instance.
 */
class OrderNavigationContextConfigFactory(
    private val qualifier: Qualifier,
) : Function2<Scope, ParametersHolder, OrderNavigationContextConfig> {

    override fun invoke(p1: Scope, p2: ParametersHolder): OrderNavigationContextConfig {
        parametersOf()
        return OrderNavigationContextConfig(
            p1.get<AppConfigurationProvider>(),
        ).also { instance ->
            // Registers the instance in the qualified multibinding set
            p1.getSet<Any?>(qualifier).add(instance)
        }
    }
}
