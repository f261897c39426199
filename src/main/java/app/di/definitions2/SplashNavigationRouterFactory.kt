/*
 * Implements a Koin definition that builds a SplashNavigationRouter from the Scope passed as p1,
 * resolving all nine of its dependencies on every call. Three lookups are qualified: the coroutine
 * dispatcher uses uiDispatcher, and the two start events use authorizedFlowStartEvent and
 * interstitialStartEvent. The rest resolve by type, and Koin throws if any definition is missing.
 */
package app.di.definitions2

import com.caltano.platform.di.authorizedFlowStartEvent
import com.caltano.platform.di.interstitialStartEvent
import com.caltano.platform.di.uiDispatcher
import com.caltano.platform.feature.identity.presentation.navigation.SplashNavigationRouter
import kotlin.jvm.functions.Function2
import org.koin.core.scope.Scope

class SplashNavigationRouterFactory : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // A first argument that is not a Scope throws ClassCastException before any lookup
        // happens.
        val scope = p1 as Scope
        return SplashNavigationRouter(
            coroutineDispatcher = scope.get(qualifier = uiDispatcher, parameters = null),
            navigationContextSwitcher = scope.get(qualifier = null, parameters = null),
            tordaTecNavigationRouter = scope.get(qualifier = null, parameters = null),
            screenNavigationTracker = scope.get(qualifier = null, parameters = null),
            settingsInteractor = scope.get(qualifier = null, parameters = null),
            authorizedFlowStartEvent = scope.get(qualifier = authorizedFlowStartEvent, parameters = null),
            interstitialAdStartEvent = scope.get(qualifier = interstitialStartEvent, parameters = null),
            appConfigurationProvider = scope.get(qualifier = null, parameters = null),
            authNavigationStartEventFactory = scope.get(qualifier = null, parameters = null),
            )
    }
}
