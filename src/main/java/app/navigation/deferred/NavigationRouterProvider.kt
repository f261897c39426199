/*
 * Wraps a Koin scope as a no-argument function returning the BaseNavigationRouter registered under
 * adsNavigationRouter, looked up again on every call.
 */
package app.navigation.deferred

import com.caltano.platform.di.adsNavigationRouter
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter
import org.koin.core.scope.Scope

class NavigationRouterProvider(scope: Scope) : Function0<BaseNavigationRouter> {
  val scope: Scope
  init {
    this.scope = scope
  }

  override operator fun invoke(): BaseNavigationRouter {
    return this.scope.get<BaseNavigationRouter>(adsNavigationRouter)
  }
}
