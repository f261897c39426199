/*
 * Looks up the tenant login BaseNavigationRouter in the captured scope on each invoke, leaving
 * resolution until the handler asks for it.
 */
package com.caltano.platform.feature.identity.presentation.koin

import com.caltano.platform.di.tenantLoginNavigationRouter
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter
import org.koin.core.scope.Scope

internal class TenantLoginNavigationRouterGetter(
  private val scope: Scope,
) : Function0<BaseNavigationRouter> {
  override fun invoke(): BaseNavigationRouter = scope.get<BaseNavigationRouter>(tenantLoginNavigationRouter)
}
