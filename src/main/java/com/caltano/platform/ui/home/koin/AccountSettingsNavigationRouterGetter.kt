/*
 * Wraps a Koin scope as a zero-argument function that returns the account settings navigation
 * router.
 */
package com.caltano.platform.ui.home.koin

import com.caltano.platform.di.accountSettingsNavigationRouter
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter
import org.koin.core.scope.Scope

/**
 * Resolves the [BaseNavigationRouter] registered under [accountSettingsNavigationRouter].
 */
internal class AccountSettingsNavigationRouterGetter(
    private val scope: Scope
) : Function0<BaseNavigationRouter> {

    /**
     * The lookup runs on every call rather than at construction, so a missing definition fails
     * only when invoked.
     */
    override fun invoke(): BaseNavigationRouter = scope.get(accountSettingsNavigationRouter)
}
