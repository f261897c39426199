/*
 * Lays out a full-screen push notification prompt. An outer column fills the screen, and a
 * weighted inner column takes the height left over and centers the empty-state content. The two
 * buttons sit below it. The one PushNotificationPromptViewState is passed to both sections, and it
 * supplies all the content and both click handlers. The composables keep no state of their own, so
 * the screen changes only when the caller passes a new view state.
 */
package com.caltano.platform.feature.identity.compose.pushnotificationprompt

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.componentlibrary.compose.atom.button.SwiftlyButton
import com.caltano.platform.componentlibrary.compose.molecule.swiftlyemptystate.SwiftlyEmptyState
import com.caltano.platform.feature.identity.presentation.pushnotificationprompt.PushNotificationPromptViewState

@Composable
public fun PushNotificationPromptScreen(
    viewState: PushNotificationPromptViewState
) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // A weight of 1f gives this column all the height the bottom section does not use. That
        // keeps the buttons at the bottom edge and centers the main content in the space above
        // them.
        Column(
            modifier = Modifier.weight(weight = 1f),
            verticalArrangement = Arrangement.Center
        ) {
            MainSection(viewState = viewState)
        }
        BottomSection(viewState = viewState)
    }
}

@Composable
public fun MainSection(
    viewState: PushNotificationPromptViewState
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(all = SwiftlySpacing.large),
        verticalArrangement = Arrangement.Bottom,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        SwiftlyEmptyState(viewState.emptyStateViewState)
    }
}

@Composable
public fun BottomSection(
    viewState: PushNotificationPromptViewState
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(all = SwiftlySpacing.medium),
        verticalArrangement = Arrangement.Bottom,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The buttons stack top to bottom in call order, with enable first. Each click only
        // forwards to its handler on the view state.
        SwiftlyButton(
            state = viewState.enableButtonViewState,
            onClick = { viewState.onEnablePushNotificationsClicked() }
        )
        SwiftlyButton(
            state = viewState.notNowButtonViewState,
            onClick = { viewState.onNotNowClicked() }
        )
    }
}
