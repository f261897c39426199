/*
 * Builds the account settings router for Koin. The dispatcher, context switcher, base router,
 * tracker and sign-in start event factory are resolved from the scope when this definition runs.
 * Five provider objects instead receive the scope itself.
 */
package app.di.bindings

import app.di.definitions2.BaseNavigationRouterProvider
import app.di.definitions2.BaseNavigationRouterProviderAlt
import app.di.definitions2.BaseNavigationRouterProviderOther
import app.di.definitions2.NamedNavigationRouterProvider
import app.di.definitions2.NavigationRouterProvider
import com.caltano.platform.di.uiDispatcher
import com.caltano.platform.feature.identity.presentation.accountsettings.navigation.AccountSettingsNavigationRouter
import com.caltano.platform.feature.identity.presentation.navigation.AuthNavigationStartEventFactory
import com.caltano.platform.framework.log.ScreenNavigationTrackerImpl
import com.caltano.platform.navigation.DefaultNavigationContextSwitcher
import com.caltano.platform.navigation.DefaultTordaTecNavigationRouter
import org.koin.core.scope.Scope

/**
 * Koin definition of the account settings router; p1 is the Koin scope. The router providers
 * (flyers, cash back, scan, config, web view) look their routers up when called.
 */
class AccountSettingsNavigationRouterDefinitions(@JvmField val `$id`: Int) : (Any?, Any?) -> Any? {
    /**
     * Neither p2 (the definition parameters) nor $id plays any part in the build.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // A p1 that is not a Scope fails here with ClassCastException, before anything is
        // resolved.
        val scope = p1 as Scope
        // Arguments are positional, so their order must match the router's constructor. Any
        // scope.get with no matching definition throws and aborts the whole build.
        return AccountSettingsNavigationRouter(
            scope.get(uiDispatcher),
            scope.get<DefaultNavigationContextSwitcher>(),
            scope.get<DefaultTordaTecNavigationRouter>(),
            scope.get<ScreenNavigationTrackerImpl>(),
            NavigationRouterProvider(scope),
            NamedNavigationRouterProvider(scope),
            BaseNavigationRouterProvider(scope),
            BaseNavigationRouterProviderAlt(scope),
            BaseNavigationRouterProviderOther(scope),
            scope.get<AuthNavigationStartEventFactory>(),
        )
    }
}
