/*
 * Serves as a Koin definition, a function of scope and parameters, that builds
 * DefaultNavigationContextSwitcher purely from scope lookups and ignores the parameters holder. It
 * injects the handler manager built by NavigationContextHandlerManagerFactory. It also injects the
 * ExternalEvent under authorizedFlowStartEvent, which HomePresentationKoinModule registers as a
 * singleton.
 */
package app.navigation6

import com.caltano.platform.di.backgroundDispatcher
import com.caltano.platform.di.authorizedFlowStartEvent
import com.caltano.platform.di.uiDispatcher
import com.caltano.platform.domain.forceupdate.DefaultForceUpdateInteractor
import com.caltano.platform.framework.log.ScreenNavigationTrackerImpl
import com.caltano.platform.framework.mvi.ExternalEvent
import com.caltano.platform.navigation.DefaultNavigationContextSwitcher
import com.caltano.platform.navigation.NavigationContextHandlerManager
import com.caltano.platform.util.AndroidAppLifecycleMonitor
import kotlin.jvm.functions.Function2
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class NavigationContextSwitcherFactory : Function2<Scope, ParametersHolder, Any> {

    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): Any =
        DefaultNavigationContextSwitcher(
            scope.get<CoroutineDispatcher>(uiDispatcher),
            scope.get<CoroutineDispatcher>(backgroundDispatcher),
            scope.get<NavigationContextHandlerManager>(),
            scope.get<ScreenNavigationTrackerImpl>(),
            scope.get<AndroidAppLifecycleMonitor>(),
            scope.get<DefaultForceUpdateInteractor>(),
            scope.get<ExternalEvent>(authorizedFlowStartEvent),
        )

}
