/*
 * Creates the tenant sign-in router for Koin from five scope lookups. Two of them are qualified:
 * the authorized flow start event and the UI dispatcher.
 */
package app.di.bindings

import com.caltano.platform.di.authorizedFlowStartEvent
import com.caltano.platform.di.uiDispatcher
import com.caltano.platform.feature.identity.presentation.tenantlogin.navigation.TenantLoginNavigationRouter
import com.caltano.platform.framework.log.ScreenNavigationTrackerImpl
import com.caltano.platform.framework.mvi.ExternalEvent
import com.caltano.platform.navigation.DefaultNavigationContextSwitcher
import com.caltano.platform.navigation.DefaultTordaTecNavigationRouter
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.scope.Scope

/** Koin definition of the tenant sign-in router; p1 is the Koin scope. */
class TenantLoginNavigationRouterDefinitions(@JvmField val `$id`: Int) : (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val scope = p1 as Scope
        // The ExternalEvent is resolved by the authorizedFlowStartEvent qualifier, so the router
        // receives that specific event and not an unqualified ExternalEvent binding. Arguments are
        // positional and must follow the constructor's order.
        return TenantLoginNavigationRouter(
            scope.get<ScreenNavigationTrackerImpl>(),
            scope.get<ExternalEvent>(authorizedFlowStartEvent),
            scope.get<DefaultNavigationContextSwitcher>(),
            scope.get<DefaultTordaTecNavigationRouter>(),
            scope.get<CoroutineDispatcher>(uiDispatcher),
        )
    }
}
