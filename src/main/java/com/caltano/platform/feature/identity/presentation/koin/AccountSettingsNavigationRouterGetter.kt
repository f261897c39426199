/*
 * Resolves the account settings BaseNavigationRouter from the stored scope each time it is
 * invoked, so no router lookup happens while the handler is built.
 */
package com.caltano.platform.feature.identity.presentation.koin

import com.caltano.platform.di.accountSettingsNavigationRouter
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter
import org.koin.core.scope.Scope

internal class AccountSettingsNavigationRouterGetter(
  private val scope: Scope,
) : Function0<BaseNavigationRouter> {
  override fun invoke(): BaseNavigationRouter = scope.get<BaseNavigationRouter>(accountSettingsNavigationRouter)
}
