/*
 * Holds the navigation configuration given at construction as a read-only property.
 */
package com.caltano.platform.navigation.koin

import com.caltano.platform.framework.ui.navigation.NavigationConfiguration

class PlatformNavigationKoinModuleProvider(
    val navigationConfiguration: NavigationConfiguration,
)
