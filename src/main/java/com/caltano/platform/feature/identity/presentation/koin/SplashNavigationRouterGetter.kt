/*
 * Fetches the splash BaseNavigationRouter from the captured scope only when invoked, so nothing is
 * resolved while the handler is constructed.
 */
package com.caltano.platform.feature.identity.presentation.koin

import com.caltano.platform.di.splashNavigationRouter
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter
import org.koin.core.scope.Scope

internal class SplashNavigationRouterGetter(
  private val scope: Scope,
) : Function0<BaseNavigationRouter> {
  override fun invoke(): BaseNavigationRouter = scope.get<BaseNavigationRouter>(splashNavigationRouter)
}
