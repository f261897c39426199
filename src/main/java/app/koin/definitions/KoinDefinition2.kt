/*
 * Builds objects for Koin from an integer selector, as a function of the scope and the parameter
 * holder. The kind chosen at construction decides which branch each call runs. Kind 0 wraps the
 * flyers API from the scope in a remote data source. Kind 1 returns the shared address error
 * mapper. Every other kind builds the page navigation router. The parameter holder is never read,
 * so parameters passed with a lookup do not change the result.
 */
package app.koin.definitions

import app.navigation.deferred.NavigationRouterProvider
import com.caltano.platform.data.flyers.impl.DefaultFlyersApi
import com.caltano.platform.data.flyers.impl.DefaultFlyersRemoteDataSource
import com.caltano.platform.data.priretix.DefaultAddressResultErrorMapper
import com.caltano.platform.di.couponsNavigationRouter
import com.caltano.platform.di.productsNavigationRouter
import com.caltano.platform.di.uiDispatcher
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter
import com.caltano.platform.feature.identity.presentation.navigation.AuthNavigationStartEventFactory
import com.caltano.platform.framework.log.ScreenNavigationTrackerImpl
import com.caltano.platform.navigation.DefaultNavigationContextSwitcher
import com.caltano.platform.navigation.DefaultTordaTecNavigationRouter
import com.caltano.platform.ui.brandlandingpage.presentation.navigation.BriveTecPageNavigationRouter
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * The kind never changes after construction, so each instance always yields the same sort of
 * object. Any value other than 0 or 1, negatives included, falls to the router branch.
 */
class KoinDefinition2(val kind: Int) : Function2<Scope, ParametersHolder, Any?> {
    /**
     * In the router branch, the dispatcher and the coupon and products routers are looked up by
     * their qualifiers. The coupon and products routers are passed as lambdas, so they are
     * resolved from the scope only when the router calls them. The other dependencies are resolved
     * at once, while the router is built.
     */
    override fun invoke(scope: Scope, holder: ParametersHolder): Any? = when (kind) {
        // The API is looked up with no qualifier and no parameters, so it must be defined in the
        // scope without a qualifier, or the lookup fails.
        0 -> DefaultFlyersRemoteDataSource(
            swiftlyFlyersApi = scope.get<DefaultFlyersApi>(null, null)
        )
        // The address error mapper is an object and needs nothing from the scope.
        1 -> DefaultAddressResultErrorMapper
        else -> BriveTecPageNavigationRouter(
            coroutineDispatcher = scope.get<CoroutineDispatcher>(uiDispatcher, null),
            couponNavigationRouterProvider = { scope.get<BaseNavigationRouter>(couponsNavigationRouter) },
            tordaTecNavigationRouter = scope.get<DefaultTordaTecNavigationRouter>(null, null),
            navigationContextSwitcher = scope.get<DefaultNavigationContextSwitcher>(null, null),
            productsNavigationRouterProvider = { scope.get<BaseNavigationRouter>(productsNavigationRouter) },
            adsNavigationRouterProvider = NavigationRouterProvider(scope),
            screenNavigationTracker = scope.get<ScreenNavigationTrackerImpl>(null, null),
            authNavigationStartEventFactory = scope.get<AuthNavigationStartEventFactory>(null, null)
        )
    }
}
