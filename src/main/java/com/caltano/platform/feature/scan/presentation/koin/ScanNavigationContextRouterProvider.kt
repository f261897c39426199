/*
 * Supplies the scan router lazily. Each invocation resolves the BaseNavigationRouter bound to the
 * scanNavigationRouter qualifier from the captured scope.
 */
package com.caltano.platform.feature.scan.presentation.koin

import com.caltano.platform.di.scanNavigationRouter
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter
import org.koin.core.scope.Scope

internal class ScanNavigationContextRouterProvider(
    private val scope: Scope,
) : Function0<BaseNavigationRouter> {
    override fun invoke(): BaseNavigationRouter =
        scope.get<BaseNavigationRouter>(qualifier = scanNavigationRouter)
}
