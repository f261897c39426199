/*
 * Wraps a Koin scope as a zero-argument function returning the inbox navigation router.
 */
package com.caltano.platform.ui.home.koin

import com.caltano.platform.di.inboxNavigationRouter
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter
import org.koin.core.scope.Scope

/**
 * Resolves the [BaseNavigationRouter] registered under [inboxNavigationRouter].
 */
internal class InboxNavigationRouterGetter(
    private val scope: Scope
) : Function0<BaseNavigationRouter> {

    /**
     * Resolved from the scope on each call; Koin throws if nothing matches.
     */
    override fun invoke(): BaseNavigationRouter = scope.get(inboxNavigationRouter)
}
