/*
 * Koin definition that builds a CouponNavigationEventHandler over a lazy coupons configuration
 * factory, adds it to the set resolved for qualifier, then returns it.
 */
package com.caltano.platform.compose.loyalty.koin

import com.caltano.platform.compose.loyalty.navigation.coupon.CouponNavigationEventHandler
import com.caltano.platform.util.koin.getSet
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

class CouponNavigationEventHandlerDefinition(val qualifier: Qualifier) : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): Any {
        parametersOf()
        // Configuration lookup happens later, whenever the handler calls the factory.
        val instance = CouponNavigationEventHandler(CouponsConfigurationFactory(scope))
        scope.getSet<Any>(qualifier).add(instance)
        return instance
    }
}
