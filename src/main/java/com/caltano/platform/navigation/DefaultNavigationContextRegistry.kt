/*
 * Keeps navigation contexts by name and splits them into bottom-tab contexts and the remaining
 * root contexts. Tab names come from app configuration, or from the legacy configuration when that
 * list is empty, and both lists are rebuilt on every read.
 */
package com.caltano.platform.navigation

import com.caltano.platform.framework.config.AppConfigurationProvider
import com.caltano.platform.framework.ui.navigation.NavigationConfiguration
import com.caltano.platform.framework.ui.navigation.NavigationContext

class DefaultNavigationContextRegistry(
    private val appConfigurationProvider: AppConfigurationProvider,
    @Suppress("DEPRECATION") private val legacyNavigationConfiguration: NavigationConfiguration,
) {

    /** The registered contexts by their class's simple name, the name that configuration uses. */
    val contexts = mutableMapOf<String, NavigationContext>()

    /**
     * Legacy entries are named by their class simple name so they line up with keys in contexts.
     */
    private val bottomNavigationContexts: List<String>
        get() = (appConfigurationProvider
            .navigationConfiguration
            .bottomTabNavigationContexts.takeIf { it.isNotEmpty() })
            ?: legacyNavigationConfiguration.bottomTabNavigationContexts.map { it::class.simpleName ?: "" }

    /**
     * Follows the configured tab order and drops names with no registered context.
     */
    val bottomTabContexts: ArrayList<NavigationContext>
        get() = bottomNavigationContexts.mapNotNullTo(ArrayList()) { contexts[it] }

    val rootContexts: List<NavigationContext>
        get() = contexts.filterKeys { key ->
            !bottomNavigationContexts.contains(key)
        }.values.toList()
}
