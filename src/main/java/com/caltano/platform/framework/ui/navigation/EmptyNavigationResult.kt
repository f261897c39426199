package com.caltano.platform.framework.ui.navigation

/**
 * Empty navigation result, for the cases when there is no non-empty result to be returned.
 */
public object EmptyNavigationResult : NavigationRouterResult
