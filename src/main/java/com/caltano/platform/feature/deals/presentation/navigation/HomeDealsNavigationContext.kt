/*
 * The navigation context that marks the home deals flow; it carries no data.
 */
package com.caltano.platform.feature.deals.presentation.navigation

import com.caltano.platform.framework.ui.navigation.NavigationContext

public object HomeDealsNavigationContext : NavigationContext
