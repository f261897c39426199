/*
 * Collects the messages view model's screen, message list and bottom ads state flows as Compose
 * state and hands the latest values, with the view model and router, to MessagesScreen, so each
 * emission recomposes the screen.
 */
package com.caltano.platform.compose.inbox.messages

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import com.caltano.platform.feature.inbox.presentation.messages.AndroidMessagesViewModel
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter

@Composable
fun AndroidMessagesScreen(
    messagesViewModel: AndroidMessagesViewModel,
    navigationRouter: BaseNavigationRouter,
) {
    // Seeding collectAsState with the current viewState lets the first composition draw real state
    // before the flow emits; the list and ads states below do the same through the nested view
    // models.
    val messagesViewState by messagesViewModel
        .viewStateFlow
        .collectAsState(messagesViewModel.viewState)
    val messagesListViewState by messagesViewModel
        .messagesListViewModel
        .viewStateFlow
        .collectAsState(
            messagesViewModel
                .messagesListViewModel
                .viewState
        )
    val adsViewState by messagesViewModel
        .bottomAdsViewModel
        .viewStateFlow
        .collectAsState(
            messagesViewModel
                .bottomAdsViewModel
                .viewState
        )

    MessagesScreen(
        messagesViewModel,
        messagesListViewState,
        messagesViewState,
        adsViewState,
        navigationRouter
    )
}
