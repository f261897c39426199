/*
 * Builds the wallet navigation router from a Koin Scope. It first resolves the UI dispatcher,
 * context switcher, base router, screen tracker and auth start event factory. It then hands the
 * router deferred lookups for other routers, so those are resolved only when the router calls
 * them, not when this factory runs.
 */
package app.loyalty.di

import com.caltano.platform.di.uiDispatcher
import com.caltano.platform.di.webViewNavigationRouter
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter
import com.caltano.platform.feature.identity.presentation.navigation.AuthNavigationStartEventFactory
import com.caltano.platform.framework.log.ScreenNavigationTrackerImpl
import com.caltano.platform.navigation.DefaultNavigationContextSwitcher
import com.caltano.platform.navigation.DefaultTordaTecNavigationRouter
import com.caltano.platform.ui.loyalty.wallet.navigation.WalletNavigationRouter
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.scope.Scope
import app.coupons2.CouponDetailsActionOrRouterProvider
import app.shoppinglist.compose.NavigationRouterLambda
import app.ui.lazy.AppRatingRouterOrSsoProvider
import app.ui.lazy.FrequencyLimitDaoThunk

class WalletNavigationRouterFactory : (Any?, Any?) -> Any? {
    /**
     * The receiver must be a Koin Scope and the second argument is ignored; the deferred lookups
     * capture this scope, so the router holds a reference to it for as long as the router lives.
     */
    override fun invoke(receiver: Any?, argument: Any?): Any? {
        val scope = receiver as Scope
        // Uses the uiDispatcher qualifier, unlike the view model definitions, which use
        // viewModelDispatcher.
        val dispatcher: CoroutineDispatcher = scope.get(uiDispatcher)
        val contextSwitcher = scope.get<DefaultNavigationContextSwitcher>()
        val tordaTecRouter = scope.get<DefaultTordaTecNavigationRouter>()
        val navigationTracker = scope.get<ScreenNavigationTrackerImpl>()
        // Each cast to BaseNavigationRouterProvider below runs at construction, so an incompatible
        // provider type throws ClassCastException before the router exists.
        val authStartEventFactory = scope.get<AuthNavigationStartEventFactory>()
        // All arguments are positional, and their order must match the router's parameters. The
        // six providers in the middle each resolve their router from the scope when invoked.
        return WalletNavigationRouter(
            dispatcher,
            contextSwitcher,
            tordaTecRouter,
            FrequencyLimitDaoThunk(scope, 1) as BaseNavigationRouterProvider,
            CouponDetailsActionOrRouterProvider(scope, 1) as BaseNavigationRouterProvider,
            NavigationRouterLambda(scope, 1) as BaseNavigationRouterProvider,
            NavigationRouterLookupShow(scope, 0) as BaseNavigationRouterProvider,
            AppRatingRouterOrSsoProvider(scope, 1) as BaseNavigationRouterProvider,
            { scope.get<BaseNavigationRouter>(webViewNavigationRouter) },
            navigationTracker,
            authStartEventFactory
        )
    }
}
