/*
 * Defines a navigation router result for the delete-account flow, with a Dismissed case.
 */
package com.caltano.platform.feature.identity.presentation.navigation

import com.caltano.platform.framework.ui.navigation.NavigationRouterResult

public sealed class DeleteAccountNavigationResult : NavigationRouterResult {
    public data object Dismissed : DeleteAccountNavigationResult()
}
