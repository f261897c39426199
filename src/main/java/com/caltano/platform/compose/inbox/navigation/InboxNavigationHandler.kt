/*
 * Routes inbox navigation events to their Compose destinations under the "inbox" route, but only
 * while the inbox is enabled. canHandle claims any event whose screen is an InboxScreen.
 * handleFullScreen then reads the configuration again on each call through the provider and picks
 * a path for each screen: a fixed messages path, or a details path built with the message id.
 */
package com.caltano.platform.compose.inbox.navigation

import androidx.navigation.NavController
import com.caltano.platform.feature.inbox.presentation.navigation.InboxScreen
import com.caltano.platform.framework.compose.navigation.BaseNavigationEventHandler
import com.caltano.platform.framework.compose.views.com.swiftly.platform.framework.compose.navigateSafe
import com.caltano.platform.framework.compose.views.com.swiftly.platform.framework.compose.navigation.composePathWithArguments
import com.caltano.platform.framework.config.InboxConfiguration
import com.caltano.platform.framework.ui.navigation.NavigationEvent
import com.caltano.platform.framework.ui.navigation.NavigationScreen
import com.caltano.platform.framework.ui.navigation.ScreenEntry

internal class InboxNavigationHandler(
    val inboxConfigurationProvider: () -> InboxConfiguration,
) : BaseNavigationEventHandler() {
    override val route: String
        get() = "inbox"

    override fun canHandle(event: NavigationEvent): Boolean =
        when (event.screen.screen) {
            is InboxScreen -> true
            else -> false
        }

    override fun handleFullScreen(
        screenEntry: ScreenEntry,
        navController: NavController,
    ): Boolean {
        // The provider is called on every navigation, so a change in configuration takes effect on
        // the next event.
        if (!inboxConfigurationProvider().isInboxEnabled) {
            return false
        }

        val screen: NavigationScreen = screenEntry.screen
        return when (screen) {
            // Messages and MessageDetails report true once navigation is requested, whatever
            // navigateSafe returns; any other inbox screen returns false early.
            InboxScreen.Messages ->
                navController.navigateSafe("inbox/messages")
            is InboxScreen.MessageDetails ->
                navController.navigateSafe(
                    InboxDestination.MessageDetails.composePathWithArguments(
                        "inbox/messages/details",
                        screen.messageId,
                    ),
                )
            else -> return false
        }.let { true }
    }
}
