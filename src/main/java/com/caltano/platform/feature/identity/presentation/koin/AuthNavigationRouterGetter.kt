/*
 * Defers the auth BaseNavigationRouter lookup until invoked, then queries the captured scope with
 * the auth router qualifier on every call.
 */
package com.caltano.platform.feature.identity.presentation.koin

import com.caltano.platform.di.authNavigationRouter
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter
import org.koin.core.scope.Scope

internal class AuthNavigationRouterGetter(
  private val scope: Scope,
) : Function0<BaseNavigationRouter> {
  override fun invoke(): BaseNavigationRouter = scope.get<BaseNavigationRouter>(authNavigationRouter)
}
