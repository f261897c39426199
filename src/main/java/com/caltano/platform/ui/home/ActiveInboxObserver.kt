package com.caltano.platform.ui.home

import app.ui.lazy2.SwitchFunction1
import home.lambdas.UnreadCountViewState

internal class ActiveInboxObserver(
    private val viewModel: DefaultHomePageViewModel,
) {
    suspend operator fun invoke() {
        val inboxInteractor = viewModel.inboxInteractor
        // Without inbox support, state is set once and nothing is collected.
        if (!inboxInteractor.inboxRepository.isMessageInboxSupported()) {
            viewModel.updateState(
                SwitchFunction1(3) as HomePageModelState.() -> HomePageModelState,
            )
        } else {
            // Suspends for as long as the count flow keeps emitting.
            inboxInteractor.newMessagesCount().collect { unreadCount ->
                viewModel.updateState(
                    UnreadCountViewState(unreadCount = unreadCount),
                )
            }
        }
    }
}
