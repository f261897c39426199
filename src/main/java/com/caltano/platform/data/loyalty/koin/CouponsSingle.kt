/*
 * Supplies a new DefaultCouponsLocalDataSource to Koin and adds it to the Clearable set for its
 * qualifier; unlike the other definitions here it takes no dispatcher.
 */
package com.caltano.platform.data.loyalty.koin

import com.caltano.platform.data.loyalty.coupons.DefaultCouponsLocalDataSource
import com.caltano.platform.framework.cache.Clearable
import com.caltano.platform.util.koin.getSet
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

class CouponsSingle(val qualifier: Qualifier) : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        val parametersHolder = parametersOf()
        // Its clear() empties the coupon states and cache and drops the pending id.
        return DefaultCouponsLocalDataSource().also { instance ->
            scope.getSet<Clearable>(qualifier).add(instance)
            }
        }
}
