/*
 * Lays out the inbox messages screen: MessagesScreen hands the view model and router to
 * SwiftlyScreen and draws MessagesScreenContent as its body, a column with a scrolling message
 * list above an optional ad. MessagesListViewState.showMessages picks between the message rows and
 * an empty-state row, and also decides whether the ad is shown. The three top-level non-composable
 * functions wrap the private composables in lambdas and run them through JavaComposeBridge with a
 * caller-supplied Composer.
 */
package com.caltano.platform.compose.inbox.messages

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.componentlibrary.compose.molecule.swiftlyadplacement.SwiftlyAdPlacement
import com.caltano.platform.componentlibrary.compose.molecule.swiftlymessage.SwiftlyMessage
import com.caltano.platform.componentlibrary.compose.util.testTag
import com.caltano.platform.feature.inbox.presentation.messages.AndroidMessagesViewModel
import com.caltano.platform.feature.inbox.presentation.messages.MessagesArguments
import com.caltano.platform.feature.inbox.presentation.messages.MessagesViewState
import com.caltano.platform.feature.inbox.presentation.messageslist.MessagesListViewState
import com.caltano.platform.framework.compose.JavaComposeBridge
import com.caltano.platform.framework.compose.views.SwiftlyScreen
import com.caltano.platform.framework.compose.views.errorContent
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter
import com.caltano.platform.presentation.ads.AdsViewState
import com.caltano.platform.ui.componentCore.SwiftlyMessageViewState
import com.caltano.platform.util.testTag.TestTag
import inbox2.EmptyMessagesItem

/**
 * The true flag and MessagesArguments go to SwiftlyScreen unchanged; the content lambda captures
 * the three states, so a new state value redraws the body.
 */
@Composable
fun MessagesScreen(
    messagesViewModel: AndroidMessagesViewModel,
    messagesListViewState: MessagesListViewState,
    messagesViewState: MessagesViewState,
    bottomAdsViewState: AdsViewState,
    navigationRouter: BaseNavigationRouter
) =
    SwiftlyScreen(
        messagesViewModel,
        MessagesArguments,
        navigationRouter,
        true,
        content = {
            MessagesScreenContent(messagesViewState, messagesListViewState, bottomAdsViewState)
        }
    )

@Composable
private fun MessagesScreenContent(
    messagesViewState: MessagesViewState,
    messagesListViewState: MessagesListViewState,
    adsViewState: AdsViewState,
    modifier: Modifier = Modifier
) {
    // Remembered here so the scroll position survives recomposition when the states change.
    val scrollState: LazyListState = rememberLazyListState()
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // weight(1f) gives the list all the height left after the ad, so the ad stays at the
        // bottom of the column instead of scrolling with the messages.
        LazyColumn(
            state = scrollState,
            modifier = Modifier
                .weight(1f)
        ) {
            if (messagesListViewState.showMessages) {
                // Message rows are added only when errorContent returns true for the screen state.
                if (errorContent(messagesViewState)) {
                    messagesListView(
                        messagesListViewState = messagesListViewState
                    )
                }
            } else {
                // When showMessages is false, a single EmptyMessagesItem row takes the list's
                // place, and the ad below is skipped too.
                item {
                    with(EmptyMessagesItem(
                        messagesListViewState = messagesListViewState,
                        modifier = Modifier
                    )) { invoke() }
                }
            }
        }

        // Same flag as the list branch, so the ad appears only alongside messages and never with
        // the empty state.
        if (messagesListViewState.showMessages) {
            MessagesAdsView(
                adsViewState = adsViewState
            )
        }
    }
}

private fun LazyListScope.messagesListView(messagesListViewState: MessagesListViewState) {
    // Keying rows by message id keeps each row's state attached to its message when others are
    // added or removed; ids must be unique, as LazyColumn rejects duplicate keys.
    items(messagesListViewState.messages, key = SwiftlyMessageViewState::id) { message ->
        SwiftlyMessage(
            viewState = message,
            dismissible = messagesListViewState.isMessageDeleteEnabled,
        )
    }
}


@Composable
private fun MessagesAdsView(adsViewState: AdsViewState, modifier: Modifier = Modifier) {
    val swiftlyAdViewState = adsViewState.swiftlyAdPlacementViewState
    // A null placement state means no ad: nothing is drawn, not even the spacers.
    swiftlyAdViewState?.let {
        // Equal spacers above and below separate the ad from the list and from the column's
        // bottom.
        Spacer(Modifier.padding(vertical = SwiftlySpacing.verticalSpacing))
        SwiftlyAdPlacement(
            modifier = Modifier.testTag(TestTag.SwiftlyAdImage),
            state = swiftlyAdViewState
        )
        Spacer(Modifier.padding(vertical = SwiftlySpacing.verticalSpacing))
    }
}

/** Redraws MessagesAdsView for inbox2.AdsMessagesLambda. */
fun updateMessagesAdsView(changed: Int, composer: androidx.compose.runtime.Composer, modifier: Modifier, adsViewState: AdsViewState): Any {
    // Wraps the private composable in a lambda so JavaComposeBridge can run it with the given
    // composer and change flags; whatever the bridge returns is passed back unchanged.
    val content: @Composable () -> Unit = { MessagesAdsView(adsViewState, modifier) }
    return JavaComposeBridge.invoke(content, composer, changed)
}

/** Redraws MessagesScreenContent for inbox2.MessagesListLambda. */
fun updateMessagesScreenContent(changed: Int, composer: androidx.compose.runtime.Composer, modifier: Modifier, messagesViewState: MessagesViewState, messagesListViewState: MessagesListViewState, adsViewState: AdsViewState): Any {
    // Same bridging as updateMessagesAdsView; here the caller's modifier reaches the outer Column
    // of MessagesScreenContent.
    val content: @Composable () -> Unit = { MessagesScreenContent(messagesViewState, messagesListViewState, adsViewState, modifier) }
    return JavaComposeBridge.invoke(content, composer, changed)
}

/**
 * Draws the screen body for inbox2.MessagesColumnLambda, the column slot of MessagesScreen: like
 * that slot, it draws the captured states and not the one handed in.
 */
fun swiftlyScreenContent(messagesViewState: MessagesViewState, messagesListViewState: MessagesListViewState, adsViewState: AdsViewState, scope: androidx.compose.foundation.layout.ColumnScope, viewState: MessagesViewState, composer: androidx.compose.runtime.Composer): Any {
    // scope and viewState are not used, and the default Modifier is applied.
    val content: @Composable () -> Unit = { MessagesScreenContent(messagesViewState, messagesListViewState, adsViewState) }
    // Passes 0 for the change flags, since this function takes none from its caller.
    return JavaComposeBridge.invoke(content, composer, 0)
}
