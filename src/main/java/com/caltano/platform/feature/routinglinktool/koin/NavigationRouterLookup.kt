package com.caltano.platform.feature.routinglinktool.koin

import com.caltano.platform.di.tordaTecToolNavigationRouter
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter
import org.koin.core.scope.Scope

internal class NavigationRouterLookup(
  val scope: Scope,
) : Function0<BaseNavigationRouter> {
  /**
   * Resolves the router under the tordaTecToolNavigationRouter qualifier on every call, not
   * once.
   */
  override fun invoke(): BaseNavigationRouter = this.scope.get<BaseNavigationRouter>(qualifier = tordaTecToolNavigationRouter)
}
