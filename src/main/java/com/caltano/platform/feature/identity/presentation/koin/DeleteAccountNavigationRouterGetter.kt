/*
 * Supplies the delete account BaseNavigationRouter on demand by asking the captured scope each
 * time, instead of resolving it when the handler is created.
 */
package com.caltano.platform.feature.identity.presentation.koin

import com.caltano.platform.di.deleteAccountNavigationRouter
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter
import org.koin.core.scope.Scope

internal class DeleteAccountNavigationRouterGetter(
  private val scope: Scope,
) : Function0<BaseNavigationRouter> {
  override fun invoke(): BaseNavigationRouter = scope.get<BaseNavigationRouter>(deleteAccountNavigationRouter)
}
