/*
 * Koin-style definition that builds a new WebViewNavigationContextConfig, adds it to the
 * NavigationContextConfig set resolved under the given qualifier, and returns that same instance
 * as the definition's value.
 */
package com.caltano.platform.feature.webview.compose.koin

import com.caltano.platform.feature.webview.compose.navigation.WebViewNavigationContextConfig
import com.caltano.platform.framework.compose.navigation.NavigationContextConfig
import com.caltano.platform.util.koin.getSet
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

internal class IntoSetSingleWebViewContextConfig(private val qualifier: Qualifier) :
  Function2<Scope, ParametersHolder, Any> {
  override fun invoke(scope: Scope, parametersHolder: ParametersHolder): Any {
    parametersOf()
    // Because the add happens inside also, each invocation appends one more instance to the shared
    // set.
    return WebViewNavigationContextConfig().also { instance ->
      scope.getSet<NavigationContextConfig>(qualifier).add(instance)
    }
  }
}
