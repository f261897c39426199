/*
 * Holds an empty composable and a Koin factory lambda that builds an InboxNavigationRouter from
 * dependencies resolved in the scope it is given.
 */
package app.samples

import androidx.compose.runtime.Composable
import com.caltano.platform.di.cartCheckoutQualifier
import com.caltano.platform.feature.inbox.presentation.navigation.EmptyNavigationResult
import com.caltano.platform.feature.inbox.presentation.navigation.InboxNavigationRouter
import com.caltano.platform.framework.log.ScreenNavigationTrackerImpl
import com.caltano.platform.navigation.DefaultNavigationContextSwitcher
import com.caltano.platform.navigation.DefaultTordaTecNavigationRouter
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Emits no UI when invoked.
 */
internal val emptyComposableContent: @Composable () -> Unit = {}

/**
 * Each dependency is looked up in the scope by type, and the dispatcher additionally by the cart
 * checkout qualifier. The parameters holder is never read, and the result is always
 * EmptyNavigationResult. If any of these bindings is absent from the scope, Koin's get throws
 * instead of returning a router.
 */
internal val navigationRouterFactory: (scope: Scope, parameters: ParametersHolder) -> InboxNavigationRouter = { scope,
                                                                                                       parameters,
        ->
    InboxNavigationRouter(
        dispatcher = scope.get<CoroutineDispatcher>(qualifier = cartCheckoutQualifier),
        switcher = scope.get<DefaultNavigationContextSwitcher>(),
        router = scope.get<DefaultTordaTecNavigationRouter>(),
        screenTracker = scope.get<ScreenNavigationTrackerImpl>(),
        result = EmptyNavigationResult,
    )
}
