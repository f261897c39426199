package com.caltano.platform.ui.home

import app.ui.lazy2.SwitchFunction1
import home.lambdas.UnreadCountViewState

class ActiveInboxObserver(
    private val viewModel: DefaultHomePageViewModel,
) {
    suspend operator fun invoke() {
        val inboxInteractor = viewModel.inboxInteractor
        // Without inbox support, state is set once and nothing is collected.
        if (!inboxInteractor.repository.configuration.isMessageInboxSupported()) {
            viewModel.updateState(
                SwitchFunction1(3),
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
