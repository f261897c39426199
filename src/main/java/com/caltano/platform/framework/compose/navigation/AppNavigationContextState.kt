/*
 * Groups the root navigation state, the tab navigation state and a per-context map of states, with
 * the LinkedHashMap keeping contexts in insertion order.
 */
package com.caltano.platform.framework.compose.navigation

import com.caltano.platform.framework.ui.navigation.NavigationContext
import java.util.LinkedHashMap

data class AppNavigationContextState(
    val rootNavigation: NavigationContextState,
    val tabNavigation: NavigationContextState,
    val navigationContexts: LinkedHashMap<NavigationContext, NavigationContextState>,
)
