/*
 * Looks up the onboarding BaseNavigationRouter in the captured scope on each invoke rather than at
 * construction, so the lookup waits until the handler asks for it.
 */
package com.caltano.platform.feature.identity.presentation.koin

import com.caltano.platform.di.accountOnboardingNavigationRouter
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter
import org.koin.core.scope.Scope

internal class AccountOnboardingNavigationRouterGetter(
  private val scope: Scope,
) : Function0<BaseNavigationRouter> {
  override fun invoke(): BaseNavigationRouter = scope.get<BaseNavigationRouter>(accountOnboardingNavigationRouter)
}
