/*
 * Supplies a BaseNavigationRouter on each call by resolving it from the given Koin scope under the
 * scanNavigationRouter qualifier.
 */
package ixmenia

import com.caltano.platform.di.scanNavigationRouter
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter
import org.koin.core.scope.Scope

public class NavigationRouterProvider(
    private val scope: Scope,
) : () -> BaseNavigationRouter {
    override fun invoke(): BaseNavigationRouter {
        return scope.get(qualifier = scanNavigationRouter)
    }
}
