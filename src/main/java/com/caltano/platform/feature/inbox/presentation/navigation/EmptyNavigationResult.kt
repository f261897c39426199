/*
 * A navigation router result carrying no data, for flows that return nothing.
 */
package com.caltano.platform.feature.inbox.presentation.navigation

import com.caltano.platform.framework.ui.navigation.NavigationRouterResult

public object EmptyNavigationResult : NavigationRouterResult
