/*
 * Resolves the router under the couponsNavigationRouter qualifier from the Koin scope on every
 * call, so the lookup waits until a handler invokes it.
 */
package com.caltano.platform.ui.loyalty.koin

import com.caltano.platform.di.couponsNavigationRouter
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter
import org.koin.core.scope.Scope

internal class CouponRouterProvider(
    private val scope: Scope
) : () -> BaseNavigationRouter {

    override fun invoke(): BaseNavigationRouter =
        scope.get(
            qualifier = couponsNavigationRouter
        )
}
