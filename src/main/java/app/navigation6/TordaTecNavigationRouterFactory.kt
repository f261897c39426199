/*
 * Koin definition that assembles DefaultTordaTecNavigationRouter from scope lookups. It passes the
 * app configuration, the deeplink matcher, the switcher from NavigationContextSwitcherFactory, the
 * whole tordaTecHandler set and a logger. Link routing therefore reaches feature handlers only
 * through that set, and context changes only through the injected switcher.
 */
package app.navigation6

import com.caltano.platform.di.tordaTecHandler
import com.caltano.platform.framework.config.AppConfigurationProvider
import com.caltano.platform.framework.log.DefaultSwiftlyLogger
import com.caltano.platform.navigation.DeeplinkMatcher
import com.caltano.platform.navigation.DefaultNavigationContextSwitcher
import com.caltano.platform.navigation.DefaultTordaTecNavigationRouter
import com.caltano.platform.util.koin.getSet
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class TordaTecNavigationRouterFactory : Function2<Scope, ParametersHolder, Any> {

    /**
     * Handlers come from the tordaTecHandler set, which HomePresentationKoinModule fills with
     * six handlers.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): Any =
        DefaultTordaTecNavigationRouter(
            scope.get<AppConfigurationProvider>(),
            scope.get<DeeplinkMatcher>(),
            scope.get<DefaultNavigationContextSwitcher>(),
            scope.getSet(tordaTecHandler),
            scope.get<DefaultSwiftlyLogger>()
        )

}
