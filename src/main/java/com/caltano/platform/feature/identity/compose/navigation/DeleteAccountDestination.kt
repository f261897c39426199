/*
 * The single delete-account destination, the landing screen, overrides both its name and its
 * "deleteaccount" route itself instead of taking a constructor name.
 */
package com.caltano.platform.feature.identity.compose.navigation

import com.caltano.platform.framework.ui.navigation.NavigationDestination

public sealed class DeleteAccountDestination : NavigationDestination {
    /**
     * Landing screen to start deletion process
     */
    public data object DeleteAccountLanding : DeleteAccountDestination() {
        override val name: String get() = "deleteaccount/delete-account-landing"
        override val route: String get() = "deleteaccount"
    }
}
