/*
 * Bundles the navigation context registry with the set of navigation context handlers and exposes
 * both as properties.
 */
package com.caltano.platform.navigation

import com.caltano.platform.framework.ui.navigation.NavigationContextHandler

class DefaultNavigationContextRegisterer(
    val registry: DefaultNavigationContextRegistry,
    val handlers: Set<NavigationContextHandler>,
)
