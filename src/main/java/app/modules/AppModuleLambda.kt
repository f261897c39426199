/*
 * Builds the flyers navigation router from a Koin scope. Most dependencies are resolved directly
 * from the scope, while three factory objects built from the same scope are passed where the
 * router expects providers of other routers.
 */
package app.modules

import com.caltano.platform.di.authorizedFlowStartEvent
import com.caltano.platform.di.uiDispatcher
import com.caltano.platform.feature.identity.presentation.navigation.AuthNavigationStartEventFactory
import com.caltano.platform.flyers.presentation.navigation.FlyersNavigationRouter
import com.caltano.platform.framework.log.ScreenNavigationTrackerImpl
import com.caltano.platform.framework.mvi.ExternalEvent
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter
import com.caltano.platform.navigation.DefaultNavigationContextSwitcher
import com.caltano.platform.navigation.DefaultTordaTecNavigationRouter
import app.adapters2.StackImageButtonFactory
import app.messages.MessageProviders
import app.messages.MessageReportingProviders
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Each call constructs a new router. The dispatcher and the flow-start event are resolved under
 * the uiDispatcher and authorizedFlowStartEvent qualifiers, and the other dependencies by type
 * alone. Each provider object gets the scope plus its own integer selector and is handed over as a
 * () -> BaseNavigationRouter, so the flyers router receives factories rather than ready-made
 * routers.
 */
fun appModuleLambda(
    scope: Scope,
    dispatcherParams: ParametersHolder,
): FlyersNavigationRouter =
    FlyersNavigationRouter(
        coroutineDispatcher = scope.get<CoroutineDispatcher>(uiDispatcher),
        tordaTecNavigationRouter = scope.get<DefaultTordaTecNavigationRouter>(),
        navigationContextSwitcher = scope.get<DefaultNavigationContextSwitcher>(),
        adsNavigationRouterProvider = MessageProviders(scope, 2) as () -> BaseNavigationRouter,
        productNavigationRouterProvider = MessageReportingProviders(scope, 3) as () -> BaseNavigationRouter,
        couponNavigationRouterProvider = StackImageButtonFactory(scope, 1) as () -> BaseNavigationRouter,
        screenNavigationTracker = scope.get<ScreenNavigationTrackerImpl>(),
        authorizedFlowStartEvent = scope.get<ExternalEvent>(authorizedFlowStartEvent),
        authNavigationStartEventFactory = scope.get<AuthNavigationStartEventFactory>(),
    )
