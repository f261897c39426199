/*
 * Supplies the adsNavigationRouter-qualified router, looking it up in the held scope on each call
 * rather than at construction.
 */
package app.presentation

import com.caltano.platform.di.adsNavigationRouter
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter
import org.koin.core.scope.Scope

class BaseNavigationRouterProvider(val scope: Scope) : Function0<BaseNavigationRouter> {
   override fun invoke(): BaseNavigationRouter = scope.get(adsNavigationRouter)
}
