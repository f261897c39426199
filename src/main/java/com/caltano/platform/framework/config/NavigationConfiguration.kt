/*
 * Serializable navigation settings; an absent bottomTabNavigationContexts field decodes as an
 * empty list.
 */
package com.caltano.platform.framework.config

import kotlinx.serialization.Serializable

@Serializable
data class NavigationConfiguration(
    val bottomTabNavigationContexts: List<String> = emptyList(),
)
