/*
 * Koin definition that builds a RewardsNavigationEventHandler over a lazy loyalty configuration
 * factory, adds it to the set resolved for qualifier, and returns it.
 */
package com.caltano.platform.compose.loyalty.koin

import com.caltano.platform.compose.loyalty.navigation.rewards.RewardsNavigationEventHandler
import com.caltano.platform.util.koin.getSet
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

class RewardsNavigationEventHandlerDefinition(val qualifier: Qualifier) : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): Any {
        parametersOf()
        // Unlike the challenges and coupon handlers, this one receives the whole loyalty
        // configuration, not one section of it.
        val instance = RewardsNavigationEventHandler(LoyaltyConfigurationFactory(scope))
        scope.getSet<Any>(qualifier).add(instance)
        return instance
    }
}
