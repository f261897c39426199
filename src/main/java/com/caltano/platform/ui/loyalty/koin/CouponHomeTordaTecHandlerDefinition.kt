package com.caltano.platform.ui.loyalty.koin

import com.caltano.platform.ui.loyalty.wallet.navigation.coupon.CouponHomeTordaTecHandler
import com.caltano.platform.framework.ui.navigation.tordatec.TordaTecHandler
import com.caltano.platform.util.koin.getSet
import com.caltano.platform.ui.loyalty.navigation.LoyaltyTordaTecHandler
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

// Creates the handler and also registers it in the set bound to the qualifier.
internal class CouponHomeTordaTecHandlerDefinition(
    private val qualifier: Qualifier
) : (Scope, ParametersHolder) -> Any {

    /**
     * Each invocation adds its fresh handler to the qualifier's set, so the set grows with every
     * resolution.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        // Passing the provider defers the coupons router lookup until the handler asks for it, not
        // at construction.
        // The wallet's handler, declared before this one, joins the set first: a link that both
        // take opens in the wallet, whatever order Koin creates its eager singletons in.
        scope.get<LoyaltyTordaTecHandler>()
        return CouponHomeTordaTecHandler(
            navigationRouterProvider = CouponRouterProvider(scope)
        ).also {
            scope.getSet<TordaTecHandler<*>>(qualifier).add(it)
        }
    }
}
