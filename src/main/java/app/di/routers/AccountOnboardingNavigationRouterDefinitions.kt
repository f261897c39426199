/*
 * Builds the account onboarding router for Koin. Seven lookups run at once, two of them by
 * qualifier (the UI dispatcher and the authorized flow start event), and two more lookups are
 * deferred inside lambdas.
 */
package app.di.routers

import com.caltano.platform.di.authorizedFlowStartEvent
import com.caltano.platform.di.uiDispatcher
import com.caltano.platform.feature.identity.presentation.navigation.AccountOnboardingNavigationRouter
import com.caltano.platform.feature.identity.presentation.navigation.AuthNavigationStartEventFactory
import com.caltano.platform.framework.config.AppConfigurationProvider
import com.caltano.platform.framework.log.ScreenNavigationTrackerImpl
import com.caltano.platform.framework.mvi.ExternalEvent
import com.caltano.platform.navigation.DefaultNavigationContextSwitcher
import com.caltano.platform.navigation.DefaultTordaTecNavigationRouter
import org.koin.core.scope.Scope

/**
 * Koin definition of the account onboarding router; p1 is the Koin scope. The scan and web view
 * router providers look their routers up when called.
 */
class AccountOnboardingNavigationRouterDefinitions(@JvmField val `$id`: Int) : (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val scope = p1 as Scope
        // The two lambdas in fourth and fifth place infer their types from the constructor. A
        // missing definition for either shows up only when the router invokes it, not when this
        // definition runs. Every other positional argument throws at once if Koin cannot resolve
        // it.
        return AccountOnboardingNavigationRouter(
            scope.get(uiDispatcher),
            scope.get<DefaultNavigationContextSwitcher>(),
            scope.get<DefaultTordaTecNavigationRouter>(),
            { scope.get() },
            { scope.get() },
            scope.get<ScreenNavigationTrackerImpl>(),
            scope.get<ExternalEvent>(authorizedFlowStartEvent),
            scope.get<AuthNavigationStartEventFactory>(),
            scope.get<AppConfigurationProvider>(),
        )
    }
}
