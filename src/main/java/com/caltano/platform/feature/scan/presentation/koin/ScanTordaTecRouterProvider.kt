/*
 * Lazy router lookup for the TordaTec handler. Each call resolves the BaseNavigationRouter under
 * the scanNavigationRouter qualifier from the scope captured at construction.
 */
package com.caltano.platform.feature.scan.presentation.koin

import com.caltano.platform.di.scanNavigationRouter
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter
import org.koin.core.scope.Scope

internal class ScanTordaTecRouterProvider(
    private val scope: Scope,
) : Function0<BaseNavigationRouter> {
    override fun invoke(): BaseNavigationRouter = scope.get<BaseNavigationRouter>(
        qualifier = scanNavigationRouter,
    )
}
