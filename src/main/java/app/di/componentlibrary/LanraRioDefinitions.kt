/*
 * Registers a factory for the tenant login navigation router. It resolves the UI dispatcher, the
 * navigation context switcher, the link router, the screen tracker and the authorized-flow start
 * event from the container.
 */
package app.di.componentlibrary

import com.caltano.platform.di.authorizedFlowStartEvent
import com.caltano.platform.di.uiDispatcher
import com.caltano.platform.feature.identity.presentation.tenantlogin.navigation.TenantLoginNavigationRouter
import com.caltano.platform.framework.log.ScreenNavigationTrackerImpl
import com.caltano.platform.framework.mvi.ExternalEvent
import com.caltano.platform.navigation.DefaultNavigationContextSwitcher
import com.caltano.platform.navigation.DefaultTordaTecNavigationRouter
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.dsl.module

/**
 * DI for tenant login navigation
 */
val lanraRioDemoModule = module {
    factory {
        val dispatcher = get<CoroutineDispatcher>(uiDispatcher)
        val contextSwitcher = get<DefaultNavigationContextSwitcher>()
        val linkRouter = get<DefaultTordaTecNavigationRouter>()
        val screenNavigationTracker = get<ScreenNavigationTrackerImpl>()
        // The authorizedFlowStartEvent qualifier selects which ExternalEvent the router receives
        // as its first flow event.
        val firstFlowEvent: ExternalEvent = get(authorizedFlowStartEvent)
        // Arguments are positional and differ from the local order: tracker and event come first,
        // dispatcher last.
        TenantLoginNavigationRouter(
            screenNavigationTracker,
            firstFlowEvent,
            contextSwitcher,
            linkRouter,
            dispatcher,
        )
    }
}
