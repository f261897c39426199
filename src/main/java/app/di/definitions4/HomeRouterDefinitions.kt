/*
 * Builds one of three objects from the Koin scope, picked by the kind fixed at construction: the
 * rebates wallet routes API for 0, the brand landing page API for 2, and the home navigation
 * router for any other value. The router branch resolves its core collaborators eagerly. It passes
 * most feature routers in as lambdas, so those are looked up only when the router invokes them.
 * The parameter holder is never read.
 */
package app.di.definitions4

import com.caltano.platform.di.adsNavigationRouter
import com.caltano.platform.di.challengesNavigationRouter
import com.caltano.platform.di.couponsNavigationRouter
import com.caltano.platform.di.flyersNavigationRouter
import com.caltano.platform.di.inboxNavigationRouter
import com.caltano.platform.di.productsNavigationRouter
import com.caltano.platform.di.rewardsNavigationRouter
import com.caltano.platform.di.scanNavigationRouter
import com.caltano.platform.di.shoppingListNavigationRouter
import com.caltano.platform.di.tordaTecToolNavigationRouter
import com.caltano.platform.di.webViewNavigationRouter
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter
import com.caltano.platform.di.requesterQualifier
import com.caltano.platform.di.uiDispatcher
import com.caltano.platform.di.userContextRequester
import com.caltano.platform.feature.identity.presentation.navigation.AuthNavigationStartEventFactory
import com.caltano.platform.framework.config.AppConfigurationProvider
import com.caltano.platform.framework.config.AppConfigurationProviderImpl
import com.caltano.platform.framework.log.ScreenNavigationTrackerImpl
import com.caltano.platform.navigation.DefaultNavigationContextSwitcher
import com.caltano.platform.navigation.DefaultTordaTecNavigationRouter
import com.caltano.platform.swiftlyservice.brandlandingpage.api.DefaultApi
import com.caltano.platform.swiftlyservice.loyalty.api.RebatesWalletRoutesApi
import com.caltano.platform.ui.home.navigation.HomeNavigationRouter
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Koin definitions selected by [kind]: rebates wallet API, brand landing page API, or the home navigation router. */
class HomeRouterDefinitions(val kind: Int) : (Scope, ParametersHolder) -> Any {
    // The byte only tells this overload apart; kind is stored as given.
    constructor(kind: Int, @Suppress("UNUSED_PARAMETER") marker: Byte) : this(kind)

    /**
     * Kind 1 and every value besides 0 and 2 fall through to the router branch; no kind is
     * rejected.
     */
    override fun invoke(scope: Scope, holder: ParametersHolder): Any =
        when (kind) {
            // Uses the requester bound under requesterQualifier, unlike the DefaultApi branch
            // below.
            0 -> RebatesWalletRoutesApi(
                requester = scope.get(requesterQualifier),
                httpClient = scope.get(),
                errorHandler = scope.get(),
            )
            // This API instead takes the user-context requester and the ads base URL. The cast
            // requires the bound AppConfigurationProvider to be an AppConfigurationProviderImpl,
            // otherwise it throws ClassCastException; the URL is read once, when this branch runs.
            2 -> DefaultApi(
                requester = scope.get(userContextRequester),
                basePath = (scope.get<AppConfigurationProvider>() as AppConfigurationProviderImpl)
                    .serviceEnvironmentConfiguration.adsBaseUrl,
                errorHandler = scope.get(),
                httpClient = scope.get(),
            )
            else -> {
                // These five lookups all run before the router is constructed, so a missing
                // binding among them fails the resolution at once; only the dispatcher is
                // qualified, by uiDispatcher, and the rest resolve by concrete type.
                val dispatcher = scope.get<CoroutineDispatcher>(uiDispatcher)
                val navigationContextSwitcher = scope.get<DefaultNavigationContextSwitcher>()
                val tordaTecNavigationRouter = scope.get<DefaultTordaTecNavigationRouter>()
                val screenTracker = scope.get<ScreenNavigationTrackerImpl>()
                val authNavigationStartEventFactory = scope.get<AuthNavigationStartEventFactory>()
                // Arguments are positional and must follow the constructor's order, which puts the
                // screen tracker between the ads and inbox router lambdas. Each lambda resolves
                // its qualified BaseNavigationRouter from the captured scope on every call, so
                // those routers need not be resolvable when this one is built.
                HomeNavigationRouter(
                    dispatcher,
                    navigationContextSwitcher,
                    tordaTecNavigationRouter,
                    { scope.get<BaseNavigationRouter>(productsNavigationRouter) },
                    { scope.get<BaseNavigationRouter>(shoppingListNavigationRouter) },
                    { scope.get<BaseNavigationRouter>(scanNavigationRouter) },
                    { scope.get<BaseNavigationRouter>(flyersNavigationRouter) },
                    { scope.get<BaseNavigationRouter>(couponsNavigationRouter) },
                    { scope.get<BaseNavigationRouter>(adsNavigationRouter) },
                    screenTracker,
                    { scope.get<BaseNavigationRouter>(inboxNavigationRouter) },
                    { scope.get<BaseNavigationRouter>(challengesNavigationRouter) },
                    { scope.get<BaseNavigationRouter>(rewardsNavigationRouter) },
                    { scope.get<BaseNavigationRouter>(tordaTecToolNavigationRouter) },
                    { scope.get<BaseNavigationRouter>(webViewNavigationRouter) },
                    authNavigationStartEventFactory,
                )
            }
        }
}
