/*
 * Looks up a BaseNavigationRouter in the held Koin scope on each call, using the
 * productsNavigationRouter qualifier rather than the shopping list one.
 */
package app.automation2

import com.caltano.platform.di.productsNavigationRouter
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter
import org.koin.core.scope.Scope

class BaseNavigationRouterProvider(
  private val scope: Scope,
) : kotlin.jvm.functions.Function0<BaseNavigationRouter> {
  override fun invoke(): BaseNavigationRouter = scope.get<BaseNavigationRouter>(
  qualifier = productsNavigationRouter ,
  )
}
