/*
 * Gets a navigation router on each call by looking it up in the held Koin scope under the web view
 * router qualifier.
 */
package app.di.definitions2

import com.caltano.platform.di.webViewNavigationRouter
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter
import org.koin.core.scope.Scope

class BaseNavigationRouterProviderOther(
    @JvmField val scope: Scope,
) : Function0<BaseNavigationRouter> {
    override fun invoke(): BaseNavigationRouter = scope.get(webViewNavigationRouter)
}
