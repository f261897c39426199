/*
 * Holds a start context, the bottom-tab and other navigation context sets, and how bottom tabs
 * reset, for a navigation host.
 */
package com.caltano.platform.framework.ui.navigation

import com.caltano.platform.feature.identity.presentation.navigation.SplashContext

@Deprecated("Use overloaded NavigationHost composable with NavigationContext list instead")
public data class NavigationConfiguration(
    val startNavigationContext: SplashContext = SplashContext,
    val bottomTabNavigationContexts: Set<NavigationContext>,
    val navigationContexts: Set<NavigationContext>,
    val bottomTabResetPolicy: ResetPolicy = ResetPolicy.NONE,
) {
    /**
     * NONE is the only policy and the default.
     */
    enum class ResetPolicy {
        NONE,
    }
}
