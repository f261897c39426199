/*
 * The navigation context that marks the debug menu flow.
 */
package com.caltano.platform.feature.debugmenu.presentation.navigation

import com.caltano.platform.framework.ui.navigation.NavigationContext

public object DebugMenuNavigationContext : NavigationContext
