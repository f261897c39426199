/*
 * Supplies the products navigation router on demand by resolving it from a Koin scope under the
 * productsNavigationRouter qualifier.
 */
package app.flyers5

import com.caltano.platform.di.productsNavigationRouter
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter
import org.koin.core.scope.Scope

class BaseNavigationRouterProvider(
    val scope: Scope
) : () -> BaseNavigationRouter {
    override fun invoke(): BaseNavigationRouter = scope.get(
        qualifier = productsNavigationRouter,
    )
}
