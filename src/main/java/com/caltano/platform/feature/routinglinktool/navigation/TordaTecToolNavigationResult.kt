/*
 * A navigation router result type for this feature, whose only kind carries no data.
 */
package com.caltano.platform.feature.routinglinktool.navigation

import com.caltano.platform.framework.ui.navigation.NavigationRouterResult

public sealed class TordaTecToolNavigationResult : NavigationRouterResult {
    public data object EmptyNavigationResult : TordaTecToolNavigationResult()
}
