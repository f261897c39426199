package com.caltano.platform.feature.componentlibrary.presentation.navigation

import com.caltano.platform.framework.ui.navigation.NavigationRouterResult

/**
 * The component library's navigation results; its router hands back no value.
 */
sealed interface LanraRelNavigationResult : NavigationRouterResult {
    data object EmptyNavigationResult : LanraRelNavigationResult
}
