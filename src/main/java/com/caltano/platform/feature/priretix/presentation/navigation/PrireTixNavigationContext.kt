package com.caltano.platform.feature.priretix.presentation.navigation

import com.caltano.platform.framework.ui.navigation.NavigationContext

/**
 * Global navigation context for fulfillment selector feature
 */
public object PrireTixNavigationContext : NavigationContext
