/*
 * At construction, pairs each registered navigation context, bottom tabs first and then root
 * contexts, with its configuration. It also exposes the tab configurations in tab order.
 */
package com.caltano.platform.framework.compose.navigation

import com.caltano.platform.framework.ui.navigation.NavigationContext
import com.caltano.platform.navigation.DefaultNavigationContextRegistry

class NavigationConfigurationHelper(
    val startNavigationContext: NavigationContext,
    val navigationContextRegistry: DefaultNavigationContextRegistry,
    navigationContextConfigs: Set<NavigationContextConfig>,
) {
    val navigationContextConfigMap: LinkedHashMap<NavigationContext, NavigationContextConfig>

    init {
        // Ensure every NavigationContext has a NavigationContextConfig.
        val navigationContexts = navigationContextRegistry.bottomTabContexts +
            navigationContextRegistry.rootContexts
        navigationContextConfigMap = LinkedHashMap()
        navigationContexts.forEach { navigationContext ->
            val navigationContextConfig = navigationContextConfigs.first { navigationContextConfig ->
                navigationContextConfig.navigationContext == navigationContext
            }
            // A context listed in both registry groups is written twice with the same config and
            // keeps its first insertion position.
            navigationContextConfigMap[navigationContext] = navigationContextConfig
        }
    }

    /**
     * Rebuilt on every read. The cast throws ClassCastException if a tab context's config is not a
     * TabNavigationContextConfig.
     */
    val tabNavigationContextConfigs: ArrayList<TabNavigationContextConfig>
        get() = ArrayList(
            navigationContextRegistry.bottomTabContexts.map { navigationContext ->
                navigationContextConfigMap
                    .getValue(navigationContext) as TabNavigationContextConfig
            },
        )
}
