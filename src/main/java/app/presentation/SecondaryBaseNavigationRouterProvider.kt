/*
 * Supplies the rewardsNavigationRouter-qualified router from the held scope, resolving it anew on
 * every invoke rather than once.
 */
package app.presentation

import com.caltano.platform.di.rewardsNavigationRouter
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter
import org.koin.core.scope.Scope

class SecondaryBaseNavigationRouterProvider(val scope: Scope) :
   Function0<BaseNavigationRouter> {
   override fun invoke(): BaseNavigationRouter = scope.get(rewardsNavigationRouter)
}
