/*
 * Supplies the web view navigation router by asking the Koin scope for it under the
 * webViewNavigationRouter qualifier on each call.
 */
package com.caltano.platform.feature.webview.presentation.koin

import com.caltano.platform.di.webViewNavigationRouter
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter
import org.koin.core.scope.Scope

internal class WebViewNavigationRouterProvider(private val scope: Scope) : () -> BaseNavigationRouter {
    override fun invoke(): BaseNavigationRouter {
        return scope.get(qualifier = webViewNavigationRouter)
    }
}
