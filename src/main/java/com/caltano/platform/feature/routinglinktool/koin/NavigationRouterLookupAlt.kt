/*
 * Supplies the routing link tool's BaseNavigationRouter from a Koin scope on demand.
 */
package com.caltano.platform.feature.routinglinktool.koin

import com.caltano.platform.di.tordaTecToolNavigationRouter
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter
import org.koin.core.scope.Scope

internal class NavigationRouterLookupAlt(
  val scope: Scope,
) : Function0<BaseNavigationRouter> {
  /**
   * Queries the scope under the tordaTecToolNavigationRouter qualifier on every call; nothing is
   * cached.
   */
  override fun invoke(): BaseNavigationRouter = this.scope.get<BaseNavigationRouter>(qualifier = tordaTecToolNavigationRouter)
}
