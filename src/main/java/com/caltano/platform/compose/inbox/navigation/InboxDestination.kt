package com.caltano.platform.compose.inbox.navigation

import com.caltano.platform.framework.ui.navigation.NavigationDestination

/**
 * Destinations under the fixed inbox route. Each name is the route followed by a path segment.
 */
public sealed class InboxDestination(override val name: String) : NavigationDestination {
    override val route: String
        get() = "inbox"

    public data object MessageDetails : InboxDestination("inbox/messages/details")
}
