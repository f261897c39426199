package app.di.definitions4

import app.inbox.callbacks.AirshipLayoutFailureSupplier
import app.presentation.BaseNavigationRouterProvider
import app.inbox.callbacks.InboxReceivedSupplier
import app.inbox.callbacks.InboxUpdateFailureSupplier
import app.inbox.callbacks.MarkReadCountSupplier
import app.inbox.callbacks.MarkReadResponseSupplier
import app.inbox.callbacks.RichPushUpdateResponseSupplier
import app.inbox.callbacks.RichPushUserCreatedSupplier
import app.presentation.SecondaryBaseNavigationRouterProvider
import app.inbox.callbacks.InboxFetchResponseSupplier
import app.inbox.callbacks.RichPushCreationFailureSupplier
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
    /**
     * Every call builds a new object, and holder is never read, so parameters passed at injection
     * have no effect.
     */
    override fun invoke(scope: Scope, holder: ParametersHolder): Any =
        when (kind) {
            // Kind 0 takes the requester bound under requesterQualifier; the http client and error
            // handler come from the unqualified bindings.
            0 -> RebatesWalletRoutesApi(
                requester = scope.get(requesterQualifier),
                httpClient = scope.get(),
                errorHandler = scope.get(),
            )
            // Kind 2 takes the userContextRequester binding and the ads base URL. The cast throws
            // ClassCastException if the bound AppConfigurationProvider is any other
            // implementation.
            2 -> DefaultApi(
                requester = scope.get(userContextRequester),
                basePath = (scope.get<AppConfigurationProvider>() as AppConfigurationProviderImpl)
                    .serviceEnvironmentConfiguration.adsBaseUrl,
                errorHandler = scope.get(),
                httpClient = scope.get(),
            )
            else -> {
                // Every kind other than 0 and 2 reaches this branch, including 1 and negative
                // values. The dispatcher must be bound under the uiDispatcher qualifier.
                val dispatcher = scope.get<CoroutineDispatcher>(uiDispatcher)
                val navigationContextSwitcher = scope.get<DefaultNavigationContextSwitcher>()
                val tordaTecNavigationRouter = scope.get<DefaultTordaTecNavigationRouter>()
                val screenTracker = scope.get<ScreenNavigationTrackerImpl>()
                val authNavigationStartEventFactory = scope.get<AuthNavigationStartEventFactory>()
                // These arguments are positional, so their order must match the
                // HomeNavigationRouter constructor. The providers and suppliers receive the scope
                // itself, not resolved instances.
                HomeNavigationRouter(
                    dispatcher,
                    navigationContextSwitcher,
                    tordaTecNavigationRouter,
                    BaseNavigationRouterProvider(scope, 1),
                    SecondaryBaseNavigationRouterProvider(scope, 2),
                    RichPushUserCreatedSupplier(scope, 2),
                    AirshipLayoutFailureSupplier(scope, 2),
                    RichPushUpdateResponseSupplier(scope, 2),
                    RichPushCreationFailureSupplier(scope),
                    screenTracker,
                    InboxUpdateFailureSupplier(scope, 1),
                    MarkReadResponseSupplier(scope, 1),
                    InboxFetchResponseSupplier(scope),
                    InboxReceivedSupplier(scope, 1),
                    MarkReadCountSupplier(scope, 2),
                    authNavigationStartEventFactory,
                )
            }
        }
}
