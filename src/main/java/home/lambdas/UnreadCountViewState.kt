package home.lambdas

import com.caltano.platform.ui.home.HomePageModelState

/**
 * Home state reducer for a new unread-message count: the inbox is enabled, with new messages when
 * the count is above zero.
 */
class UnreadCountViewState(private val unreadCount: Int) : (HomePageModelState) -> HomePageModelState {
    override fun invoke(state: HomePageModelState): HomePageModelState =
        state.copy(inboxState = HomePageModelState.InboxState.Enabled(containsNewMessages = unreadCount > 0))
}
