/*
 * Builds a ProductsNavigationRouter from a Koin scope and ignores the parameters holder. Most
 * collaborators are fetched from the scope at once. The ads and coupon routers are instead passed
 * as lookup objects that query the same scope only when invoked. Those two routers are therefore
 * resolved when the products router calls them, not when it is constructed. A missing binding for
 * either of them fails at that later call.
 */
package app.di.factories

import com.caltano.platform.di.uiDispatcher
import com.caltano.platform.feature.identity.presentation.navigation.AuthNavigationStartEventFactory
import com.caltano.platform.feature.products.presentation.navigation.ProductsNavigationRouter
import com.caltano.platform.framework.log.ScreenNavigationTrackerImpl
import com.caltano.platform.navigation.DefaultNavigationContextSwitcher
import com.caltano.platform.navigation.DefaultTordaTecNavigationRouter
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Factory that constructs a [ProductsNavigationRouter].
 * The [NavigationRouterLookup] and [SecondaryNavigationRouterLookup] passed to it resolve a
 * [com.caltano.platform.framework.ui.navigation.BaseNavigationRouter] from the
 * `adsNavigationRouter` and `couponsNavigationRouter` DI qualifiers at call time.
 *
 * @return A fully-configured [ProductsNavigationRouter].
 */
public class ProductsNavigationRouterDefinition : Function2<Scope, ParametersHolder, Any> {
    /**
     * The Scope and ParametersHolder signature lets an instance serve as a Koin definition. The
     * declared return type is Any, so the concrete router type is not visible from this signature.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        // This router uses the uiDispatcher qualifier, whereas the view model factories in this
        // package use viewModelDispatcher.
        return ProductsNavigationRouter(
            coroutineDispatcher = scope.get<CoroutineDispatcher>(qualifier = uiDispatcher),
            navigationContextSwitcher = scope.get<DefaultNavigationContextSwitcher>(),
            tordaTecNavigationRouter = scope.get<DefaultTordaTecNavigationRouter>(),
            adsNavigationRouterProvider = NavigationRouterLookup(scope),
            screenNavigationTracker = scope.get<ScreenNavigationTrackerImpl>(),
            couponNavigationRouterProvider = SecondaryNavigationRouterLookup(scope),
            authNavigationStartEventFactory = scope.get<AuthNavigationStartEventFactory>(),
        )
    }
}
