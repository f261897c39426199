/*
 * Lists the inbox screens the router can push, each with the screen name reported for tracking.
 */
package com.caltano.platform.feature.inbox.presentation.navigation

import com.caltano.platform.framework.log.ScreenName
import com.caltano.platform.framework.ui.navigation.NavigationScreen

public sealed class InboxScreen: NavigationScreen {
    public data object Messages : InboxScreen() {
        public override val screenName: ScreenName = ScreenName.PushNotificationInbox
    }

    /**
     * Being a data class, two details screens are equal when their message ids match.
     */
    public data class MessageDetails(val messageId: String) : InboxScreen() {
        public override val screenName: ScreenName = ScreenName.PushNotificationInboxDetails
    }
}
