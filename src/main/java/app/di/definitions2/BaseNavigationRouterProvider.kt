/*
 * Gets a navigation router on each call by looking it up in the held Koin scope under the scan
 * router qualifier.
 */
package app.di.definitions2

import com.caltano.platform.di.scanNavigationRouter
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter
import org.koin.core.scope.Scope

class BaseNavigationRouterProvider(
    @JvmField val scope: Scope,
) : Function0<BaseNavigationRouter> {
    override fun invoke(): BaseNavigationRouter = scope.get(scanNavigationRouter)
}
