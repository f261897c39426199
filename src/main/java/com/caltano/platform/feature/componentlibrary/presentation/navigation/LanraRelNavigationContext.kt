/*
 * Object used as the NavigationContext key for the component library; it holds no state.
 */
package com.caltano.platform.feature.componentlibrary.presentation.navigation

import com.caltano.platform.framework.ui.navigation.NavigationContext

public object LanraRelNavigationContext : NavigationContext
