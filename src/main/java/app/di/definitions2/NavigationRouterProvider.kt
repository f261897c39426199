/*
 * Looks up the BaseNavigationRouter registered under the flyersNavigationRouter qualifier in the
 * held scope, doing the lookup anew on every invoke call.
 */
package app.di.definitions2

import com.caltano.platform.di.flyersNavigationRouter
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter
import org.koin.core.scope.Scope

internal class NavigationRouterProvider(
    private val scope: Scope,
) : Function0<BaseNavigationRouter> {
    override fun invoke(): BaseNavigationRouter {
        return (
            scope.get<BaseNavigationRouter>(flyersNavigationRouter)
        )
    }
}
