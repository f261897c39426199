/*
 * Supplies, on each call, the BaseNavigationRouter bound under the cashbackNavigationRouter
 * qualifier in the scope given at construction.
 */
package app.di.definitions2

import com.caltano.platform.di.cashbackNavigationRouter
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter
import org.koin.core.scope.Scope

internal class NamedNavigationRouterProvider(
    private val scope: Scope,
) : Function0<BaseNavigationRouter> {
    override fun invoke(): BaseNavigationRouter {
        return (
            scope.get<BaseNavigationRouter>(cashbackNavigationRouter)
        )
    }
}
