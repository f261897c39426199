/*
 * Maps incoming WebViewStartEvent.Url events to WebViewDestination.Url and remembers the event.
 * addNavigation later passes the remembered event as the source of the graph's argument defaults.
 * getDestination must therefore run before addNavigation for those defaults to reflect a real
 * event. Otherwise the initial event with an empty url and no title is used.
 */
package com.caltano.platform.feature.webview.compose.navigation

import androidx.navigation.NavGraphBuilder
import com.caltano.platform.feature.webview.presentation.WebViewStartEvent
import com.caltano.platform.feature.webview.presentation.navigation.WebViewNavigationContext
import com.caltano.platform.framework.compose.navigation.NavigationContextConfig
import com.caltano.platform.framework.mvi.ExternalEvent
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter
import com.caltano.platform.framework.ui.navigation.NavigationContext
import com.caltano.platform.framework.ui.navigation.NavigationDestination

internal class WebViewNavigationContextConfig : NavigationContextConfig {

  override val navigationContext = WebViewNavigationContext.instance

  override fun addNavigation(
    navGraphBuilder: NavGraphBuilder,
    navigationRouter: BaseNavigationRouter,
    startDestination: String
  ) {
    navGraphBuilder.addWebViewNavigation(
      navigationRouter = navigationRouter,
      webViewStartEvent = startEvent
    )
  }

  /**
   * Mutable state shared between getDestination, which writes it, and addNavigation and
   * defaultStartEvent, which read it.
   */
  private var startEvent: WebViewStartEvent.Url =
    WebViewStartEvent.Url(url = "", title = null, headerType = null, refreshAuthenticationToken = false)

  /**
   * refreshAuthenticationToken is not copied, so the constructor's own default applies here.
   */
  override val defaultStartEvent: ExternalEvent
    get() = WebViewStartEvent.Url(url = startEvent.url, title = startEvent.title, headerType = startEvent.headerType)

  override fun getDestination(externalEvent: ExternalEvent): NavigationDestination? {
    return when (externalEvent) {
      is WebViewStartEvent.Url -> {
        startEvent = externalEvent
        WebViewDestination.Url
      }

      else -> {
        // Other events leave startEvent unchanged.
        null
      }
    }
  }
}
