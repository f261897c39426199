/*
 * Results that the deals home navigation returns; Dismissed is the only one.
 */
package com.caltano.platform.feature.deals.presentation.navigation

import com.caltano.platform.framework.ui.navigation.NavigationRouterResult

public sealed class DealsHomeNavigationResult : NavigationRouterResult {
    public object Dismissed : DealsHomeNavigationResult()
}
